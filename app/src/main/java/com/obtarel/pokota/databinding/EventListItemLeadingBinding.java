/*
 * Declares the view handles for an event-list row variant that adds a leading icon container and
 * indented user text to the user icon, badge, name, listener stamp and repeat-viewing icon, plus
 * the bound EventListItem. A subclass supplies every view through the constructor and implements
 * setItem to store the item and trigger a rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.widget.BadgeView;

public abstract class EventListItemLeadingBinding extends ViewDataBinding {

    public final BadgeView badge;

    public final TextView indentedUserText;

    public final LinearLayout leadingIconContainer;

    public final ImageView listenerStamp;

    public final ImageView repeatViewingIcon;

    public final ImageView userIcon;

    public final TextView userName;

    /**
     * Item most recently given to setItem; the subclass reads it when binding.
     */
    protected EventListItem item;

    /**
     * Each view argument is stored in its matching final field; the parameter order differs from
     * the field order, so callers must follow this list.
     */
    protected EventListItemLeadingBinding(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView userIcon
        , BadgeView badge
        , TextView indentedUserText
        , TextView userName
        , LinearLayout leadingIconContainer
        , ImageView listenerStamp
        , ImageView repeatViewingIcon
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.userIcon = userIcon;
        this.badge = badge;
        this.indentedUserText = indentedUserText;
        this.userName = userName;
        this.leadingIconContainer = leadingIconContainer;
        this.listenerStamp = listenerStamp;
        this.repeatViewingIcon = repeatViewingIcon;
    }
    public abstract void setItem(EventListItem item);

}
