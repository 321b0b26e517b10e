/*
 * Declares the views of a ranking detail layout and its FamilyRankingResult variable. The views
 * are a badge, a LevelView, a name, a ranking container, a ranking reference icon and value, two
 * SimpleDraweeView views for the thumbnail frame and image, and a total heading and value. The
 * constructor stores each view it is given. A subclass finds the views, implements
 * setFamilyRankingResult and chooses which views to fill. Here the thumbnail is a pair of direct
 * views rather than an included binding, so no contained binding is registered.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.FamilyRankingResult;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyRankingDetailBinding extends ViewDataBinding {
    public final ImageView badgeImageView;
    public final LevelView levelView;
    public final TextView nameTextView;
    public final RelativeLayout rankingContainer;
    public final ImageView rankingReferenceIconImageView;
    public final TextView rankingReferenceValueTextView;
    public final SimpleDraweeView thumbnailFrameView;
    public final SimpleDraweeView thumbnailImageView;
    public final TextView totalHeadingTextView;
    public final TextView totalValueTextView;

    // variables
    protected FamilyRankingResult familyRankingResult;

    protected FamilyRankingDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView badgeImageView
        , LevelView levelView
        , TextView nameTextView
        , RelativeLayout rankingContainer
        , ImageView rankingReferenceIconImageView
        , TextView rankingReferenceValueTextView
        , SimpleDraweeView thumbnailFrameView
        , SimpleDraweeView thumbnailImageView
        , TextView totalHeadingTextView
        , TextView totalValueTextView
    ) {
        // The views are stored after the superclass constructor has run; none of them is checked
        // for null.
        super(bindingComponent, root, localFieldCount);
        this.badgeImageView = badgeImageView;
        this.levelView = levelView;
        this.nameTextView = nameTextView;
        this.rankingContainer = rankingContainer;
        this.rankingReferenceIconImageView = rankingReferenceIconImageView;
        this.rankingReferenceValueTextView = rankingReferenceValueTextView;
        this.thumbnailFrameView = thumbnailFrameView;
        this.thumbnailImageView = thumbnailImageView;
        this.totalHeadingTextView = totalHeadingTextView;
        this.totalValueTextView = totalValueTextView;
    }
    public abstract void setFamilyRankingResult(FamilyRankingResult familyRankingResult);
}
