/*
 * Base for a user row that exposes a nested thumbnail binding and the row's root layout, and holds
 * the user being shown. The constructor registers the thumbnail as a contained binding of this
 * one. Subclasses store the user in setUser and render it.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.entity.PocoKnight;

public abstract class UserItemBinding2 extends ViewDataBinding {

    public final ImagePairBaseBinding userThumbnail;

    public final RelativeLayout userRoot;

    protected PocoKnight user;

    protected UserItemBinding2(DataBindingComponent bindingComponent,
                               View root,
                               int localFieldCount,
                               ImagePairBaseBinding userThumbnail,
                               RelativeLayout userRoot) {
        super(bindingComponent, root, localFieldCount);
        this.userThumbnail = userThumbnail;
        setContainedBinding(this.userThumbnail);
        this.userRoot = userRoot;
    }

    public abstract void setUser(PocoKnight user);

}
