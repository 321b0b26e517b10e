/*
 * Exposes the views of a profile header as public final fields: root layout, avatar, profile
 * button, toolbar and a HeaderTypeContainer. It also keeps one protected imageUrl input, which
 * ProfileHeaderBinding loads into the avatar. The constructor only stores references that a
 * subclass has already located and cast.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obtarel.pokota.widget.HeaderTypeContainer;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileHeaderBaseBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setImageUrl and read during its rebind; this base class never
     * touches it.
     */
    protected String imageUrl;
    public final SimpleDraweeView avatarView;
    public final ImageButton profileButton;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final HeaderTypeContainer typeContainer;

    public abstract void setImageUrl(String imageUrl);

    protected ProfileHeaderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, SimpleDraweeView avatarView, ImageButton profileButton, Toolbar toolbar, HeaderTypeContainer typeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.profileButton = profileButton;
        this.toolbar = toolbar;
        this.typeContainer = typeContainer;
    }
}
