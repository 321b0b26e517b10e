/*
 * Concrete binding that maps the inflated layout's views into RankingTopBinding's fields and
 * copies a Ranking's user name and score into two TextViews. setRanking sets bit 0x1 in dirtyFlags
 * and requests a rebind, and invalidateAll sets bit 0x4 to force a full refresh. executeBindings
 * later snapshots and clears the flags under the lock, then rewrites both texts when either bit is
 * set.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Ranking;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.LevelView;
import com.obtarel.pokota.widget.RankingTopBackgroundView;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankingTopBindingImpl extends RankingTopBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Maps view ids to slots in the array that mapBindings returns; slots 0 to 2 (root, name,
        // score) are not listed, and the constructor reads them from the array and resets their
        // tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backgroundView, 3);
        viewsWithIds.put(R.id.thumbnailFrameView, 4);
        viewsWithIds.put(R.id.thumbnailImageView, 5);
        viewsWithIds.put(R.id.publishingLiveView, 6);
        viewsWithIds.put(R.id.decoView, 7);
        viewsWithIds.put(R.id.levelView, 8);
        viewsWithIds.put(R.id.rankingReferenceIconImageView, 9);
        viewsWithIds.put(R.id.follow, 10);
        viewsWithIds.put(R.id.aboutLivePointView, 11);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports pending work even before
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public RankingTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: the root plus eleven views, at indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private RankingTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are matched to the superclass parameters by position, so slot 1 is name and
        // slot 2 is score; each cast must match the view type in that slot.
        super(bindingComponent, root, 0, (LinearLayout) bindings[11], (RankingTopBackgroundView) bindings[3], (ImageView) bindings[7], (ImageButton) bindings[10], (LevelView) bindings[8], (TextView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[9], (TextView) bindings[2], (SimpleDraweeView) bindings[4], (SimpleDraweeView) bindings[5]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind writes both text views even if setRanking is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRanking(Ranking ranking) {
        this.ranking = ranking;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under property id 23 before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setRanking that arrives
            // during binding sets fresh bits, which the next pass handles.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ranking ranking = this.ranking;
        java.lang.String userName = null;
        java.lang.String score = null;

        // 0x5 covers the ranking bit 0x1 and the invalidate-all bit 0x4; after invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 0x4 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            User user = null;
            if (ranking != null) {
                user = ranking.getUser();
                score = ranking.getScore();
            }
            // A null ranking or user leaves userName null, and that null is passed to the name
            // view.
            if (user != null) {
                userName = user.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, score);
        }
    }
}
