/*
 * Abstract binding for the view_gift_tutorial layout, exposing its message and pointer ImageViews.
 * It has no variables, so callers only use the inflate methods and the two view fields.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.obtarel.pokota.R;

public abstract class GiftTutorialBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView messageImage;
    public final android.widget.ImageView pointerImage;

    protected GiftTutorialBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView messageImage
        , android.widget.ImageView pointerImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.messageImage = messageImage;
        this.pointerImage = pointerImage;
    }
    /**
     * Uses the default component set on DataBindingUtil.
     */
    public static GiftTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GiftTutorialBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The caller must add the returned root to
        // a container itself.
        return (GiftTutorialBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_gift_tutorial, null, false, bindingComponent);
    }
}
