/*
 * Binds a LocalGift to a list item by showing its coin count in countText, on top of the view
 * fields declared by GiftChainItemBinding. setGift stores the gift, sets bit 0x1 of mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the flags under the object lock and writes the text when either bit is set. mDirtyFlags starts
 * with every bit set and the constructor narrows it to 0x2, so the first pass always writes the
 * text.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.realm.entity.LocalGift;
import com.obtarel.pokota.widget.GiftChainTimerView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChainGiftItemBinding extends GiftChainItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by view id; slot 0 is the root, and slot 1, countText, is not in
        // this table.
        sViewsWithIds.put(R.id.chainCountContainer, 2);
        sViewsWithIds.put(R.id.itemContainer, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.chainTimerProgress, 5);
        sViewsWithIds.put(R.id.chainTimerFrame, 6);
        sViewsWithIds.put(R.id.chainTimer, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    public ChainGiftItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChainGiftItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (GiftChainTimerView) bindings[7]
            , (ImageView) bindings[6]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[1]
            , (SimpleDraweeView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        this.countText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is left, and executeBindings tests both bits
                // together, so that alone is enough to rewrite the text.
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
    public void setGift(LocalGift Gift) {
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setGift that arrives
            // mid-bind is not lost: it sets a new bit and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int giftCoinCount = 0;
        com.obtarel.pokota.realm.entity.LocalGift gift = this.gift;
        java.lang.String giftCoinCountJavaLangObjectNull = null;

        // Example: after setGift alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null gift leaves the count at 0, so the view shows "0".
                if (gift != null) {
                    // read gift.coinCount
                    giftCoinCount = gift.getCoinCount();
                }
                // read (gift.coinCount)
                giftCoinCountJavaLangObjectNull = ("" + (giftCoinCount));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, giftCoinCountJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
