/*
 * Fills one ranking row from a Fun value: the rank as text, the user's name, and the coin count
 * formatted by Format.formatNumber. setFun stores the value, sets bit 0x2 in mDirtyFlags under the
 * lock and requests a rebind. A change reported by the included thumbnail binding sets 0x1, and
 * invalidateAll sets 0x4. executeBindings takes and clears the flags, recomputes the three texts
 * when 0x2 or 0x4 is set, and always ends by running the included thumbnail binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.entity.Fun;

public class RankingReferenceItemBindingImpl extends RankingReferenceItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2, the container, hosts view_user_thumbnail, whose binding is placed in slot 5 of
        // the 9-slot array. Slots 6 to 8 are looked up by view id.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[] {"view_user_thumbnail"},
            new int[] {5},
            new int[] {com.obtarel.pokota.R.layout.view_user_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.levelView, 6);
        sViewsWithIds.put(com.obtarel.pokota.R.id.rankingReferenceNameTextView, 7);
        sViewsWithIds.put(com.obtarel.pokota.R.id.rankingReferenceIconImageView, 8);
    }
    // views
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView rankText;

    public RankingReferenceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RankingReferenceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the included thumbnail at local id 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.obtarel.pokota.widget.LevelView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[5]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.rankText = (android.widget.TextView) bindings[1];
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        this.coinCountText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty so that they are re-evaluated with new values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is part of the 0x6 mask that guards all text
                // updates.
                mDirtyFlags = 0x4L;
        }
        thumbnailBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} while any binding of this layout or of its included thumbnail
     * still has to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable setter
     */
    @Override
    public void setFun(Fun fun) {
        this.mFun = fun;
        synchronized(this) {
            // Bit 0x2, combined with 0x4 into mask 0x6, triggers recomputing rank, name and coin
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.thumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding thumbnailBinding, int fieldId) {
        switch (fieldId) {
            // Thumbnail changes set 0x1, which is outside mask 0x6. They rerun only the thumbnail
            // binding and leave the three texts untouched.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtarel.pokota.entity.Fun fun = mFun;
        com.obtarel.pokota.entity.User funUser = null;
        java.lang.String userName = null;
        java.lang.String funCoinCountComDenaPokotaUtilFormatFormatNumberFunCoinCount = null;
        int funRank = 0;
        java.lang.String funRankToString = null;
        int funCoinCount = 0;

        // With a null fun, rank and coin count stay 0, so rankText shows "0", nameText gets null
        // and coinCountText gets formatNumber(0).
        if ((dirtyFlags & 0x6L) != 0) {

                if(fun!= null) {
                    // read fun.user
                    funUser = fun.getUser();
                    // read fun.rank
                    funRank = fun.getRank();
                    // read fun.coin_count
                    funCoinCount = fun.getCoin_count();
                }


                if(funUser!= null) {
                    // read fun.user.name
                    userName = funUser.getName();
                }


                // read String.valueOf(fun.rank)
                funRankToString = java.lang.String.valueOf(funRank);


                // read com.obtarel.pokota.util.Format.formatNumber(fun.coin_count)
                funCoinCountComDenaPokotaUtilFormatFormatNumberFunCoinCount = com.obtarel.pokota.util.Format.formatNumber(funCoinCount);
        }
        // Worked case: a Fun with rank 3 and coin_count 1200 gives rankText "3" via
        // String.valueOf, and coinCountText is set to formatNumber(1200).
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, funRankToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountText, funCoinCountComDenaPokotaUtilFormatFormatNumberFunCoinCount);
        }
        // Runs pending thumbnail bindings on every pass, even when only bit 0x1 was set.
        executeBindingsOn(thumbnailBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
