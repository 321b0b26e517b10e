/*
 * Declares the views of an event row (user icon, badge, user text, user name, a leading icon
 * container, a listener stamp and a repeat icon) together with the item that the subclass's
 * setItem stores. The subclass constructor passes the references in once, and they are final, so a
 * binding always points at the views of the layout it was built from.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.widget.BadgeView;

/**
 * An abstract base class for automatically generated bindings.
 */
public abstract class EventItemBinding extends ViewDataBinding {

    protected EventItemBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                               final ImageView userIcon,
                               final BadgeView badge,
                               final TextView userText,
                               final TextView userName,
                               final LinearLayout leadingIconContainer,
                               final ImageView listenerStamp,
                               final ImageView repeatIcon) {
        super(bindingComponent, root, localFieldCount);
        this.userIcon = userIcon;
        this.badge = badge;
        this.userText = userText;
        this.userName = userName;
        this.leadingIconContainer = leadingIconContainer;
        this.listenerStamp = listenerStamp;
        this.repeatIcon = repeatIcon;
    }

    public abstract void setItem(final EventListItem Item);

    /**
     * Null until setItem runs; the subclass reads it when it binds the views.
     */
    protected EventListItem item;

    public final ImageView userIcon;

    public final BadgeView badge;

    public final TextView userText;

    public final TextView userName;

    public final LinearLayout leadingIconContainer;

    public final ImageView listenerStamp;

    public final ImageView repeatIcon;

}
