/*
 * Abstract binding for a live row that shows a title, tags, avatar, name, level, badges, comment,
 * count and a speed indicator. It holds two labels, a LiveResource and three visibility switches
 * as protected variables. Subclasses implement the six setters, while the view references are
 * fixed in the constructor and exposed as public final fields for callers to use directly.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.Label;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class LiveLabelCommentBaseBinding extends ViewDataBinding {
    protected Label primaryLabel;
    protected LiveResource liveResource;
    protected Label secondaryLabel;
    /**
     * The visibility flags are boxed Booleans, so each can be null as well as true or false, and
     * implementations have to decide how null is treated.
     */
    protected Boolean speedVisible;
    protected Boolean levelVisible;
    protected Boolean badgeVisible;

    public final CommentSpeedIndicatorView speedIndicator;
    public final TextView titleText;
    public final FlexboxLayout tagContainer;
    public final SimpleDraweeView avatar;
    public final TextView nameText;
    public final LevelView levelView;
    public final LinearLayout badgeContainer;
    public final TextView commentText;
    public final LinearLayout liveContainer;
    public final TextView countText;
    public final ImageView icon;

    protected LiveLabelCommentBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommentSpeedIndicatorView speedIndicator
        , TextView titleText
        , FlexboxLayout tagContainer
        , SimpleDraweeView avatar
        , TextView nameText
        , LevelView levelView
        , LinearLayout badgeContainer
        , TextView commentText
        , LinearLayout liveContainer
        , TextView countText
        , ImageView icon
        ) {
        // The parent is built first, then each view argument is stored as given, and none is
        // checked for null.
        super(bindingComponent, root, localFieldCount);
        this.speedIndicator = speedIndicator;
        this.titleText = titleText;
        this.tagContainer = tagContainer;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelView = levelView;
        this.badgeContainer = badgeContainer;
        this.commentText = commentText;
        this.liveContainer = liveContainer;
        this.countText = countText;
        this.icon = icon;
    }
    /**
     * The setters are abstract so each implementation can attach its own dirty-flag bit and rebind
     * request, as the sibling bindings do.
     */
    public abstract void setPrimaryLabel(Label primaryLabel);

    public abstract void setLiveResource(LiveResource liveResource);

    public abstract void setSecondaryLabel(Label secondaryLabel);

    public abstract void setSpeedVisible(Boolean speedVisible);

    public abstract void setLevelVisible(Boolean levelVisible);

    public abstract void setBadgeVisible(Boolean badgeVisible);

}
