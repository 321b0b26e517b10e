/*
 * Declares the abstract binding for a family list item. It exposes the container layout, the title
 * text, the unread-count text and the unread-count container as public fields, and keeps the bound
 * Family for subclasses. A concrete subclass supplies these views from its own view mapping and
 * implements setFamily.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.Family;

public abstract class FamilyBinding extends ViewDataBinding {

    public final RelativeLayout containerLayout;
    public final TextView titleText;
    public final TextView unreadCountText;
    public final RelativeLayout unreadCountContainer;
    protected Family family;

    protected FamilyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout containerLayout, TextView titleText, TextView unreadCountText, RelativeLayout unreadCountContainer) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.unreadCountText = unreadCountText;
        this.unreadCountContainer = unreadCountContainer;
    }

    public abstract void setFamily(Family family);

}
