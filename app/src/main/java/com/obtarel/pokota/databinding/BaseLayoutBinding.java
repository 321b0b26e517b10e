/*
 * Adds nothing beyond ViewDataBinding except a shared base type, so layout bindings such as
 * RelativeLayoutBinding2 can be handled alike.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    protected BaseLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
