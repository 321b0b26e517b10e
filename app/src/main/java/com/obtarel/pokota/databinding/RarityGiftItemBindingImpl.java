/*
 * Binds a gift item that shows a rarity container. It maps six views into the fields of
 * GiftItemBinding2 and writes the sender's name and the gift's display name into two TextViews.
 * setEvent and setGift each store their value, set a dirty bit and ask for a rebind.
 * executeBindings takes the bits under the lock and updates only the texts that depend on changed
 * inputs. The bits are 0x1 for the event, 0x2 for the gift and 0x4 for a full invalidation.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.realm.entity.LocalGift;
import com.obtarel.pokota.stream.firebase.entity.event.SendGiftData;

public class RarityGiftItemBindingImpl extends GiftItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids to slots 3 to 5. Slots 1 and 2, the two TextViews, and the root in slot 0 are found
     * by layout tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.profileImage, 3);
        VIEWS_WITH_IDS.put(R.id.giftImage, 4);
        VIEWS_WITH_IDS.put(R.id.rarityLinearLayout, 5);
    }
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RarityGiftItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, two tagged TextViews and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private RarityGiftItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the GiftItemBinding2 constructor: giftImage, giftName, senderName,
        // profileImage, rarityContainer.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the lookup tags on the tagged views so they are not left behind.
        this.giftName.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 matches both masks below, so every text is rewritten.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEvent(SendGiftData Event) {
        this.event = Event;
        synchronized(this) {
            // ORing keeps a gift bit from an earlier setGift that has not been bound yet.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGift(LocalGift Gift) {
        this.gift = Gift;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing inside one lock keeps a bit set by a concurrent setter for the
            // next pass.
            this.dirtyFlags = 0;
        }
        com.obtarel.pokota.stream.firebase.entity.event.SendGiftData event = this.event;
        com.obtarel.pokota.realm.entity.LocalGift gift = this.gift;
        java.lang.String eventSendUserName = null;
        java.lang.String giftDisplayName = null;

        // For example, after setEvent alone the flags are 0x1, and 0x1 & 0x5 is 1, so the name is
        // read. 0x1 & 0x6 is 0, so giftName keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the event or its send_user is null, the name stays null and the TextView is
                // cleared.
                if (event != null) {
                    // read event.send_user
                    com.obtarel.pokota.stream.firebase.entity.FIRUser eventSendUser = event.getSend_user();


                    if (eventSendUser != null) {
                        // read event.send_user.name
                        eventSendUserName = eventSendUser.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null gift leaves the display name null, so giftName is cleared.
                if (gift != null) {
                    // read gift.displayName
                    giftDisplayName = gift.getDisplayName();
                }
        }
        // The writes follow all the reads and use the same masks, so each view changes only when
        // its input may have changed.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftDisplayName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.senderName, eventSendUserName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
