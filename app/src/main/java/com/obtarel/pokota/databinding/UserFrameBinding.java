/*
 * Abstract data-binding holder for a user frame: it exposes the frame layout, keeps the bound
 * User, and leaves setUser to a subclass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.obtarel.pokota.entity.User;

public abstract class UserFrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    protected User user;

    protected UserFrameBinding(DataBindingComponent bindingComponent, View root, int localFieldId, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldId);
        this.frameLayout = frameLayout;
    }

    public abstract void setUser(User user);

}
