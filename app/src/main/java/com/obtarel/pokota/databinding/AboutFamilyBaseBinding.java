/*
 * Holds typed references to the three views of the view_about_family layout: a title image, a
 * blank container and a close image. The static inflate helpers return the binding that
 * DataBindingUtil creates for that layout, cast to this type. The class declares no variables, so
 * binding never changes these views and callers use the fields directly.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public abstract class AboutFamilyBaseBinding extends ViewDataBinding {

    public final ImageView aboutFamilyTitle;
    public final RelativeLayout blankContainer;
    public final ImageView closeImage;

    /**
     * Only stores the views that a subclass has already located. The subclass must pass them in
     * this parameter order.
     */
    protected AboutFamilyBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView aboutFamilyTitle, RelativeLayout blankContainer, ImageView closeImage) {
        super(bindingComponent, root, localFieldCount);
        this.aboutFamilyTitle = aboutFamilyTitle;
        this.blankContainer = blankContainer;
        this.closeImage = closeImage;
    }

    /**
     * Fills in DataBindingUtil's default component and defers to the overload below, so callers
     * without a custom component need not fetch one.
     */
    public static AboutFamilyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutFamilyBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AboutFamilyBaseBinding) DataBindingUtil.inflate(inflater, R.layout.view_about_family, root, attachToRoot, bindingComponent);
    }
}
