/*
 * Binds a ranking list item. One text view shows the rank as a number, the name view shows the
 * user's name, and an included user thumbnail layout is bound as a child. setFamilyRankingResult
 * sets the result bit, invalidateAll sets the invalidate-all bit and the child's change callback
 * sets the thumbnail bit, each under the lock. executeBindings takes the bits and, when the result
 * or invalidate-all bit is set, derives both texts. It then binds the child on every pass, and the
 * other views are only located and stored.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.FamilyRankingResult;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.LevelView;

public class FamilyRankingItemBindingImpl extends FamilyRankingItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 2 is the ranking container that hosts the included thumbnail, whose
        // binding goes to slot 4. Slots 5 to 8 are found by id; slots 0, 1 and 3 are the root, the
        // rank view and the name view, located by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"view_user_thumbnail"},
            new int[] {4},
            new int[] {R.layout.view_user_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeImageView, 5);
        sViewsWithIds.put(R.id.levelView, 6);
        sViewsWithIds.put(R.id.rankingReferenceIconImageView, 7);
        sViewsWithIds.put(R.id.rankingReferenceValueTextView, 8);
    }
    private final RelativeLayout mboundView0;
    /**
     * Holds slot 1, the rank text view, which the superclass does not expose.
     */
    private final TextView mboundView2;

    public FamilyRankingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FamilyRankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the thumbnail child, seen as local field id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (LevelView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[1];
        this.mboundView2.setTag(null);
        this.nameTextView.setTag(null);
        this.rankingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 is inside the 0x6 mask, so both texts are rewritten.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh reaches the thumbnail.
        userThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts.
        if (userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFamilyRankingResult(FamilyRankingResult FamilyRankingResult) {
        // Stores the result and sets bit 0x2, then notifies property id 23 and schedules a rebind;
        // the texts change on that pass.
        this.familyRankingResult = FamilyRankingResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        userThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserThumbnailChanged((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserThumbnailChanged(com.obtarel.pokota.databinding.ImagePairBaseBinding UserThumbnail, int fieldId) {
        // Field id 0 sets bit 0x1, which is outside the 0x6 mask, so a thumbnail change rebinds
        // only the child.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; bits set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // String.valueOf(familyRankingResult.rank)
        String userId = null;
        // familyRankingResult
        FamilyRankingResult familyRankingResult = this.familyRankingResult;
        // familyRankingResult.user.name
        String familyRankingResultUserName = null;
        // familyRankingResult.user
        User familyRankingResultUser = null;
        // familyRankingResult.rank
        int familyRankingResultRank = 0;

        // Runs for bit 0x2 or 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (familyRankingResult != null) {
                        // read familyRankingResult.rank
                        familyRankingResultRank = familyRankingResult.getRank();
                        // read familyRankingResult.user
                        familyRankingResultUser = familyRankingResult.getUser();
                    }
                    // read String.valueOf(familyRankingResult.rank)
                    userId = String.valueOf(familyRankingResultRank);


                // A null result or a null user leaves the name null.
                if (familyRankingResultUser != null) {
                    // read familyRankingResult.user.name
                    familyRankingResultUserName = familyRankingResultUser.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The rank text and the name are written together under the same mask as the reads.
            TextViewBindingAdapter.setText(this.mboundView2, userId);
            TextViewBindingAdapter.setText(this.nameTextView, familyRankingResultUserName);
        }
        // The child is bound on every pass, whatever bits were set.
        executeBindingsOn(userThumbnail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userThumbnail
        flag 1 (0x2L): familyRankingResult
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
