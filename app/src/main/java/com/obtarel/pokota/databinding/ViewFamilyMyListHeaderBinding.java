/*
 * Abstract binding type for the family "my list" header layout. inflate without a component
 * delegates with the default DataBindingComponent, and the full overload inflates
 * view_family_my_list_header through DataBindingUtil. It then casts the returned binding to this
 * class, which the layout's binding must extend.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class ViewFamilyMyListHeaderBinding extends ViewDataBinding {

    protected ViewFamilyMyListHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewFamilyMyListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFamilyMyListHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewFamilyMyListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_family_my_list_header, root, attachToRoot, bindingComponent);
    }
}
