/*
 * Abstract base for a radio item binding that holds the item's checked, enabled and label values
 * and its radio button. Subclasses store each value through the abstract setters and then apply it
 * to the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;

public abstract class RadioItemBaseBinding extends ViewDataBinding {
    protected boolean checked;
    protected boolean enabled;
    protected String label;
    public final RadioButton radioButton;

    public abstract void setChecked(boolean checked);

    public abstract void setEnabled(boolean enabled);

    public abstract void setText(String label);

    /**
     * The radio button comes from the subclass's mapped view array. It is final so callers can
     * reach the view directly.
     */
    protected RadioItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
}
