/*
 * Declares an abstract binding with no views or variables for item_live_result_listener_header.
 * Its static inflate overloads go through DataBindingUtil.inflate and cast the result to this
 * type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class ItemLiveResultListenerHeaderBinding extends ViewDataBinding {

    protected ItemLiveResultListenerHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemLiveResultListenerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for callers that pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLiveResultListenerHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast succeeds only if the layout's binding class is this type or a subclass.
        // Otherwise it throws ClassCastException.
        return (ItemLiveResultListenerHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.item_live_result_listener_header, root, attachToRoot, bindingComponent);
    }
}
