/*
 * Declares the views every date picker dialog binding exposes: a date picker plus cancel and ok
 * text views. Each is set once in the constructor and is final afterwards, and subclasses locate
 * these views and pass them in.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

public abstract class DatePickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final DatePicker birthdayPicker;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView okButton;

    /**
     * localFieldCount is handed to the base binding, which uses it to size its observed-field
     * registrations.
     */
    protected DatePickerDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , DatePicker birthdayPicker
            , TextView cancelButton
            , TextView okButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.birthdayPicker = birthdayPicker;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
