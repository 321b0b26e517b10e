package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RankingItemBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RelativeLayout containerLayout;
    public final SimpleDraweeView bodyImage;
    public final ImageView rankingImage;

    protected RankingItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RelativeLayout containerLayout
        , SimpleDraweeView bodyImage
        , ImageView rankingImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.bodyImage = bodyImage;
        this.rankingImage = rankingImage;
    }
}
