/*
 * Exposes the list layout's RecyclerView and root layout to callers; a subclass passes both in
 * after mapping the inflated views, and no variables are declared.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    protected ListBinding2(DataBindingComponent component, View root, int i, RecyclerView recyclerView, RelativeLayout rootLayout) {
        super(component, root, i);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
