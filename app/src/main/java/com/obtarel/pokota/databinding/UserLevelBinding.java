/*
 * Base binding for a user row with a level view, name text, name container, select button and an
 * included thumbnail binding, plus a user variable. The constructor registers the thumbnail with
 * setContainedBinding so this binding manages it, and subclasses implement setUser to store the
 * user and schedule the name update.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.LevelView;

public abstract class UserLevelBinding extends ViewDataBinding {
    
    public final LevelView level;
    
    public final TextView nameView;
    
    public final RelativeLayout nameContainer;
    
    public final ImageButton selectButton;
    
    public final ImagePairBaseBinding thumbnail;
    
    /**
     * Supplied by the subclass; in UserSelectLevelBinding it is the thumbnail container at index
     * 1, not the layout root.
     */
    public final RelativeLayout rootView;

    protected User user;

    protected UserLevelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LevelView level, TextView nameView, RelativeLayout nameContainer, ImageButton selectButton, ImagePairBaseBinding thumbnail, RelativeLayout rootView) {
        super(bindingComponent, root, localFieldCount);
        this.level = level;
        this.nameView = nameView;
        this.nameContainer = nameContainer;
        this.selectButton = selectButton;
        this.thumbnail = thumbnail;
        setContainedBinding(this.thumbnail);
        this.rootView = rootView;
    }
    
    public abstract void setUser(User user);
}
