/*
 * Gathers the views of the home screen into final fields: header, drawer list, search and
 * navigation bars, tab bar with pager, footer and a nested toolbar binding. It also declares the
 * setter a concrete subclass uses to receive the HomeActivityViewModel. The constructor ties the
 * nested toolbar binding to this one, so the toolbar rebinds as part of this binding rather than
 * on its own.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.PokotaTabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.home.HomeActivityViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final FrameLayout contentContainer;
    public final RelativeLayout bottomBar;
    public final TextView titleText;
    public final RecyclerView drawerList;
    public final RelativeLayout searchBar;
    public final RelativeLayout navigationBar;
    public final PokotaTabLayout tabLayout;
    public final ImageView menuIcon;
    public final RelativeLayout tabBar;
    public final ImageView profileIcon;
    public final ViewPager pager;
    public final RelativeLayout footerLayout;
    /**
     * Unlike the other fields this is a whole child binding for an included layout, not a single
     * view.
     */
    public final ProfileHeaderBaseBinding toolbar;
    protected HomeActivityViewModel viewModel;

    protected HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout headerLayout, FrameLayout contentContainer, RelativeLayout bottomBar, TextView titleText, RecyclerView drawerList, RelativeLayout searchBar, RelativeLayout navigationBar, PokotaTabLayout tabLayout, ImageView menuIcon, RelativeLayout tabBar, ImageView profileIcon, ViewPager pager, RelativeLayout footerLayout, ProfileHeaderBaseBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentContainer = contentContainer;
        this.bottomBar = bottomBar;
        this.titleText = titleText;
        this.drawerList = drawerList;
        this.searchBar = searchBar;
        this.navigationBar = navigationBar;
        this.tabLayout = tabLayout;
        this.menuIcon = menuIcon;
        this.tabBar = tabBar;
        this.profileIcon = profileIcon;
        this.pager = pager;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        // Registering the child as contained routes its rebind requests through this binding, so
        // both update in the same pass; it must come after the assignment, since it reads the
        // field.
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(HomeActivityViewModel viewModel);
}
