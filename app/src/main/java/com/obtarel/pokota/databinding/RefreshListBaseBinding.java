/*
 * Holds the views of a pull-to-refresh list layout: a RecyclerView, a SwipeRefreshLayout from the
 * app's widget package, and a content RelativeLayout. A subclass passes them in once and they stay
 * in public final fields. Nothing is bound here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RelativeLayout contentLayout;

    protected RefreshListBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeRefresh
            , RelativeLayout contentLayout
    ) {
        // The observed-field count goes to the base binding before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
    }
}
