/*
 * Fills a ranking row from a Ranking and a point suffix. The setters record which input changed in
 * dirty bits and request a rebind, and executeBindings then recomputes only the texts that depend
 * on those inputs. Rank, user name and score come from the ranking, and the score-with-unit text
 * joins the score with the suffix. The included thumbnail binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one. A change the
 * thumbnail binding reports sets its own dirty bit.
 */
package com.obtarel.pokota.databinding;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Ranking;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.ExtraContainerView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public class RankingItemBindingImpl extends RankingItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 13 binding slots. Slot 1, the inner root layout, holds an include of
        // view_user_thumbnail, and that include's binding lands in slot 6.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[] {"view_user_thumbnail"}, new int[] {6}, new int[] {R.layout.view_user_thumbnail});
        // Views reached by id rather than by binding tag are placed in slots 7 to 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.trendImageView, 7);
        viewsWithIds.put(R.id.publishingLiveView, 8);
        viewsWithIds.put(R.id.follow, 9);
        viewsWithIds.put(R.id.levelView, 10);
        viewsWithIds.put(R.id.rankingReferenceIconImageView, 11);
        viewsWithIds.put(R.id.rankingReferenceValueOfOverTextContainer, 12);
    }

    private final RelativeLayout rootLayout10;
    private final TextView rankTextView;
    /**
     * Bits: 0x1 the thumbnail binding changed, 0x2 a ranking was set, 0x4 a point suffix was set,
     * 0x10 a full invalidate. The -1 start value is replaced in the constructor.
     */
    private long dirtyFlags = -1L;

    public RankingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private RankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 outer root, 1 inner root layout, 2 rank text, 3 name, 4 score with unit, 5
        // score, 6 thumbnail binding, and 7 to 12 the id-mapped views. The 1 passed up is the
        // count of observed local fields, and the thumbnail binding is field 0.
        super(bindingComponent, root, 1, (ImageButton) bindings[9], (LevelView) bindings[10], (TextView) bindings[3], (ImageView) bindings[8], (SimpleDraweeView) bindings[11], (ExtraContainerView) bindings[12], (TextView) bindings[5], (TextView) bindings[4], (RelativeLayout) bindings[1], (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[6], (ImageView) bindings[7]);
        this.rootLayout10 = (RelativeLayout) bindings[0];
        this.rootLayout10.setTag(null);
        this.rankTextView = (TextView) bindings[2];
        this.rankTextView.setTag(null);
        this.name.setTag(null);
        this.score.setTag(null);
        this.scoreWithUnit.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first frame binds rank, name and scores even when no
        // ranking is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes a full rebind repaint the thumbnail.
        thumbnailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since the child's bindings run inside
        // this binding's executeBindings.
        if (thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setPointSuffix(String pointSuffix) {
        this.pointSuffix = pointSuffix;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setRanking(Ranking ranking) {
        this.ranking = ranking;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setAnimator(ObjectAnimator animator) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads the
        // animator.
        this.animator = animator;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the thumbnail binding.
                return onChangeThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding ThumbnailBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Returning true reports the change so that a rebind is scheduled. Any other
                    // field id returns false.
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ranking ranking = this.ranking;
        String pointSuffix = this.pointSuffix;
        java.lang.String rankTextViewRankingRank = null;
        java.lang.String rankingUserName = null;
        java.lang.String rankingScorePointSuffix = null;
        java.lang.String rankingScore = null;

        // Mask 0x16 means a ranking, a suffix or a full invalidate is pending. Mask 0x12 narrows
        // this to a ranking or a full invalidate, so a suffix-only change skips the rank, name and
        // score texts.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                User rankingUser = null;
                java.lang.Integer rankingRank = null;
                if (ranking != null) {
                    rankingUser = ranking.getUser();
                    rankingRank = ranking.getRank();
                }
                if (rankingUser != null) {
                    rankingUserName = rankingUser.getName();
                }
                // safeUnbox turns a null rank into 0, so a missing rank or a missing ranking shows
                // "0".
                rankTextViewRankingRank = java.lang.String.valueOf(ViewDataBinding.safeUnbox(rankingRank));
            }
            if (ranking != null) {
                // The score is read whenever 0x16 matches, even for a suffix-only change, because
                // the joined text needs it.
                rankingScore = ranking.getScore();
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // Plain string concatenation: score "120" and suffix "pt" give "120pt". A null on
                // either side appears as the text null.
                rankingScorePointSuffix = (rankingScore + pointSuffix);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankTextView, rankTextViewRankingRank);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, rankingUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, rankingScore);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreWithUnit, rankingScorePointSuffix);
        }
        // Runs the thumbnail binding's pending work in the same pass, after this row's texts are
        // set.
        executeBindingsOn(this.thumbnailBinding);
    }
}
