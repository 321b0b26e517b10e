/*
 * Exposes a swipe-to-refresh list layout's RecyclerView, refresh container and toolbar include
 * binding. The constructor stores them and registers the include as contained, so the include's
 * rebind requests are routed through this binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarHolderBaseBinding toolbarInclude;

    protected SwipeListBinding(DataBindingComponent component, View root, int i, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ToolbarHolderBaseBinding toolbarInclude) {
        super(component, root, i);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarInclude = toolbarInclude;
        setContainedBinding(this.toolbarInclude);
    }
}
