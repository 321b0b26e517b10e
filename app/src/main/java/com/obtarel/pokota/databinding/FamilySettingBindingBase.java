/*
 * Holds the public view references for a family settings screen, together with the view-model slot
 * that a concrete subclass fills through setViewModel. The constructor receives every view in a
 * fixed parameter order, stores each one in a final field, and registers the two included bindings
 * as contained bindings so this binding's lifecycle reaches them. Two parameters are stored under
 * different field names, so callers must keep to the parameter order rather than the field names.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.family.viewmodel.FamilySettingViewModel;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class FamilySettingBindingBase extends ViewDataBinding {

    /**
     * Left unset here; only subclasses assign it, through their setViewModel.
     */
    protected FamilySettingViewModel viewModel;
    public final LinearLayout adminSelectContainer;

    public final TextView refreshHint;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView listView;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    public final FeedItemBaseBinding toolbarInclude;

    public final RelativeLayout footerLayout;

    public final TextView summaryText;

    public final AbstractSwitchBinding settingHeaderInclude;

    public final SwipeRefreshLayout swipeRefresh;

    public final LinearLayout thirdRow;

    public final LinearLayout requestContainer;

    public final TextView footerText;

    public final RelativeLayout bottomLayout;

    protected FamilySettingBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout contentLayout
        , TextView refreshHint
        , ConstraintLayout rootLayout
        , TextView titleText
        , TextView subtitleText
        , RecyclerView listView
        , LinearLayout firstRow
        , LinearLayout secondRow
        , FeedItemBaseBinding toolbarInclude
        , RelativeLayout footerLayout
        , TextView summaryText
        , AbstractSwitchBinding settingHeaderInclude
        , SwipeRefreshLayout swipeRefresh
        , LinearLayout thirdRow
        , LinearLayout fourthRow
        , TextView footerText
        , RelativeLayout bottomLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        // The contentLayout argument becomes adminSelectContainer.
        this.adminSelectContainer = contentLayout;
        this.refreshHint = refreshHint;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.toolbarInclude = toolbarInclude;
        // Marks the toolbar include as owned by this binding; settingHeaderInclude gets the same
        // treatment below.
        setContainedBinding(this.toolbarInclude);
        this.footerLayout = footerLayout;
        this.summaryText = summaryText;
        this.settingHeaderInclude = settingHeaderInclude;
        setContainedBinding(this.settingHeaderInclude);
        this.swipeRefresh = swipeRefresh;
        this.thirdRow = thirdRow;
        // The fourthRow argument becomes requestContainer.
        this.requestContainer = fourthRow;
        this.footerText = footerText;
        this.bottomLayout = bottomLayout;
    }
    /**
     * Each concrete binding must store the view model and decide which views to refresh.
     */
    public abstract void setViewModel(FamilySettingViewModel viewModel);

}
