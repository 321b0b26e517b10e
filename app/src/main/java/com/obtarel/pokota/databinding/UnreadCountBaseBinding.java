package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class UnreadCountBaseBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView unreadCountView;
    public final RelativeLayout containerLayout;

    protected UnreadCountBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView
        , TextView unreadCountView
        , RelativeLayout containerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.unreadCountView = unreadCountView;
        this.containerLayout = containerLayout;
    }
}
