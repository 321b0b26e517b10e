/*
 * Holds the single TextureView of a layout in a public final field, which the subclass constructor
 * sets once along with the observed-field count for the base binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.TextureView;
import android.view.View;

public abstract class TextureBaseBinding extends ViewDataBinding {

    // views
    public final TextureView textureView;

    protected TextureBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , TextureView textureView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textureView = textureView;
    }
}
