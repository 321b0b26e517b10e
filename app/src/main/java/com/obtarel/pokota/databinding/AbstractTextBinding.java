/*
 * Declares a data-binding base carrying a single text value whose setter subclasses implement;
 * TextLabelBinding is one such subclass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractTextBinding extends ViewDataBinding {


    protected String text;

    protected AbstractTextBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setText(String text);
}
