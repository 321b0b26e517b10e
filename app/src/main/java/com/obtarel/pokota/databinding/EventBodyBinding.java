/*
 * Declares the views of an event body layout (a container, a URL label, an icon and body text)
 * plus the item slot that a concrete binding fills in setItem. The view references are final and
 * set once through the constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;

/**
 * An abstract base class for automatically generated bindings.
 */
public abstract class EventBodyBinding extends ViewDataBinding {

    protected EventBodyBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                               final ConstraintLayout container,
                               final TextView urlView,
                               final ImageView icon,
                               final TextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.urlView = urlView;
        this.icon = icon;
        this.bodyText = bodyText;
    }

    public abstract void setItem(final EventListItem Item);

    /**
     * Stays null until the subclass's setItem is called.
     */
    protected EventListItem item;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView urlView;

    public final TextView bodyText;

}
