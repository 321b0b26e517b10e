/*
 * Holds the two views of an event list layout, a RecyclerView and the root RelativeLayout, with no
 * data variables and no setItem. The root reference is kept in a field named root, filled from the
 * rootLayout argument.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * An abstract base class for automatically generated bindings.
 */
public abstract class EventListBinding2 extends ViewDataBinding {

    protected EventListBinding2(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                                final RecyclerView recyclerView,
                                final RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.root = rootLayout;
    }

    public final RecyclerView recyclerView;

    public final RelativeLayout root;

}
