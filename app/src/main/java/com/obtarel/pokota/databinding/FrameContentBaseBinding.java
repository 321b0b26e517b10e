/*
 * Holds the single FrameLayout of a layout in a public final field, which the subclass constructor
 * sets once along with the observed-field count for the base binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContentBaseBinding extends ViewDataBinding {

    // views
    public final FrameLayout frameContent;

    protected FrameContentBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , FrameLayout frameContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContent = frameContent;
    }
}
