/*
 * Declares a data-binding base for a layout with one Switch exposed as a public field, plus a text
 * value whose setter is left for subclasses to implement.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Switch;

public abstract class AbstractSwitchBinding extends ViewDataBinding {

    public final Switch enableSwitch;
    protected String text;

    protected AbstractSwitchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Switch enableSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.enableSwitch = enableSwitch;
    }
    public abstract void setText(String text);
}
