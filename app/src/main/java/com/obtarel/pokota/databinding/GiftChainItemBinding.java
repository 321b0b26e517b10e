/*
 * Abstract binding base for a gift chain item: it holds the item's seven views as public final
 * fields and leaves the LocalGift setter to a subclass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.realm.entity.LocalGift;
import com.obtarel.pokota.widget.GiftChainTimerView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class GiftChainItemBinding extends ViewDataBinding {

    //variables
    protected LocalGift gift;

    //views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView countText;
    public final com.obtarel.pokota.widget.GiftChainTimerView timerView;
    public final android.widget.ImageView giftIcon;
    public final com.facebook.drawee.view.SimpleDraweeView giftImage;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout root;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field
     * declaration order. localFieldCount goes straight to ViewDataBinding.
     */
    protected GiftChainItemBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
        , LinearLayout container, GiftChainTimerView timerView, ImageView giftIcon
        , ProgressBar progressBar, TextView countText, SimpleDraweeView giftImage
        , RelativeLayout root) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.timerView = timerView;
        this.giftIcon = giftIcon;
        this.progressBar = progressBar;
        this.countText = countText;
        this.giftImage = giftImage;
        this.root = root;
    }

    /**
     * Each subclass decides how the LocalGift reaches the views; the protected gift field is
     * available to hold it.
     */
    public abstract void setGift(LocalGift value);

}
