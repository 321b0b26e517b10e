/*
 * Declares the two drawee image views and the imageUrl and visible inputs shared with
 * RelativeImagePairBinding. That subclass implements both setters to store these fields and
 * schedule a rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImagePairAltBaseBinding extends ViewDataBinding {
    protected String imageUrl;
    public final SimpleDraweeView primaryImage;
    public final SimpleDraweeView secondaryImage;
    /**
     * Read in the subclass's executeBindings and written only by its setVisible.
     */
    protected boolean visible;

    public abstract void setImageUrl(String imageUrl);

    public abstract void setVisible(boolean visible);

    protected ImagePairAltBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SimpleDraweeView primaryImage, SimpleDraweeView secondaryImage) {
        super(bindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }
}
