/*
 * Declares the views of a family title layout and its FamilyResource variable. The views are a
 * header text, a name text, a count text and an included user thumbnail binding. A subclass binds
 * the variable through setFamilyResource.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyResource;

public abstract class FamilyTitleBinding extends ViewDataBinding {
    public final TextView headerTextView;
    public final ImagePairBaseBinding userThumbnail;
    public final TextView nameTextView;
    public final TextView countTextView;

    // variables
    protected FamilyResource familyResource;

    protected FamilyTitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView headerTextView
        , ImagePairBaseBinding userThumbnail
        , TextView nameTextView
        , TextView countTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerTextView = headerTextView;
        this.userThumbnail = userThumbnail;
        // Makes this binding the container of the included thumbnail binding. It has to come after
        // the assignment because it passes the field that was just set.
        setContainedBinding(this.userThumbnail);
        this.nameTextView = nameTextView;
        this.countTextView = countTextView;
    }
    public abstract void setFamilyResource(FamilyResource familyResource);
}
