/*
 * Declares an abstract data binding for an event header view: it keeps the title and icon views
 * passed to the constructor, and a subclass must implement setItem to apply an event list item to
 * them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;

/**
 * An abstract base class for automatically generated bindings.
 */
public abstract class EventHeaderBinding extends ViewDataBinding {

    protected EventHeaderBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                                 final TextView title,
                                 final ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        // Both view fields are final, so each binding keeps these same views for its whole life.
        this.title = title;
        this.icon = icon;
    }

    public abstract void setItem(final EventListItem Item);

    protected EventListItem mItem;

    public final TextView title;

    public final ImageView icon;

}
