/*
 * Declares a data-binding base for a layout holding one FitHeightImageView, with url and selected
 * values that subclasses must accept through their own setters.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.widget.FitHeightImageView;

public abstract class AbstractFitImageBinding extends ViewDataBinding {
    /**
     * Public and final so callers can reach the image view directly without a view lookup.
     */
    public final FitHeightImageView image;
    protected String url;
    protected boolean selected;

    protected AbstractFitImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , FitHeightImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    public abstract void setUrl(String url);

    public abstract void setSelected(boolean selected);
}
