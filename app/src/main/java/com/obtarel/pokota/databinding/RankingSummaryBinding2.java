/*
 * Abstract data-binding holder for a ranking summary card with five thumbnail slots and a bound
 * RankingCategory. Each slot is a frame plus an included thumbnail binding. The static inflate
 * methods create the card from the item_ranking_summary layout through DataBindingUtil. A subclass
 * supplies the views and implements setRankingCategory.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.RankingCategory;

public abstract class RankingSummaryBinding2 extends ViewDataBinding {
    /**
     * The slots are declared in name order, not rank order: first, fifth, fourth, second, third.
     * The constructor takes them in that same order.
     */
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding firstThumbnailBinding;
    public final FrameLayout firstThumbnailFrame;
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding fifthThumbnailBinding;
    public final FrameLayout fifthThumbnailFrame;
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding fourthThumbnailBinding;
    public final FrameLayout fourthThumbnailFrame;
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding secondThumbnailBinding;
    public final FrameLayout secondThumbnailFrame;
    public final com.obtarel.pokota.databinding.ImagePairBaseBinding thirdThumbnailBinding;
    public final FrameLayout thirdThumbnailFrame;
    protected RankingCategory rankingCategory;

    protected RankingSummaryBinding2(DataBindingComponent bindingComponent, View root, int localFieldId, ImagePairBaseBinding firstThumbnailBinding, FrameLayout firstThumbnailFrame, ImagePairBaseBinding fifthThumbnailBinding, FrameLayout fifthThumbnailFrame, ImagePairBaseBinding fourthThumbnailBinding, FrameLayout fourthThumbnailFrame, ImagePairBaseBinding secondThumbnailBinding, FrameLayout secondThumbnailFrame, ImagePairBaseBinding thirdThumbnailBinding, FrameLayout thirdThumbnailFrame) {
        super(bindingComponent, root, localFieldId);
        this.firstThumbnailBinding = firstThumbnailBinding;
        // Each included binding is registered as a child, so its rebinds run through this binding.
        setContainedBinding(this.firstThumbnailBinding);
        this.firstThumbnailFrame = firstThumbnailFrame;
        this.fifthThumbnailBinding = fifthThumbnailBinding;
        setContainedBinding(this.fifthThumbnailBinding);
        this.fifthThumbnailFrame = fifthThumbnailFrame;
        this.fourthThumbnailBinding = fourthThumbnailBinding;
        setContainedBinding(this.fourthThumbnailBinding);
        this.fourthThumbnailFrame = fourthThumbnailFrame;
        this.secondThumbnailBinding = secondThumbnailBinding;
        setContainedBinding(this.secondThumbnailBinding);
        this.secondThumbnailFrame = secondThumbnailFrame;
        this.thirdThumbnailBinding = thirdThumbnailBinding;
        setContainedBinding(this.thirdThumbnailBinding);
        this.thirdThumbnailFrame = thirdThumbnailFrame;
    }

    public static RankingSummaryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RankingSummaryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only when item_ranking_summary is a data-binding layout generated for
        // this class. attachToRoot decides whether the inflated view is added to root.
        return (RankingSummaryBinding2)DataBindingUtil.<RankingSummaryBinding2>inflate(inflater, R.layout.item_ranking_summary, root, attachToRoot, bindingComponent);
    }

    public abstract void setRankingCategory(RankingCategory rankingCategory);

}
