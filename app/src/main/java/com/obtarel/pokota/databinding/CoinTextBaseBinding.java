package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class CoinTextBaseBinding extends ViewDataBinding {
    public final TextView coinText;

    protected CoinTextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView coinText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.coinText = coinText;
    }
}
