package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AboutSettlementBaseBinding extends ViewDataBinding {
    public final TextView settlementText;

    protected AboutSettlementBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView settlementText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.settlementText = settlementText;
    }
}
