/*
 * Declares a message list item with two text views, one for the creation time and one for the
 * body, plus a FamilyMessageResource variable. A subclass finds the views and implements
 * setFamilyMessageResource to store and bind the resource.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyMessageResource;

public abstract class FamilyMessageItemBinding extends ViewDataBinding {
    public final TextView createdAtTextView;
    public final TextView bodyTextView;

    // variables
    protected FamilyMessageResource familyMessageResource;

    protected FamilyMessageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView createdAtTextView
        , TextView bodyTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.createdAtTextView = createdAtTextView;
        this.bodyTextView = bodyTextView;
    }
    public abstract void setFamilyMessageResource(FamilyMessageResource familyMessageResource);
}
