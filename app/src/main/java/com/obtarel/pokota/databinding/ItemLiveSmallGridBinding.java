/*
 * Declares an abstract binding base for item_live_small_grid that exposes four views and one
 * LiveResource value. Static inflate overloads create it through DataBindingUtil. getLiveResource
 * returns the stored value, and subclasses decide in setLiveResource how that value reaches the
 * views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemLiveSmallGridBinding extends ViewDataBinding {

    public final CommentSpeedIndicatorView commentSpeedIndicator;
    public final SimpleDraweeView image;
    public final LinearLayout liveContainer;
    public final TextView nameText;

    /**
     * Protected so a subclass setter can write it and its binding pass can read it. It is null
     * until first set.
     */
    protected LiveResource mLiveResource;

    protected ItemLiveSmallGridBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CommentSpeedIndicatorView commentSpeedIndicator, SimpleDraweeView image, LinearLayout liveContainer,
            TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.commentSpeedIndicator = commentSpeedIndicator;
        this.image = image;
        this.liveContainer = liveContainer;
        this.nameText = nameText;
    }

    public static ItemLiveSmallGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLiveSmallGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLiveSmallGridBinding) DataBindingUtil.inflate(inflater, R.layout.item_live_small_grid, root, attachToRoot, bindingComponent);
    }

    public LiveResource getLiveResource() {
        // Returns the last value set, even if that value has not yet been applied to the views.
        return mLiveResource;
    }

    /**
     * LiveSmallGridItemBinding implements this by storing the value, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setLiveResource(LiveResource liveResource);
}
