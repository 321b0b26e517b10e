/*
 * Holds a RecyclerView and the project's SwipeRefreshLayout for a refreshable list. The
 * constructor stores the views that a subclass resolves and passes localFieldCount to
 * ViewDataBinding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding3 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    protected RefreshListBinding3(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
