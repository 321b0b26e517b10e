/*
 * Declares the views and bound inputs of the birthday registration screen. A subclass supplies the
 * birthday container, the text tap area, the next button, the content layout and an included
 * toolbar binding. The constructor registers that toolbar as a child, so it rebinds with this
 * binding. Callers feed data through setViewModel and setBirthday.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.feature.ageScreening.RegisterBirthdayViewModel;

public abstract class RegisterBirthdayBaseBinding extends ViewDataBinding {

    /**
     * Holds the latest value from setBirthday, which the subclass shows as text. It may be null.
     */
    protected String birthdayText;
    /**
     * Supplies the registration-complete LiveData, which switches the screen between the input
     * views and the content view.
     */
    protected RegisterBirthdayViewModel viewModel;
    // views
    public final LinearLayout birthdayContainer;
    public final RelativeLayout birthdayTextArea;
    public final Button nextButton;
    public final LinearLayout contentLayout;
    public final ToolbarHolderBaseBinding toolbarBinding;

    protected RegisterBirthdayBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , LinearLayout birthdayContainer
            , RelativeLayout birthdayTextArea
            , Button nextButton
            , LinearLayout contentLayout
            , ToolbarHolderBaseBinding toolbarBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.birthdayContainer = birthdayContainer;
        this.birthdayTextArea = birthdayTextArea;
        this.nextButton = nextButton;
        this.contentLayout = contentLayout;
        this.toolbarBinding = toolbarBinding;
        // Registering the child here means every subclass gets the toolbar wired in without
        // repeating the call.
        setContainedBinding(this.toolbarBinding);
    }
    public abstract void setViewModel(RegisterBirthdayViewModel viewModel);
    public abstract void setBirthday(String birthday);
}
