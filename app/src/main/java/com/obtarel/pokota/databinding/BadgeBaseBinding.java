/*
 * Declares the view fields of the view_badge layout: two ExtraContainerViews, the fun-badge icon,
 * an effect image and three text views. It also declares two bound variables, a PocoKnight.Type
 * and an FIRUser. Subclasses store each variable through the abstract setters and schedule a
 * rebind that recomputes the views from both values. The static inflate helpers cast
 * DataBindingUtil's result to this type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.PocoKnight;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.widget.ExtraContainerView;

public abstract class BadgeBaseBinding extends ViewDataBinding {

    public final ExtraContainerView leftContainer;
    public final ImageView funBadgeIcon;
    public final ImageView effectImage;
    public final TextView levelText;
    public final TextView funBadgeText;
    public final ExtraContainerView rightContainer;
    public final TextView rightLevelText;
    /**
     * Bound variables. They are written through setType and setFirUser so the subclass can mark
     * the matching dirty bit.
     */
    protected PocoKnight.Type mType;
    protected FIRUser mFirUser;

    /**
     * Stores the view references only. The subclass maps its slots to this parameter order.
     */
    protected BadgeBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ExtraContainerView leftContainer, ImageView funBadgeIcon, ImageView effectImage, TextView levelText, TextView funBadgeText, ExtraContainerView rightContainer, TextView rightLevelText) {
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.funBadgeIcon = funBadgeIcon;
        this.effectImage = effectImage;
        this.levelText = levelText;
        this.funBadgeText = funBadgeText;
        this.rightContainer = rightContainer;
        this.rightLevelText = rightLevelText;
    }

    /**
     * In the subclass, the setter records the value and requests a rebind. The views change on the
     * next bind pass, not inside the setter.
     */
    public abstract void setType(PocoKnight.Type type);

    public abstract void setFirUser(FIRUser user);

    /**
     * Uses DataBindingUtil's default component and defers to the overload below.
     */
    public static BadgeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BadgeBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BadgeBaseBinding) DataBindingUtil.inflate(inflater, R.layout.view_badge, root, attachToRoot, bindingComponent);
    }
}
