/*
 * Abstract binding for the item_follow_select row. It exposes the action button, LevelView, name
 * text, content container, avatar image, nested thumbnail binding and root layout. It also holds
 * six bindable values: primary and secondary text, and the Boolean flags following, selected,
 * enabled and checked. Subclasses implement the setters for these values. The static inflate
 * helpers create the binding through DataBindingUtil without attaching it to a parent.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.LevelView;

public abstract class FollowSelectBinding extends ViewDataBinding {

    public final ImageButton actionButton;
    public final LevelView levelView;
    public final TextView nameText;
    public final LinearLayout contentContainer;
    public final ImageView avatarView;
    public final ImagePairBaseBinding thumbnail;
    public final RelativeLayout rootLayout;
    protected String primaryText;
    protected String secondaryText;
    /**
     * The Boolean fields are boxed, so each can be null until its setter is called.
     */
    protected Boolean following;
    protected Boolean selected;
    protected Boolean enabled;
    protected Boolean checked;

    protected FollowSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageButton actionButton, LevelView levelView, TextView nameText, LinearLayout contentContainer, ImageView avatarView, ImagePairBaseBinding thumbnail, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.levelView = levelView;
        this.nameText = nameText;
        this.contentContainer = contentContainer;
        this.avatarView = avatarView;
        this.thumbnail = thumbnail;
        // Registers the included thumbnail binding as a child of this binding, so the data-binding
        // runtime handles it together with this one.
        setContainedBinding(this.thumbnail);
        this.rootLayout = rootLayout;
    }

    public static FollowSelectBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FollowSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToParent false returns a detached root, which the caller must
        // add to a layout itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_follow_select, null, false, bindingComponent);
    }

    public abstract void setPrimaryText(String primaryText);

    public abstract void setFollowing(Boolean following);

    public abstract void setSecondaryText(String secondaryText);

    public abstract void setSelected(Boolean selected);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setChecked(Boolean checked);

}
