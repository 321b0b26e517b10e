/*
 * Base binding holding one Toolbar as a public final field. The constructor passes its other
 * arguments to ViewDataBinding and stores the view that a subclass has already cast.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class ToolbarHolderBaseBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    protected ToolbarHolderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
