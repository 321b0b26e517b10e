/*
 * Base binding for a badge layout that exposes an icon and a drawee avatar view, plus a
 * funBadgeUser variable; subclasses implement the setter, and the getter returns whatever value
 * was last stored in the protected field.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.obtarel.pokota.entity.FunBadgeUser;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FunBadgeBinding extends ViewDataBinding {
    
    public final ImageView icon;
    
    public final SimpleDraweeView badgeAvatar;

    protected FunBadgeUser funBadgeUser;

    protected FunBadgeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, SimpleDraweeView badgeAvatar) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.badgeAvatar = badgeAvatar;
    }
    
    public abstract void setFunBadgeUser(FunBadgeUser funBadgeUser);
    
    public FunBadgeUser getFunBadgeUser() {
        return funBadgeUser;
    }
}
