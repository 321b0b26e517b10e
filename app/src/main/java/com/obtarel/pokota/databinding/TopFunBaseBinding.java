/*
 * Exposes an icon image, a SimpleDraweeView image and a topFun image as public final fields. No
 * variables are bound, so callers set the views directly.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TopFunBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final SimpleDraweeView image;
    public final ImageView topFun;

    /**
     * Stores the views a subclass located, in this parameter order.
     */
    protected TopFunBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, SimpleDraweeView image, ImageView topFun) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.image = image;
        this.topFun = topFun;
    }
}
