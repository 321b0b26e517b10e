/*
 * Declares the views of a ranking list item and its FamilyRankingResult variable. The views are a
 * badge, a LevelView, a name, a ranking reference icon and value, a ranking container and an
 * included user thumbnail binding. A subclass finds the views, implements setFamilyRankingResult
 * and binds the result to them.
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

public abstract class FamilyRankingItemBinding extends ViewDataBinding {
    public final ImageView badgeImageView;
    public final LevelView levelView;
    public final TextView nameTextView;
    public final ImageView rankingReferenceIconImageView;
    public final TextView rankingReferenceValueTextView;
    public final RelativeLayout rankingContainer;
    public final ImagePairBaseBinding userThumbnail;

    // variables
    protected FamilyRankingResult familyRankingResult;

    protected FamilyRankingItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView badgeImageView
        , LevelView levelView
        , TextView nameTextView
        , ImageView rankingReferenceIconImageView
        , TextView rankingReferenceValueTextView
        , RelativeLayout rankingContainer
        , ImagePairBaseBinding userThumbnail
    ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImageView = badgeImageView;
        this.levelView = levelView;
        this.nameTextView = nameTextView;
        this.rankingReferenceIconImageView = rankingReferenceIconImageView;
        this.rankingReferenceValueTextView = rankingReferenceValueTextView;
        this.rankingContainer = rankingContainer;
        this.userThumbnail = userThumbnail;
        // Makes this binding the container of the included thumbnail binding. It has to come after
        // the assignment because it passes the field that was just set.
        setContainedBinding(this.userThumbnail);
    }
    public abstract void setFamilyRankingResult(FamilyRankingResult familyRankingResult);
}
