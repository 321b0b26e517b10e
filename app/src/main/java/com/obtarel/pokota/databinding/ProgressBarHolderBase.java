/*
 * Base that adds nothing to ViewDataBinding but a pass-through constructor, giving the progress
 * bar holder binding a common type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ProgressBarHolderBase extends ViewDataBinding {

    protected ProgressBarHolderBase(DataBindingComponent bindingComponent,
                                    View root,
                                    int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
