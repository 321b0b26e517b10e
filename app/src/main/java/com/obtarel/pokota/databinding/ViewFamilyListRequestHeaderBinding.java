/*
 * Abstract binding type for the family list request header layout. Callers use either inflate
 * overload: the one without a component passes DataBindingUtil's default component to the other.
 * That overload inflates view_family_list_request_header and casts the binding it gets back to
 * this class.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class ViewFamilyListRequestHeaderBinding extends ViewDataBinding {

    protected ViewFamilyListRequestHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewFamilyListRequestHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFamilyListRequestHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewFamilyListRequestHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_family_list_request_header, root, attachToRoot, bindingComponent);
    }
}
