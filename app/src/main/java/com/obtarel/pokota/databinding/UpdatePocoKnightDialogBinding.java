/*
 * Declares the binding type for the dialog_fragment_update_poco_knight layout. It exposes the
 * about icon, cancel and ok texts, title text and dialog container as final fields, holds the
 * bindable view model, and leaves setViewModel to subclasses. The inflate helpers build the layout
 * through DataBindingUtil and cast the result to this type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.live.UpdatePocoKnightDialogFragmentViewModel;

public abstract class UpdatePocoKnightDialogBinding extends ViewDataBinding {

    /**
     * Written by subclass setViewModel implementations and read by them while binding.
     */
    @Bindable
    protected UpdatePocoKnightDialogFragmentViewModel viewModel;
    @NonNull
    public final ImageView aboutIcon;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout dialogLayout;

    @NonNull
    public final TextView okButton;

    protected UpdatePocoKnightDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView aboutIcon
            , TextView cancelButton
            , TextView titleText
            , RelativeLayout dialogLayout
            , TextView okButton
    ) {
        // localFieldCount sizes the table of observed slots that the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.aboutIcon = aboutIcon;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.dialogLayout = dialogLayout;
        this.okButton = okButton;
    }

    public abstract void setViewModel(@Nullable UpdatePocoKnightDialogFragmentViewModel viewModel);

    @NonNull
    public static UpdatePocoKnightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UpdatePocoKnightDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @NonNull DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is not this type.
        return (UpdatePocoKnightDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_update_poco_knight, root, attachToParent, bindingComponent);
    }
}
