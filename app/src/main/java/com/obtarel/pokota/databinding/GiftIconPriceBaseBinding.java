/*
 * Exposes the coin and price TextViews and the icon ImageView of a gift price row as public final
 * fields, assigned once in the constructor after the parent binding is set up.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class GiftIconPriceBaseBinding extends ViewDataBinding {

    public final TextView coin;
    public final ImageView icon;
    public final TextView price;

    protected GiftIconPriceBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView coin
        , ImageView icon
        , TextView price
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coin = coin;
        this.icon = icon;
        this.price = price;
    }
}
