/*
 * Abstract binding type for the gift chain timer layout. Its two static inflate methods both end
 * in DataBindingUtil.inflate with view_gift_chain_timer; the shorter one supplies the default
 * binding component. The inflated binding is cast to this type, so it must be a subclass of it.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class ViewGiftChainTimerBinding extends ViewDataBinding {

    protected ViewGiftChainTimerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewGiftChainTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewGiftChainTimerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewGiftChainTimerBinding) DataBindingUtil.inflate(inflater, R.layout.view_gift_chain_timer, root, attachToRoot, bindingComponent);
    }
}
