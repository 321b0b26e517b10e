/*
 * Declares a user layout whose only exposed view is an included user thumbnail binding, together
 * with a User variable set through setUser.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.entity.User;

public abstract class UserBinding extends ViewDataBinding {
    public final ImagePairBaseBinding userThumbnail;

    // variables
    protected User user;

    protected UserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImagePairBaseBinding userThumbnail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.userThumbnail = userThumbnail;
        // Makes this binding the container of the thumbnail binding that was just assigned.
        setContainedBinding(this.userThumbnail);
    }
    public abstract void setUser(User user);
}
