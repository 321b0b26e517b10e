/*
 * Abstract data-binding holder for a ranking row. It exposes the row's views as public fields and
 * keeps the bound Ranking, point suffix and animator in protected fields. The setters are left to
 * a subclass, which turns these values into view text. The included thumbnail layout is held as
 * its own binding and registered with this one.
 */
package com.obtarel.pokota.databinding;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.Ranking;
import com.obtarel.pokota.widget.ExtraContainerView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RankingItemBinding extends ViewDataBinding {
    public final ImageButton follow;
    public final LevelView levelView;
    public final TextView name;
    public final ImageView publishingLiveView;
    public final SimpleDraweeView rankingReferenceIconImageView;
    public final ExtraContainerView rankingReferenceValueOfOverTextContainer;
    public final TextView score;
    public final TextView scoreWithUnit;
    public final RelativeLayout rootLayout;
    /**
     * These values are stored by the subclass setters. ranking and pointSuffix feed the text
     * views, while the subclass only stores animator for getAnimator to return.
     */
    protected ObjectAnimator animator;
    protected String pointSuffix;
    protected Ranking ranking;
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding thumbnailBinding;
    public final ImageView trendImageView;

    protected RankingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldId, ImageButton follow, LevelView levelView, TextView name, ImageView publishingLiveView, SimpleDraweeView rankingReferenceIconImageView, ExtraContainerView rankingReferenceValueOfOverTextContainer, TextView score, TextView scoreWithUnit, RelativeLayout rootLayout, ImagePairBaseBinding thumbnailBinding, ImageView trendImageView) {
        super(bindingComponent, root, localFieldId);
        this.follow = follow;
        this.levelView = levelView;
        this.name = name;
        this.publishingLiveView = publishingLiveView;
        this.rankingReferenceIconImageView = rankingReferenceIconImageView;
        this.rankingReferenceValueOfOverTextContainer = rankingReferenceValueOfOverTextContainer;
        this.score = score;
        this.scoreWithUnit = scoreWithUnit;
        this.rootLayout = rootLayout;
        this.thumbnailBinding = thumbnailBinding;
        // Registers the included thumbnail binding as a child, so its rebinds run through this
        // binding's pass.
        setContainedBinding(this.thumbnailBinding);
        this.trendImageView = trendImageView;
    }

    /**
     * Returns whatever setAnimator last stored, or null before any call.
     */
    public ObjectAnimator getAnimator() {
        return animator;
    }

    public abstract void setAnimator(ObjectAnimator animator);

    public abstract void setPointSuffix(String pointSuffix);

    public abstract void setRanking(Ranking ranking);

}
