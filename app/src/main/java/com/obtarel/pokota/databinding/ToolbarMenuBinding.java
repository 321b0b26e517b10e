/*
 * Holds final references to a frame container and a ToolbarMenuLayout for a toolbar-menu layout;
 * unlike the other bindings here it declares no view model, and subclasses pass both views to its
 * constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.obtarel.pokota.widget.ToolbarMenuLayout;

public abstract class ToolbarMenuBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ToolbarMenuLayout toolbarMenu;

    protected ToolbarMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container, ToolbarMenuLayout toolbarMenu) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbarMenu = toolbarMenu;
    }
}
