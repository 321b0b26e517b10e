/*
 * Base binding type for the badge label item, exposing its image and text views as final fields
 * set once in the constructor. Callers get an instance through the inflate overloads, which pass
 * the item_badge_label layout to DataBindingUtil.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class BadgeLabelItemBinding extends ViewDataBinding
{

    public final ImageView badgeImage;

    public final TextView badgeText;

    protected BadgeLabelItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView badgeImage
        , TextView badgeText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.badgeText = badgeText;
    }

    /**
     * Falls back to the component DataBindingUtil holds as its default, so callers need not supply
     * one.
     */
    public static BadgeLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
     */
    public static BadgeLabelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.obtarel.pokota.R.layout.item_badge_label, root, attachToRoot, bindingComponent);
    }

}
