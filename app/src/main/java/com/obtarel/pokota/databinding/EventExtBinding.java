/*
 * Declares the views of an extended event row (user icon, badge, action text, user name, an
 * extension container, an image and a repeat icon) plus the item that the subclass's setItem
 * stores. The subclass decides which of these views are found by tag or by id and which of them
 * receive values. This base only keeps the references it receives in the constructor, and all of
 * them are final.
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
public abstract class EventExtBinding extends ViewDataBinding {

    protected EventExtBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                              final ImageView userIcon,
                              final BadgeView badge,
                              final TextView userActionText,
                              final TextView userName,
                              final LinearLayout extentionContainer,
                              final ImageView image,
                              final ImageView repeatIcon) {
        super(bindingComponent, root, localFieldCount);
        this.userIcon = userIcon;
        this.badge = badge;
        this.userActionText = userActionText;
        this.userName = userName;
        this.extentionContainer = extentionContainer;
        this.image = image;
        this.repeatIcon = repeatIcon;
    }

    public abstract void setItem(final EventListItem Item);

    /**
     * Null until setItem is called; the subclass reads it when it binds the views.
     */
    protected EventListItem item;

    public final ImageView userIcon;

    public final BadgeView badge;

    public final TextView userActionText;

    public final TextView userName;

    public final LinearLayout extentionContainer;

    public final ImageView image;

    public final ImageView repeatIcon;

}
