/*
 * Declares the views of a menu layout with a time switch: a menu container, its wrapper, a view
 * pager, the switch icon, the switch text and its container, and a toolbar. A subclass constructor
 * hands the views in once and they are kept in public final fields. The class holds no bound data
 * and defines no setters.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.widget.MenuContainer;

public abstract class MenuSwitchBaseBinding extends ViewDataBinding {

    // views
    public final MenuContainer menuContainer;
    public final RelativeLayout menuWrapper;
    public final ViewPager pager;
    public final ImageView switchTimeIcon;
    public final TextView switchTimeText;
    public final LinearLayout switchTimeView;
    public final Toolbar toolbar;

    protected MenuSwitchBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , MenuContainer menuContainer
            , RelativeLayout menuWrapper
            , ViewPager pager
            , ImageView switchTimeIcon
            , TextView switchTimeText
            , LinearLayout switchTimeView
            , Toolbar toolbar
    ) {
        // localFieldCount tells the base binding how many observable slots to reserve. The views
        // are stored after that call.
        super(bindingComponent, root, localFieldCount);
        this.menuContainer = menuContainer;
        this.menuWrapper = menuWrapper;
        this.pager = pager;
        this.switchTimeIcon = switchTimeIcon;
        this.switchTimeText = switchTimeText;
        this.switchTimeView = switchTimeView;
        this.toolbar = toolbar;
    }
}
