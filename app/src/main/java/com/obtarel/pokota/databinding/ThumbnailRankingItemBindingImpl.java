/*
 * Fills a ranking item that has no included layouts from a Fun value: nameText gets the user's
 * name, and rankText gets the coin count run through Format.formatNumber. setFun sets bit 0x1 in
 * mDirtyFlags under the lock and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags and rewrites both texts when either bit is set. The remaining views,
 * including the two image views, are only handed to the parent class and are not written here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.entity.Fun;

public class ThumbnailRankingItemBindingImpl extends ThumbnailRankingItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 8 of the 9-slot array are found by view id,
        // while slots 1 and 2 come from binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.rankingContainer, 3);
        sViewsWithIds.put(com.obtarel.pokota.R.id.thumbnailFrameView, 4);
        sViewsWithIds.put(com.obtarel.pokota.R.id.thumbnailImageView, 5);
        sViewsWithIds.put(com.obtarel.pokota.R.id.levelView, 6);
        sViewsWithIds.put(com.obtarel.pokota.R.id.rankingReferenceNameTextView, 7);
        sViewsWithIds.put(com.obtarel.pokota.R.id.rankingReferenceIconImageView, 8);
    }
    // views
    private final android.widget.RelativeLayout root;

    public ThumbnailRankingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ThumbnailRankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.obtarel.pokota.widget.LevelView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty so that they are re-evaluated with new values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Through mask 0x3 it rewrites both texts the same way a
                // new Fun does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} while any binding still has to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        // With no included binding, pending work means only a non-zero flag set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step so that a setFun during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtarel.pokota.entity.Fun fun = mFun;
        com.obtarel.pokota.entity.User funUser = null;
        int funCoinCount = 0;
        java.lang.String userName = null;
        java.lang.String funCoinCountComDenaPokotaUtilFormatFormatNumberFunCoinCount = null;

        // A null fun or null user leaves the name null and the coin count 0, so rankText still
        // shows formatNumber(0).
        if ((dirtyFlags & 0x3L) != 0) {

                if(fun!= null) {
                    // read fun.user
                    funUser = fun.getUser();
                    // read fun.coin_count
                    funCoinCount = fun.getCoin_count();
                }


                if(funUser!= null) {
                    // read fun.user.name
                    userName = funUser.getName();
                }


                // read com.obtarel.pokota.util.Format.formatNumber(fun.coin_count)
                funCoinCountComDenaPokotaUtilFormatFormatNumberFunCoinCount = com.obtarel.pokota.util.Format.formatNumber(funCoinCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // rankText receives the formatted coin_count; fun.rank is not read in this binding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, funCoinCountComDenaPokotaUtilFormatFormatNumberFunCoinCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
