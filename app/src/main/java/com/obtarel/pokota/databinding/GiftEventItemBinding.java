/*
 * Binds a gift event row. setEvent and setGift each store their value, set a dirty bit and request
 * a rebind, and executeBindings later reads the bits to write the gift's display name into
 * giftName and the sender's name into senderName. The bits live in mDirtyFlags, guarded by
 * synchronized(this): 0x1 is event, 0x2 is gift and 0x4 is a full refresh. The other views are
 * only looked up and are never written here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class GiftEventItemBinding extends GiftEventItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the seven-entry bindings array. Slots 0 to 2 are not in this map;
     * the constructor reads them by position as the root, senderName and giftName.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.profileContainer, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.giftImage, 6);
    }
    // views
    private final RelativeLayout mboundView0;

    public GiftEventItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftEventItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            );
        this.giftName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both text views even if no setter has
        // been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings, since 0x4 & 0x5 and 0x4 & 0x6
                // are both nonzero, so both texts are rewritten.
                mDirtyFlags = 0x4L;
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
    public void setEvent(com.obtarel.pokota.stream.firebase.entity.event.SendGiftData Event) {
        this.event = Event;
        synchronized(this) {
            // Sets only the event bit. The next pass refreshes senderName and skips giftName
            // unless the gift bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGift(com.obtarel.pokota.realm.entity.LocalGift Gift) {
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        com.obtarel.pokota.realm.entity.LocalGift gift = this.gift;
        // event
        com.obtarel.pokota.stream.firebase.entity.event.SendGiftData event = this.event;
        // gift.displayName
        java.lang.String giftNameName = null;
        // event.send_user
        com.obtarel.pokota.stream.firebase.entity.FIRUser eventSendUser = null;
        // event.send_user != null
        boolean eventSendUserJavaLangObjectNull = false;
        // event.send_user.name
        java.lang.String eventSendUserName = null;

        // Mask 0x5 covers the event bit and the full-refresh bit. If the event or its send_user is
        // null, eventSendUserName stays null, so senderName gets null text instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
                eventJavaLangObjectNull = (event) != (null);


                if (eventJavaLangObjectNull) {

                        // read event.send_user
                        eventSendUser = event.getSend_user();


                        // read (event.send_user != null)
                        eventSendUserJavaLangObjectNull = (eventSendUser) != (null);
                    if (eventSendUserJavaLangObjectNull) {

                            // read event.send_user.name
                            eventSendUserName = eventSendUser.getName();
                    }
                }

        }
        // Example: after only setGift, dirtyFlags is 0x2. Then 0x2 & 0x6 is 2, so giftName is
        // refreshed, while 0x2 & 0x5 is 0, so senderName keeps its old text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (gift != null) {
                    // read gift.displayName
                    giftNameName = gift.getDisplayName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftNameName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, eventSendUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): gift
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (localFieldCount is 0), so field changes never
        // trigger a rebind.
        return false;
    }
}
