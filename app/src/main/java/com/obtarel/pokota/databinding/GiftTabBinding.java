/*
 * Abstract binding for the view_gift_tab layout. It exposes one title TextView and a text
 * variable. The static inflate methods build the layout through DataBindingUtil and return it as
 * this type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.R;

public abstract class GiftTabBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    // variables
    protected java.lang.String text;

    protected GiftTabBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
    public abstract void setText(java.lang.String Text);

    /**
     * Uses the default component set on DataBindingUtil, which may be null when none was set.
     */
    public static GiftTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GiftTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_gift_tab and casts the result. The cast throws a ClassCastException if
        // that layout's binding is not a GiftTabBinding.
        return (GiftTabBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_gift_tab, root, attachToRoot, bindingComponent);
    }
}
