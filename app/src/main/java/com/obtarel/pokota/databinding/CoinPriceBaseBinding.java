/*
 * Holds the coin and price TextViews of a price row as public final fields, so subclasses and
 * callers can reach them once the parent binding is set up.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class CoinPriceBaseBinding extends ViewDataBinding {

    public final TextView coin;
    public final TextView price;

    protected CoinPriceBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView coin
        , TextView price
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coin = coin;
        this.price = price;
    }
}
