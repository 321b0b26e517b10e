/*
 * Exposes the texture view of a layout; the constructor stores the reference it receives after
 * base setup.
 */
package com.obtarel.pokota.databinding;

public abstract class TextureBinding extends android.databinding.ViewDataBinding {
    public final android.view.TextureView textureView;


    protected TextureBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.TextureView textureView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textureView = textureView;
    }
}
