/*
 * Abstract binding for a single-icon toggle. It exposes iconView and holds a nullable Boolean
 * visible, whose setter subclasses implement.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class IconToggleBinding extends ViewDataBinding {

    public final ImageView iconView;
    protected Boolean visible;

    protected IconToggleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setVisible(Boolean visible);

}
