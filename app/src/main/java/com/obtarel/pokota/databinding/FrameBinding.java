/*
 * Abstract binding for a layout that exposes no views or variables; it only passes its arguments
 * to ViewDataBinding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FrameBinding extends ViewDataBinding {

    protected FrameBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
