/*
 * Declares a title TextView, a FitHeightImageView cover and a SimpleDraweeView icon, plus one
 * bound String. A subclass stores the String through setText and applies it in its bind pass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.widget.FitHeightImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final FitHeightImageView coverImage;
    public final SimpleDraweeView iconImage;
    protected String mText;

    /**
     * Only stores the view references. Applying the text is left to the subclass.
     */
    protected TextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, FitHeightImageView coverImage, SimpleDraweeView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
    }

    public abstract void setText(String text);
}
