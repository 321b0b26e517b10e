/*
 * Base binding type for a user list item. It exposes as final fields the item's name, block
 * button, borders and containers and an included thumbnail binding, plus the UserResource that a
 * subclass binds through setUserResource.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.UserResource;

public abstract class UserItemBinding extends ViewDataBinding
{

    public final RelativeLayout blockButton;

    public final TextView blockTextView;

    public final View itemBorder;

    public final View itemLastBorder;

    public final TextView nameView;

    public final RelativeLayout nameContainer;

    public final ImagePairBaseBinding thumbnailBinding;

    public final RelativeLayout itemRoot;

    protected UserResource userResource;

    protected UserItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout blockButton
        , TextView blockTextView
        , View itemBorder
        , View itemLastBorder
        , TextView nameView
        , RelativeLayout nameContainer
        , ImagePairBaseBinding thumbnailBinding
        , RelativeLayout itemRoot
        ) {
        super(bindingComponent, root, localFieldCount);
        this.blockButton = blockButton;
        this.blockTextView = blockTextView;
        this.itemBorder = itemBorder;
        this.itemLastBorder = itemLastBorder;
        this.nameView = nameView;
        this.nameContainer = nameContainer;
        this.thumbnailBinding = thumbnailBinding;
        // Registering the included thumbnail binding as a child routes its rebind requests through
        // this binding. This call has to follow the assignment above, because it reads the field
        // just stored.
        setContainedBinding(this.thumbnailBinding);
        this.itemRoot = itemRoot;
    }
    public abstract void setUserResource(UserResource userResource);
}
