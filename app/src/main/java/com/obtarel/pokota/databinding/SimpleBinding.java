/*
 * Minimal ViewDataBinding base that only forwards its constructor arguments and declares no
 * variables or views of its own.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleBinding extends ViewDataBinding {

    protected SimpleBinding(DataBindingComponent bindingComponent,
                            View root,
                            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
