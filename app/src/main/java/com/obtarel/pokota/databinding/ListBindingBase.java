/*
 * Abstract data-binding base that exposes a layout's list view and its header and footer layouts
 * as public final fields. Subclasses supply them through the constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ListBindingBase extends ViewDataBinding {

    public final RecyclerView listView;

    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    protected ListBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , RecyclerView listView, RelativeLayout headerLayout, RelativeLayout footerLayout
    ) {
        // The ViewDataBinding constructor runs first. The three final view references are assigned
        // afterwards and cannot change later.
        super(bindingComponent, root_, localFieldCount);
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }
}
