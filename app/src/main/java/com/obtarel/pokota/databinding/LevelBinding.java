/*
 * Abstract binding for a layout with a container, an icon and a level TextView. It only stores the
 * views a subclass hands in, and it has no variables or inflate helpers.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class LevelBinding extends ViewDataBinding {

    // views
    public final android.widget.RelativeLayout container;
    public final android.widget.ImageView icon;
    public final android.widget.TextView level;

    protected LevelBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout container
        , android.widget.ImageView icon
        , android.widget.TextView level
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.level = level;
    }

}
