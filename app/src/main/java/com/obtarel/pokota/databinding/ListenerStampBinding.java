/*
 * Abstract binding for the view_listener_stamp layout. It exposes a root layout, a
 * FrameAnimationView, a container and a message TextView, plus a FIRUser variable and a selected
 * flag. A subclass implements the setters and reads both variables in its binding pass. The
 * inflate methods build the layout through DataBindingUtil.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.R;

public abstract class ListenerStampBinding extends ViewDataBinding {

    // views
    public final android.widget.RelativeLayout rootLayout;
    /**
     * This is a project widget, and the shown code only stores it.
     */
    public final com.obtarel.pokota.widget.FrameAnimationView animationView;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView message;
    // variables
    protected com.obtarel.pokota.stream.firebase.entity.FIRUser user;
    /**
     * This is a primitive boolean, so it defaults to false until setSelected is called.
     */
    protected boolean selected;

    protected ListenerStampBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , com.obtarel.pokota.widget.FrameAnimationView animationView
        , android.widget.LinearLayout container
        , android.widget.TextView message
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.animationView = animationView;
        this.container = container;
        this.message = message;
    }
    /**
     * An implementation is expected to store the user and schedule a rebind. This type itself only
     * declares the setter.
     */
    public abstract void setUser(com.obtarel.pokota.stream.firebase.entity.FIRUser User);
    public abstract void setSelected(boolean Selected);

    public static ListenerStampBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListenerStampBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates view_listener_stamp and casts the result. The cast throws a ClassCastException
        // if that layout's binding is of another type.
        return (ListenerStampBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_listener_stamp, root, attachToRoot, bindingComponent);
    }
}
