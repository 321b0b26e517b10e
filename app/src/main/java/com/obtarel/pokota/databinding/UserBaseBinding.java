/*
 * Defines an abstract data-binding base for a user item view that exposes its badge, delete
 * button, content layout and a nested thumbnail binding, and leaves applying a user to subclasses.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtarel.pokota.entity.User;

public abstract class UserBaseBinding extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final ImageView badgeImage;
    public final ImageView deleteButton;
    /**
     * The constructor never assigns this, so it stays null until a subclass sets it.
     */
    protected User user;
    public final ImagePairBaseBinding thumbnail;

    protected UserBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView badgeImage, ImageView deleteButton, ImagePairBaseBinding thumbnail, RelativeLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.deleteButton = deleteButton;
        this.thumbnail = thumbnail;
        // Marks the thumbnail binding as contained, so its pending changes are executed along with
        // this binding's.
        this.setContainedBinding(this.thumbnail);
        this.contentLayout = contentLayout;
    }

    public abstract void setUser(User user);
}
