/*
 * Declares the view handles for an event-list row that has a user icon, badge, action text, name,
 * listener stamp and repeat-viewing icon, plus the bound EventListItem. A subclass supplies these
 * views once through the constructor and implements setItem to store the item and schedule a
 * rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.widget.BadgeView;

public abstract class EventListItemIconBadgeLinearBinding extends ViewDataBinding {

    public final BadgeView badge;

    public final ImageView listenerStamp;

    public final ImageView repeatViewingIcon;

    public final TextView userActionText;

    public final ImageView userIcon;

    public final TextView userName;

    /**
     * Holds the last item passed to setItem; the implementing subclass reads it when it rebinds.
     */
    protected EventListItem item;

    /**
     * localFieldCount goes straight to ViewDataBinding; the view arguments follow the parameter
     * order, not the field declaration order, so callers must match this list.
     */
    protected EventListItemIconBadgeLinearBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView userIcon
        , BadgeView badge
        , TextView userActionText
        , TextView userName
        , ImageView listenerStamp
        , ImageView repeatViewingIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.userIcon = userIcon;
        this.badge = badge;
        this.userActionText = userActionText;
        this.userName = userName;
        this.listenerStamp = listenerStamp;
        this.repeatViewingIcon = repeatViewingIcon;
    }
    public abstract void setItem(EventListItem item);

}
