/*
 * Declares an abstract binding base that holds six gift-notification views and two bound values, a
 * SendGiftData event and a LocalGift gift. Subclasses receive those values through setEvent and
 * setGift. The constructor only stores the views it is handed; it inflates and binds nothing
 * itself.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obtarel.pokota.realm.entity.LocalGift;
import com.obtarel.pokota.stream.firebase.entity.event.SendGiftData;

public abstract class GiftEventBinding extends ViewDataBinding {
    public final LinearLayout chainCountContainer;
    public final SimpleDraweeView giftImage;
    public final TextView giftName;
    public final TextView senderName;
    public final LinearLayout profileContainer;
    public final SimpleDraweeView profileImage;

    /**
     * Kept protected so a subclass's setters can write these values and its binding pass can read
     * them.
     */
    protected SendGiftData event;
    protected LocalGift gift;

    protected GiftEventBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout chainCountContainer
        , SimpleDraweeView giftImage
        , TextView giftName
        , TextView senderName
        , LinearLayout profileContainer
        , SimpleDraweeView profileImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.chainCountContainer = chainCountContainer;
        this.giftImage = giftImage;
        this.giftName = giftName;
        this.senderName = senderName;
        this.profileContainer = profileContainer;
        this.profileImage = profileImage;
    }

    public abstract void setEvent(SendGiftData event);

    public abstract void setGift(LocalGift gift);
}
