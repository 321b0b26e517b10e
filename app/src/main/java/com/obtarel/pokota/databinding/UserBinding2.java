/*
 * Base binding for a user row that holds an avatar, level view, name, container, select button and
 * an included thumbnail layout with its own binding, plus a user variable. The constructor
 * registers the thumbnail through setContainedBinding so this binding tracks it. Subclasses
 * implement setUser and pass invalidation and pending checks on to the thumbnail.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.LevelView;

public abstract class UserBinding2 extends ViewDataBinding {
    
    public final ImageView avatar;
    
    public final LevelView levelView;
    
    public final TextView nameView;
    
    public final LinearLayout container;
    
    public final ImageButton selectButton;
    
    public final ImagePairBaseBinding thumbnail;
    
    /**
     * Supplied by the subclass; in UserSelectBinding it is the thumbnail's container at index 1,
     * not the layout root.
     */
    public final RelativeLayout rootView;

    protected User user;

    protected UserBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView avatar, LevelView levelView, TextView nameView, LinearLayout container, ImageButton selectButton, ImagePairBaseBinding thumbnail, RelativeLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.levelView = levelView;
        this.nameView = nameView;
        this.container = container;
        this.selectButton = selectButton;
        this.thumbnail = thumbnail;
        setContainedBinding(this.thumbnail);
        this.rootView = rootView;
    }
    
    public abstract void setUser(User user);
}
