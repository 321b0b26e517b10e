/*
 * Abstract binding base for a list layout that exposes a RecyclerView and its RelativeLayout
 * container as final public fields, which a concrete subclass fills in once through this
 * constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ListBaseBinding extends ViewDataBinding
{
    public final RecyclerView listView;
    public final RelativeLayout listContainer;
    
    protected ListBaseBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final RecyclerView listView, final RelativeLayout listContainer) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.listContainer = listContainer;
    }
}
