/*
 * Renders one gift into the item views. setGift stores the gift, marks it dirty and requests a
 * rebind, and executeBindings later reads the gift and writes count text, visibilities and alpha
 * to the views. mDirtyFlags, guarded by the instance monitor, is the state shared between the
 * setter and the binding pass, and invalidateAll forces every view to be rewritten. A coin gift
 * shows the coin container and hides the count container, a disabled gift is drawn at 0.2 alpha,
 * and the used mark appears only for a disabled gift that reports being used.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.PocoKnightGift;
import com.obtarel.pokota.realm.entity.LocalGift;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiftItemBinding extends GiftBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 of the nine-slot bindings array are filled by resource id; the constructor
        // reads slots 0 to 8, so the layout must supply the others.
        sViewsWithIds.put(R.id.itemContainer, 7);
        sViewsWithIds.put(R.id.chainTimerProgress, 8);
    }

    private final RelativeLayout rootLayout;
    private final ImageView usedImage;
    /**
     * Bit 1 means the gift changed and bit 2 means a full invalidate; starting at -1 marks every
     * bit dirty until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public GiftItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 8 is the progress bar, 6 the status text, 5 the coin container, 1
        // the item image, 7 the item container, 4 the point text and 3 the count container; a view
        // of the wrong type fails the cast.
        super(bindingComponent, root, 0, (ProgressBar) bindings[8],
                (TextView) bindings[6], (LinearLayout) bindings[5],
                (SimpleDraweeView) bindings[1], (RelativeLayout) bindings[7],
                (TextView) bindings[4], (LinearLayout) bindings[3]);

        this.statusText.setTag(null);
        this.coinContainer.setTag(null);
        this.itemImage.setTag(null);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        usedImage = (ImageView) bindings[2];
        usedImage.setTag(null);

        this.pointText.setTag(null);
        this.countContainer.setTag(null);

        setRootTag(root);
        // Schedules the first pass so the views are filled before setGift runs. With a null gift
        // that shows 0 and 0pt, hides the coin container, shows the count container, hides the
        // used mark and draws at 0.2 alpha.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 lies inside the 0x3 mask, which is all
            // executeBindings tests before writing views, so a pending bit 1 adds nothing.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGift(PocoKnightGift gift) {
        // Null is accepted; executeBindings treats a null gift as a disabled, non-coin gift with
        // zero coins.
        this.gift = gift;
        synchronized(this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean coinGift = false;
        String countAsString = null;
        boolean usedGift = false;
        String pointText = null;
        boolean giftEnabled = false;
        boolean giftDisabled = false;
        int coinContainerVisibility = 0;
        int countContainerVisibility = 0;
        int usedImageVisibility = 0;
        float giftAlpha = 0.0F;
        LocalGift gift1 = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setGift that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PocoKnightGift gift = this.gift;

        // Either a gift change or an invalidate recomputes every value.
        if((dirtyFlags & 0x3L) != 0) {
            if(gift != null) {
                coinGift = gift.isCoinGift();
                giftEnabled = gift.getEnabled();
                gift1 = gift.getGift();
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(coinGift) {
                    // These extra bits exist only in the local copy and record which branch was
                    // taken; of them only 0x80 is tested further down.
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(giftEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            countContainerVisibility = coinGift ? 8 : 0;
            coinContainerVisibility = coinGift ? 0 : 8;
            // Example: a disabled gift gives alpha 0.2 and giftDisabled true, which sets 0x80 so
            // that isUsed is read below.
            giftAlpha = giftEnabled ? 1.0F : 0.2F;
            giftDisabled = !giftEnabled;

            if((dirtyFlags & 0x3L) != 0) {
                if(giftDisabled) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Example: a coin count of 5 gives "5" for the status text and "5pt" for the point
            // text; a gift with no LocalGift gives "0" and "0pt".
            countAsString = "" + (gift1 != null ? gift1.getCoinCount() : 0);

            pointText = countAsString + "pt";
        }

        // isUsed is queried only for a disabled gift; for an enabled gift usedGift keeps its false
        // default and the used image gets visibility 8 (GONE).
        if((dirtyFlags & 0x80L) != 0) {
            if(gift != null) {
                usedGift = gift.isUsed();
            }
        }

        if((dirtyFlags & 0x3L) != 0) {
            // the used mark is only shown for disabled gifts
            usedGift = giftDisabled ? usedGift : false;

            if((dirtyFlags & 0x3L) != 0) {
                if(usedGift) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            usedImageVisibility = usedGift ? 0 : 8;
        }

        if((dirtyFlags & 0x3L) != 0) {
            // Every bound view is written under the same mask, so one changed gift rewrites all of
            // them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, countAsString);
            this.coinContainer.setVisibility(coinContainerVisibility);
            usedImage.setVisibility(usedImageVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, pointText);
            this.countContainer.setVisibility(countContainerVisibility);
            // setAlpha is only available from API level 11
            if(getBuildSdkInt() >= 11) {
                this.coinContainer.setAlpha(giftAlpha);
                this.itemImage.setAlpha(giftAlpha);
                this.countContainer.setAlpha(giftAlpha);
            }
        }
    }

}
