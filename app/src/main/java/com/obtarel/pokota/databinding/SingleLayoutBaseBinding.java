/*
 * Base binding with no view fields or variables; it only forwards its arguments to
 * ViewDataBinding, so subclasses hold any views themselves.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SingleLayoutBaseBinding extends ViewDataBinding {
    protected SingleLayoutBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
