/*
 * Holds typed references to the views of a family-creation screen layout, including two nested
 * layout bindings, plus a view model field. Callers reach views through the public final fields,
 * which the constructor fills from views already resolved out of the inflated root, while concrete
 * subclasses supply setViewModel.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.family.viewmodel.CreateFamilyViewModel;

public abstract class CreateFamilyBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView memberList;
    public final LinearLayout headerContainer;
    public final LinearLayout footerContainer;
    public final FeedItemBaseBinding infoHeader;
    public final TextView actionText;
    public final LinearLayout bottomContainer;
    public final FrameLayout overlayContainer;
    public final ToolbarHolderBaseBinding memberPicker;
    /**
     * Starts null, since the constructor never assigns it.
     */
    protected CreateFamilyViewModel mViewModel;

    protected CreateFamilyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, RecyclerView memberList, LinearLayout headerContainer, LinearLayout footerContainer, FeedItemBaseBinding infoHeader, TextView actionText, LinearLayout bottomContainer, FrameLayout overlayContainer, ToolbarHolderBaseBinding memberPicker) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.memberList = memberList;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.infoHeader = infoHeader;
        // Registers the nested binding with this one so its pending updates run when this binding
        // executes, keeping the included layout in step with the parent.
        setContainedBinding(this.infoHeader);
        this.actionText = actionText;
        this.bottomContainer = bottomContainer;
        this.overlayContainer = overlayContainer;
        this.memberPicker = memberPicker;
        // Same registration for the second included layout.
        setContainedBinding(this.memberPicker);
    }

    /**
     * Abstract so each concrete subclass decides how a new view model reaches its views.
     */
    public abstract void setViewModel(CreateFamilyViewModel createFamilyViewModel);

}
