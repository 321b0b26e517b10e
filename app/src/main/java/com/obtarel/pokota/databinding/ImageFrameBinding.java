/*
 * Base for an image-in-frame layout that only exposes two views, a frame ImageView and a drawee
 * image, stored by the constructor; it binds no data of its own.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final ImageView frame;

    public final SimpleDraweeView image;

    protected ImageFrameBinding(DataBindingComponent bindingComponent,
                                View root,
                                int localFieldCount,
                                ImageView frame,
                                SimpleDraweeView image) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.image = image;
    }

}
