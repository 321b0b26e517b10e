/*
 * Abstract data-binding holder for a layout that shows one Ranking entry. It exposes the layout's
 * child views as final fields, each assigned once in the constructor, and keeps the bound Ranking
 * in a protected field. Callers hand in a Ranking through setRanking, and a concrete subclass
 * turns it into text on the name and score views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.Ranking;
import com.obtarel.pokota.widget.LevelView;
import com.obtarel.pokota.widget.RankingTopBackgroundView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RankingTopBinding extends ViewDataBinding {
    public final LinearLayout aboutLivePointView;
    public final RankingTopBackgroundView backgroundView;
    public final ImageView decoView;
    public final ImageButton follow;
    public final LevelView levelView;
    public final TextView name;
    public final ImageView publishingLiveView;
    public final ImageView rankingReferenceIconImageView;
    public final TextView score;
    public final SimpleDraweeView thumbnailFrameView;
    public final SimpleDraweeView thumbnailImageView;
    /**
     * Model read by the implementing subclass when it executes bindings; it stays null until
     * setRanking is called.
     */
    protected Ranking ranking;

    /**
     * Receives views already located in the inflated layout and stores them as they are;
     * localFieldId is passed straight on to ViewDataBinding.
     */
    protected RankingTopBinding(DataBindingComponent bindingComponent, View root, int localFieldId, LinearLayout aboutLivePointView, RankingTopBackgroundView backgroundView, ImageView decoView, ImageButton follow, LevelView levelView, TextView name, ImageView publishingLiveView, ImageView rankingReferenceIconImageView, TextView score, SimpleDraweeView thumbnailFrameView, SimpleDraweeView thumbnailImageView) {
        super(bindingComponent, root, localFieldId);
        this.aboutLivePointView = aboutLivePointView;
        this.backgroundView = backgroundView;
        this.decoView = decoView;
        this.follow = follow;
        this.levelView = levelView;
        this.name = name;
        this.publishingLiveView = publishingLiveView;
        this.rankingReferenceIconImageView = rankingReferenceIconImageView;
        this.score = score;
        this.thumbnailFrameView = thumbnailFrameView;
        this.thumbnailImageView = thumbnailImageView;
    }

    /**
     * Implementations store the ranking and schedule a rebind of the views that depend on it.
     */
    public abstract void setRanking(Ranking ranking);
}
