/*
 * Holds the two views of a swipe-to-refresh list layout: the refresh container and the list inside
 * it. The constructor only stores the references it is given.
 */
package com.obtarel.pokota.databinding;

public abstract class SwipeListBinding2 extends android.databinding.ViewDataBinding {
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.obtarel.pokota.widget.SwipeRefreshLayout swipeRefreshLayout;


    protected SwipeListBinding2(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.obtarel.pokota.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
