/*
 * Abstract binding for the "more" entry of the following-live home list, with no variables or
 * named views. Both inflate overloads go through DataBindingUtil with
 * R.layout.item_home_following_live_more and cast the result to this type, and the shorter one
 * supplies the default binding component.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class FollowingLiveMoreBinding extends ViewDataBinding {

    protected FollowingLiveMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public static FollowingLiveMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FollowingLiveMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FollowingLiveMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_following_live_more, root, attachToRoot, bindingComponent);
    }
}
