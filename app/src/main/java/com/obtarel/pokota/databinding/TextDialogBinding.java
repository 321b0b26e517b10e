/*
 * Declares the shape of a text dialog binding: title, positive and negative text views, each set
 * once in the constructor. It also holds a bindable text string, which concrete subclasses fill
 * through setText.
 */
package com.obtarel.pokota.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

public abstract class TextDialogBinding extends ViewDataBinding {

    @Bindable
    protected String text;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView negativeButton;

    protected TextDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView positiveButton
            , TextView negativeButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Each subclass decides how the string is stored and which view it updates.
     */
    public abstract void setText(@Nullable String text);

}
