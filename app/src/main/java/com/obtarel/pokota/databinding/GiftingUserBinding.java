/*
 * Holds direct references to the views of a gifting-user layout and declares three nullable
 * variables for them to show. The constructor passes the root view and local field count to
 * ViewDataBinding and stores each view once, so callers reach views through these final fields
 * rather than repeated lookups.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.net.response.GiftingUserResource;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class GiftingUserBinding extends ViewDataBinding {

    /**
     * Holds the user resource passed to setUserResource; it stays null until set, and the setter
     * accepts null.
     */
    protected GiftingUserResource mUserResource;
    /**
     * Boxed rather than primitive so it can hold null as well as true and false.
     */
    protected Boolean mIsEnabled;
    protected Boolean mIsChecked;


    public final ImageButton closeButton;
    public final ImageView infoIcon;
    public final SimpleDraweeView coverImage;
    public final TextView nameText;
    public final SimpleDraweeView avatarImage;
    public final TextView subtitleText;
    public final SimpleDraweeView iconImage;
    public final TextView footerText;
    public final LevelView levelView;
    public final TextView statusText;
    public final FrameLayout container;
    /**
     * Views arrive in a fixed positional order and each goes to its same-named field, so swapping
     * two arguments of the same type, such as two TextViews, would compile but wire the wrong
     * view.
     */
    protected GiftingUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
        , ImageView infoIcon
        , SimpleDraweeView coverImage
        , TextView nameText
        , SimpleDraweeView avatarImage
        , TextView subtitleText
        , SimpleDraweeView iconImage
        , TextView footerText
        , LevelView levelView
        , TextView statusText
        , FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.infoIcon = infoIcon;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.levelView = levelView;
        this.statusText = statusText;
        this.container = container;
    }

    /**
     * Abstract, so how the resource reaches the views is left to a subclass.
     */
    public abstract void setUserResource(@Nullable GiftingUserResource userResource);

    public abstract void setEnabled(@Nullable Boolean isEnabled);

    public abstract void setChecked(@Nullable Boolean isChecked);

}
