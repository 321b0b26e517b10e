/*
 * Exposes the background image and the FrameAnimationView of the view_badge_animation layout as
 * public final fields. The static inflate helpers cast DataBindingUtil's result to this type. No
 * variables are bound, so callers drive the animation view directly through its field.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.FrameAnimationView;

public abstract class BadgeAnimationBaseBinding extends ViewDataBinding {

    public final ImageView backgroundView;
    public final FrameAnimationView badgeAnimationView;

    /**
     * Stores the views that the subclass located. The parameter order must match the subclass's
     * slot-to-argument mapping.
     */
    protected BadgeAnimationBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backgroundView, FrameAnimationView badgeAnimationView) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.badgeAnimationView = badgeAnimationView;
    }

    /**
     * Uses DataBindingUtil's default component, then defers to the overload below.
     */
    public static BadgeAnimationBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BadgeAnimationBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BadgeAnimationBaseBinding) DataBindingUtil.inflate(inflater, R.layout.view_badge_animation, root, attachToRoot, bindingComponent);
    }
}
