/*
 * Declares the abstract binding for a live comment row. It holds the LiveResource to show, three
 * Boolean switches for the speed indicator, level and badge, and nine view references that
 * subclasses supply through the constructor. The getters return whatever the subclass setters last
 * stored.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class LiveCommentBaseBinding extends ViewDataBinding {
    protected LiveResource mLiveResource;
    /**
     * These are boxed Booleans, so each switch can be null as well as true or false. Nothing in
     * this class assigns them, so they stay null until a subclass setter does.
     */
    protected Boolean mSpeedVisible;
    protected Boolean mLevelVisible;
    protected Boolean mBadgeVisible;

    public final CommentSpeedIndicatorView speedIndicator;
    public final FlexboxLayout tagContainer;
    public final SimpleDraweeView avatar;
    public final LevelView levelView;
    public final LinearLayout liveContainer;
    public final TextView commentText;
    public final LinearLayout badgeContainer;
    public final ImageView icon;
    public final TextView label;

    /**
     * localFieldCount passes straight to ViewDataBinding and sets how many observable fields the
     * subclass tracks.
     */
    protected LiveCommentBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommentSpeedIndicatorView speedIndicator
        , FlexboxLayout tagContainer
        , SimpleDraweeView avatar
        , LevelView levelView
        , LinearLayout liveContainer
        , TextView commentText
        , LinearLayout badgeContainer
        , ImageView icon
        , TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.speedIndicator = speedIndicator;
        this.tagContainer = tagContainer;
        this.avatar = avatar;
        this.levelView = levelView;
        this.liveContainer = liveContainer;
        this.commentText = commentText;
        this.badgeContainer = badgeContainer;
        this.icon = icon;
        this.label = label;
    }
    public LiveResource getLiveResource() {
        return mLiveResource;
    }
    public Boolean getSpeedVisible() {
        return mSpeedVisible;
    }
    public Boolean getLevelVisible() {
        return mLevelVisible;
    }
    public Boolean getBadgeVisible() {
        return mBadgeVisible;
    }
    /**
     * Each implementation must store its argument in the matching protected field, or the getter
     * above returns a stale value.
     */
    public abstract void setLiveResource(LiveResource liveResource);

    public abstract void setSpeedVisible(Boolean speedVisible);

    public abstract void setLevelVisible(Boolean levelVisible);

    public abstract void setBadgeVisible(Boolean badgeVisible);

}
