/*
 * Abstract binding for a ribbon layout with a background, three icon ImageViews and a level
 * TextView. It stores the views a subclass hands in and has no variables or inflate helpers.
 * Callers set images and text on the fields directly.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RibbonBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView backgroundView;
    /**
     * The field name is used as it stands and matches the id mapped in RibbonBindingImpl.
     */
    public final android.widget.ImageView iconLeef;
    public final android.widget.ImageView iconLevel;
    public final android.widget.ImageView iconRibbon;
    public final android.widget.TextView level;

    protected RibbonBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView backgroundView
        , android.widget.ImageView iconLeef
        , android.widget.ImageView iconLevel
        , android.widget.ImageView iconRibbon
        , android.widget.TextView level
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.iconLeef = iconLeef;
        this.iconLevel = iconLevel;
        this.iconRibbon = iconRibbon;
        this.level = level;
    }

}
