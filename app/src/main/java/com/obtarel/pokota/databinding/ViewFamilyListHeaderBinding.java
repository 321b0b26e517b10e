/*
 * Abstract binding type for the family list header layout, with factory methods that inflate that
 * layout through DataBindingUtil. The three-argument inflate calls the four-argument one with the
 * default binding component. That overload casts the result, so the layout's generated binding
 * must extend this class or the cast throws.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class ViewFamilyListHeaderBinding extends ViewDataBinding {

    protected ViewFamilyListHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewFamilyListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFamilyListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewFamilyListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_family_list_header, root, attachToRoot, bindingComponent);
    }
}
