/*
 * Abstract base for a gift item view that shows a sender and a gift. It holds five views passed in
 * by a subclass, which maps them from the layout. It also holds the event and gift variables that
 * the subclass reads during its binding pass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class GiftItemBinding2 extends ViewDataBinding {

    // views
    public final com.facebook.drawee.view.SimpleDraweeView giftImage;
    public final android.widget.TextView giftName;
    public final android.widget.TextView senderName;
    public final com.facebook.drawee.view.SimpleDraweeView profileImage;
    /**
     * The constructor gets this from the slot the subclass maps for the rarityLinearLayout id.
     */
    public final android.widget.LinearLayout rarityContainer;
    // variables
    protected com.obtarel.pokota.stream.firebase.entity.event.SendGiftData event;
    /**
     * This is protected so that a subclass's executeBindings can read it directly.
     */
    protected com.obtarel.pokota.realm.entity.LocalGift gift;

    protected GiftItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView giftImage
        , android.widget.TextView giftName
        , android.widget.TextView senderName
        , com.facebook.drawee.view.SimpleDraweeView profileImage
        , android.widget.LinearLayout rarityContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.giftImage = giftImage;
        this.giftName = giftName;
        this.senderName = senderName;
        this.profileImage = profileImage;
        this.rarityContainer = rarityContainer;
    }
    /**
     * An implementation stores the value, sets that variable's dirty bit and asks for a rebind.
     * RarityGiftItemBindingImpl works this way.
     */
    public abstract void setEvent(com.obtarel.pokota.stream.firebase.entity.event.SendGiftData Event);
    public abstract void setGift(com.obtarel.pokota.realm.entity.LocalGift Gift);
}
