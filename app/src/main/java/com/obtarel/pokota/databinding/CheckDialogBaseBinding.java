/*
 * Holds typed references to a check dialog's title, message, check box, cancel and ok views. A
 * subclass constructor hands them in after the layout is mapped, so callers reach each view
 * through a final field instead of looking it up by id.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CheckDialogBaseBinding extends ViewDataBinding {

    public final TextView cancel;
    public final CheckBox checkBox;
    public final TextView message;
    public final TextView ok;
    public final TextView title;

    /**
     * The views come after localFieldCount in a fixed order, cancel first and title last, which
     * subclasses must follow when they cast their mapped slots.
     */
    protected CheckDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView cancel, CheckBox checkBox, TextView message, TextView ok, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.checkBox = checkBox;
        this.message = message;
        this.ok = ok;
        this.title = title;
    }
}
