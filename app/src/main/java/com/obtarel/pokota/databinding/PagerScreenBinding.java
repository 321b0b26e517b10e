/*
 * Holds the views of a pager screen (app bar, commit button, notice text, view pager, toolbar
 * menu) and the binding of an included toolbar, passing the observed-field count on to the base
 * binding. setContainedBinding registers the included binding as a child of this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obtarel.pokota.widget.ToolbarMenuLayout;

public abstract class PagerScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Button commitButton;
    public final TextView noticeText;
    public final ViewPager pager;
    public final ToolbarHolderBaseBinding includedBar;
    public final ToolbarMenuLayout toolbarMenu;

    protected PagerScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppBarLayout appBar, Button commitButton, TextView noticeText, ViewPager pager
        , ToolbarHolderBaseBinding includedBar, ToolbarMenuLayout toolbarMenu
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.commitButton = commitButton;
        this.noticeText = noticeText;
        this.pager = pager;
        this.includedBar = includedBar;
        // Must follow the assignment, since it registers the binding just stored in includedBar.
        setContainedBinding(this.includedBar);
        this.toolbarMenu = toolbarMenu;
    }
}
