/*
 * Gives typed access to the search screen's views (action button, input, tab layout, pager,
 * toolbar and two containers) and holds the SearchViewModel that drives them. The constructor
 * stores the views that a subclass resolves. setViewModel, which the subclass implements, replaces
 * mViewModel and schedules a rebind against the new model's LiveData.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.PokotaTabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.obtarel.pokota.feature.search.SearchViewModel;
import com.obtarel.pokota.widget.ExtraContainerView;

public abstract class SearchBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ExtraContainerView extraContainer;
    public final PokotaTabLayout tabLayout;
    public final ViewPager pager;
    public final EditText searchInput;
    public final Toolbar toolbar;
    /**
     * This may be null. The subclass then reads every bound value as null or false.
     */
    protected SearchViewModel mViewModel;
    public final FrameLayout overlayContainer;

    protected SearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ExtraContainerView extraContainer, PokotaTabLayout tabLayout
        , ViewPager pager, EditText searchInput, Toolbar toolbar, FrameLayout overlayContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.extraContainer = extraContainer;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
        this.overlayContainer = overlayContainer;
    }
    public abstract void setViewModel(SearchViewModel viewModel);
}
