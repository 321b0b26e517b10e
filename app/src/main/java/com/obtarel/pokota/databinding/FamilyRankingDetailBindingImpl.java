/*
 * Binds a ranking detail layout. Of its views, only the name text view is filled, with the name of
 * the user in the FamilyRankingResult. The other views are located by id and stored in fields for
 * code outside this class. Setting the result or invalidating sets a dirty bit and requests a
 * rebind, and executeBindings takes the bits and rewrites the name when either is set. There are
 * no child bindings, so onFieldChange returns false.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.FamilyRankingResult;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamilyRankingDetailBindingImpl extends FamilyRankingDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Nine views are found by id into slots 2 to 10; slot 1 is the name
        // view, located by tag, and slot 0 is the LinearLayout root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalHeadingTextView, 2);
        sViewsWithIds.put(R.id.totalValueTextView, 3);
        sViewsWithIds.put(R.id.rankingContainer, 4);
        sViewsWithIds.put(R.id.thumbnailFrameView, 5);
        sViewsWithIds.put(R.id.thumbnailImageView, 6);
        sViewsWithIds.put(R.id.badgeImageView, 7);
        sViewsWithIds.put(R.id.levelView, 8);
        sViewsWithIds.put(R.id.rankingReferenceIconImageView, 9);
        sViewsWithIds.put(R.id.rankingReferenceValueTextView, 10);
    }
    private final LinearLayout mboundView0;

    public FamilyRankingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the name view and the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FamilyRankingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots follow the superclass
        // parameter order; for example, slot 1 becomes nameTextView and slot 2 becomes
        // totalHeadingTextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (LevelView) bindings[8]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (SimpleDraweeView) bindings[5]
            , (SimpleDraweeView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the name view was located by tag, so only its tag and the root's are cleared.
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit here is 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFamilyRankingResult(FamilyRankingResult FamilyRankingResult) {
        // Stores the result, sets bit 0x1, notifies property id 23 and requests a rebind. The name
        // changes on the next pass, not during this call.
        this.familyRankingResult = FamilyRankingResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter call during binding is picked up
        // by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // familyRankingResult
        FamilyRankingResult familyRankingResult = this.familyRankingResult;
        // familyRankingResult.user.name
        String familyRankingResultUserName = null;
        // familyRankingResult.user
        User familyRankingResultUser = null;

        // 0x3 covers both bits. A null result or a null user leaves the name null, and that null
        // is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (familyRankingResult != null) {
                        // read familyRankingResult.user
                        familyRankingResultUser = familyRankingResult.getUser();
                    }


                if (familyRankingResultUser != null) {
                    // read familyRankingResult.user.name
                    familyRankingResultUserName = familyRankingResultUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, familyRankingResultUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyRankingResult
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
