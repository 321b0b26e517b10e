/*
 * Abstract binding for the following-live home item, which holds the LiveResource variable and
 * inflates R.layout.item_home_following_live through DataBindingUtil, casting the result to this
 * type. The three-argument inflate supplies the default binding component, and subclasses
 * implement setLiveResource to record the resource and schedule a rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;

public abstract class FollowingLiveBinding extends ViewDataBinding {
    protected LiveResource liveResource;

    protected FollowingLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FollowingLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FollowingLiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FollowingLiveBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_following_live, root, attachToRoot, bindingComponent);
    }

    public abstract void setLiveResource(LiveResource liveResource);
}
