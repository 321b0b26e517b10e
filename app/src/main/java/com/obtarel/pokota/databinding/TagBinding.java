/*
 * Base binding for a tag row holding an icon, a text view and a protected tag field that
 * subclasses read when they bind the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.entity.Tag;

public abstract class TagBinding extends ViewDataBinding {
    
    public final ImageView icon;
    
    public final TextView textView;

    protected Tag tag;

    protected TagBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.textView = textView;
    }
}
