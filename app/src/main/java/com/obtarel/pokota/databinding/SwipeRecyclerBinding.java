/*
 * Holds the root LinearLayout, a RecyclerView and a swipe-refresh widget as public fields for a
 * list screen, handing the observed-field count to the base binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

    /**
     * These fields are final and assigned once in the constructor from the views passed in.
     */
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected SwipeRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
