/*
 * Declares an abstract binding with no views or variables. Its static inflate overloads inflate
 * view_family_operation_header through DataBindingUtil and cast the result to this type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class DescriptionBaseBinding extends ViewDataBinding {

    protected DescriptionBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DescriptionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent for callers that have no custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DescriptionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only if the layout's binding class is this type or a subclass. Otherwise
        // it throws ClassCastException.
        return (DescriptionBaseBinding) DataBindingUtil.inflate(inflater, R.layout.view_family_operation_header, root, attachToRoot, bindingComponent);
    }
}
