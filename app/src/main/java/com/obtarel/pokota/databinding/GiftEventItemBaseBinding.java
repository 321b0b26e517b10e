/*
 * Declares the abstract binding for a gift event row. It keeps the SendGiftData event and
 * LocalGift gift that feed the row, and it exposes six view references that subclasses supply
 * through the constructor. Subclasses implement the two setters, which store the value and
 * schedule a rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.realm.entity.LocalGift;
import com.obtarel.pokota.stream.firebase.entity.event.SendGiftData;

public abstract class GiftEventItemBaseBinding extends ViewDataBinding {
    /**
     * These hold the last values passed to setEvent and setGift, and stay null until those setters
     * run. The subclass reads them when it refreshes the views.
     */
    protected SendGiftData event;
    protected LocalGift gift;

    public final RelativeLayout container;
    public final ImageView giftImage;
    public final TextView giftName;
    public final TextView senderName;
    public final RelativeLayout profileContainer;
    public final ImageView profileImage;

    protected GiftEventItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout container
        , ImageView giftImage
        , TextView giftName
        , TextView senderName
        , RelativeLayout profileContainer
        , ImageView profileImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.giftImage = giftImage;
        this.giftName = giftName;
        this.senderName = senderName;
        this.profileContainer = profileContainer;
        this.profileImage = profileImage;
    }

    public abstract void setEvent(SendGiftData event);

    public abstract void setGift(LocalGift gift);
}
