/*
 * Abstract binding for a user row with a follow button. It exposes the button, level view,
 * user-name text, name container, nested thumbnail binding and follow container as public fields,
 * and holds a user and a separate name that subclasses set through setUser and setName. The
 * constructor registers the thumbnail as a contained binding of this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.LevelView;

public abstract class UserFollowBinding extends ViewDataBinding {

    public final ImageButton followButton;
    public final LevelView levelView;
    public final TextView userNameText;
    public final LinearLayout nameContainer;
    public final ImagePairBaseBinding thumbnail;
    public final RelativeLayout followContainer;
    /**
     * Held apart from user. UserFollowItemBinding writes the two values to different text views.
     */
    protected CharSequence name;
    protected User user;

    protected UserFollowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton followButton, LevelView levelView, TextView userNameText, LinearLayout nameContainer, ImagePairBaseBinding thumbnail, RelativeLayout followContainer) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.levelView = levelView;
        this.userNameText = userNameText;
        this.nameContainer = nameContainer;
        this.thumbnail = thumbnail;
        // Registers the included thumbnail binding as a child of this one, so the data-binding
        // runtime handles them together.
        setContainedBinding(this.thumbnail);
        this.followContainer = followContainer;
    }

    public abstract void setUser(User user);

    public abstract void setName(CharSequence name);

}
