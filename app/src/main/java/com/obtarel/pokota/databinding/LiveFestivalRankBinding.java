/*
 * Declares the typed binding for one rank row in a live festival ranking. The thumbnail, score,
 * rank icon and container, rank text, max-rank text, spacer and up/down animation views are
 * exposed as final fields, and five nullable inputs are handed in through abstract setters. A
 * concrete subclass maps those inputs onto the views and refreshes them. The static inflate
 * methods create that subclass from view_live_festival_rank via DataBindingUtil.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.CustomCharTextView;
import com.obtarel.pokota.widget.FrameAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LiveFestivalRankBinding extends ViewDataBinding {

    public final SimpleDraweeView thumbnailView;
    public final TextView scoreText;
    public final ImageView rankIcon;
    public final RelativeLayout rankContainer;
    public final CustomCharTextView rankText;
    public final TextView maxRankText;
    public final Space spacer;
    public final FrameAnimationView upDownView;

    /**
     * Boxed types let each input stay null until it is set; LiveFestivalRankBindingImpl treats
     * null as its own case, e.g. a null rankNumber prints as 0 and a null isRankVisible counts as
     * false.
     */
    protected Boolean isRankVisible;
    protected Long maxRank;
    protected String imageUrl;
    protected Long score;
    protected Integer rankNumber;

    /**
     * localFieldCount is the number of observable fields the subclass watches; the view arguments
     * arrive already resolved from the inflated layout.
     */
    protected LiveFestivalRankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView thumbnailView
        , TextView scoreText
        , ImageView rankIcon
        , RelativeLayout rankContainer
        , CustomCharTextView rankText
        , TextView maxRankText
        , Space spacer
        , FrameAnimationView upDownView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = thumbnailView;
        this.scoreText = scoreText;
        this.rankIcon = rankIcon;
        this.rankContainer = rankContainer;
        this.rankText = rankText;
        this.maxRankText = maxRankText;
        this.spacer = spacer;
        this.upDownView = upDownView;
    }

    /**
     * Each setter only records a value; the views change when the subclass later runs its pending
     * bindings.
     */
    public abstract void setIsRankVisible(Boolean isRankVisible);

    public abstract void setMaxRank(Long maxRank);

    public abstract void setImageUrl(String imageUrl);

    public abstract void setScore(Long score);

    public abstract void setRankNumber(Integer rankNumber);


    public static LiveFestivalRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so both overloads end in the same
        // DataBindingUtil call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LiveFestivalRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class tied to
        // view_live_festival_rank.
        return (LiveFestivalRankBinding)DataBindingUtil.inflate(inflater, R.layout.view_live_festival_rank, root, attachToRoot, bindingComponent);
    }
}
