/*
 * Exposes the views of the dialog_share_description layout for code to fill and wire up: a title,
 * a description, a help container, an image and a close container. It has no bound variables.
 * Instances come from the inflate overloads, the shorter of which uses DataBindingUtil's default
 * binding component. The protected constructor only stores the views that a subclass resolves.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public abstract class ShareDescriptionDialogBinding extends ViewDataBinding {
    public final RelativeLayout closeContainer;
    public final TextView description;
    public final LinearLayout helpContainer;
    public final ImageView image;
    public final TextView title;

    protected ShareDescriptionDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout closeContainer
        , TextView description
        , LinearLayout helpContainer
        , ImageView image
        , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeContainer = closeContainer;
        this.description = description;
        this.helpContainer = helpContainer;
        this.image = image;
        this.title = title;
    }

    public static ShareDescriptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShareDescriptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for this layout id, and the result is
        // cast to this type.
        return (ShareDescriptionDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_share_description, root, attachToRoot, bindingComponent);
    }
}
