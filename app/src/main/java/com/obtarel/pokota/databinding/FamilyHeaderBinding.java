/*
 * Declares the views and the one variable of a family header layout. The views are an included
 * user thumbnail binding, two RelativeLayout containers and two text views; the variable is the
 * FamilyResource that a subclass reads when it binds. The constructor only stores the views it is
 * given, and a subclass finds them in the inflated tree and fills them in.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyResource;

public abstract class FamilyHeaderBinding extends ViewDataBinding {
    public final ImagePairBaseBinding userThumbnail;
    public final RelativeLayout containerLayout;
    public final TextView titleTextView;
    public final TextView unreadCountTextView;
    public final RelativeLayout unreadCountContainer;

    // variables
    protected FamilyResource familyResource;

    protected FamilyHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImagePairBaseBinding userThumbnail
        , RelativeLayout containerLayout
        , TextView titleTextView
        , TextView unreadCountTextView
        , RelativeLayout unreadCountContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.userThumbnail = userThumbnail;
        // Makes this binding the container of the included thumbnail binding. It has to come after
        // the assignment because it passes the field that was just set.
        setContainedBinding(this.userThumbnail);
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
        this.unreadCountTextView = unreadCountTextView;
        this.unreadCountContainer = unreadCountContainer;
    }
}
