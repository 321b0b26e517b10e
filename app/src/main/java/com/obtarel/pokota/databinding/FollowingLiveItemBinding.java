/*
 * Declares the binding type for the item_following_live layout. Callers inflate it through the
 * static methods, which hand that layout to DataBindingUtil. They then pass a LiveResource through
 * setLiveResource, which a subclass implements and which feeds mLiveResource.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;

public abstract class FollowingLiveItemBinding extends ViewDataBinding {

    //variables
    protected LiveResource mLiveResource;

    //views
    public final android.widget.FrameLayout frameLayout;

    protected FollowingLiveItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

        /**
         * Uses the default DataBindingComponent, so callers without a custom component need only
         * the inflater, the parent and the attach flag.
         */
        public static FollowingLiveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        public static FollowingLiveItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_following_live, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete subclass decides how the given value reaches the views.
     */
    public abstract void setLiveResource(LiveResource value);

}
