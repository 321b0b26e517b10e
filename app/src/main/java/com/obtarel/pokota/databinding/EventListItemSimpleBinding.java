/*
 * Declares the smallest event-list row binding, holding only a badge, user name and user icon plus
 * the bound EventListItem. A subclass passes the three views to the constructor and implements
 * setItem to store the item and rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.widget.BadgeView;

public abstract class EventListItemSimpleBinding extends ViewDataBinding {

    public final BadgeView badge;

    public final TextView userName;

    public final ImageView userIcon;

    /**
     * Last item handed to setItem, kept for the subclass to read when it binds.
     */
    protected EventListItem item;

    protected EventListItemSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , BadgeView badge
        , TextView userName
        , ImageView userIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.badge = badge;
        this.userName = userName;
        this.userIcon = userIcon;
    }
    public abstract void setItem(EventListItem item);

}
