/*
 * Declares the binding type for a ranking row with a thumbnail. It keeps references to the level,
 * name, rank icon, rank text, coin text and container views, and to two Fresco SimpleDraweeView
 * images. setFun, implemented by a subclass, receives the Fun whose data fills them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.Fun;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ThumbnailRankingItemBinding extends ViewDataBinding {

    //variables
    protected Fun mFun;

    //views
    public final com.obtarel.pokota.widget.LevelView levelView;
    public final android.widget.TextView nameText;
    public final android.widget.RelativeLayout container;
    public final android.widget.ImageView rankIcon;
    public final android.widget.TextView coinText;
    public final android.widget.TextView rankText;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailFrame;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailImage;

    /**
     * Unlike RankingReferenceItemBinding, the thumbnail views are plain fields here rather than a
     * nested binding, so no setContainedBinding call is needed.
     */
    protected ThumbnailRankingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LevelView levelView, TextView nameText, RelativeLayout container
        , ImageView rankIcon, TextView coinText, TextView rankText
        , SimpleDraweeView thumbnailFrame, SimpleDraweeView thumbnailImage) {
        super(bindingComponent, root, localFieldCount);
        this.levelView = levelView;
        this.nameText = nameText;
        this.container = container;
        this.rankIcon = rankIcon;
        this.coinText = coinText;
        this.rankText = rankText;
        this.thumbnailFrame = thumbnailFrame;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * This is the only entry for data, since the view fields are final and fixed once the
     * constructor has run.
     */
    public abstract void setFun(Fun value);

}
