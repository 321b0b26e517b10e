/*
 * Abstract binding for a menu layout with no variables. It holds final references to an
 * AppBarLayout, a MenuContainer, a ViewPager and a RelativeLayout, which a subclass supplies
 * through the constructor together with the binding component, root view and local field count.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.widget.MenuContainer;

public abstract class MenuBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MenuContainer menuContainer;
    public final ViewPager pager;
    public final RelativeLayout menuLayout;


    protected MenuBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
         ,AppBarLayout appBar, MenuContainer menuContainer, ViewPager pager, RelativeLayout menuLayout) {
        super(bindingComponent, root, localFieldCount);
         this.appBar = appBar;
         this.menuContainer = menuContainer;
         this.pager = pager;
         this.menuLayout = menuLayout;

    }

}
