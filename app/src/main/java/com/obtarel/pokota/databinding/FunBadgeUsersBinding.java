/*
 * Holds a MenuContainer and a ViewPager from the fragment_fun_badge_users layout for callers to
 * configure in code. Both inflate overloads return it, and the shorter one supplies
 * DataBindingUtil's default binding component.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.MenuContainer;

public abstract class FunBadgeUsersBinding extends ViewDataBinding {
    public final MenuContainer menu;
    public final ViewPager pager;

    /**
     * Only stores the views that the subclass resolves, and passes localFieldCount to
     * ViewDataBinding unchanged.
     */
    protected FunBadgeUsersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , MenuContainer menu
        , ViewPager pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.menu = menu;
        this.pager = pager;
    }

    public static FunBadgeUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FunBadgeUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FunBadgeUsersBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fun_badge_users, root, attachToRoot, bindingComponent);
    }
}
