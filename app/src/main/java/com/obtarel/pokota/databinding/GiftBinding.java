/*
 * Holds the views of a gift item layout and the gift shown in it, as a base that subclasses
 * complete. The constructor stores the views it is given and nothing else. Subclasses assign gift
 * in setGift and render it. getGift returns whatever was last stored, or null before any set.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.PocoKnightGift;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class GiftBinding extends ViewDataBinding {

    public final ProgressBar chainTimerProgress;

    public final TextView statusText;

    public final LinearLayout coinContainer;

    public final SimpleDraweeView itemImage;

    public final RelativeLayout itemContainer;

    public final TextView pointText;

    public final LinearLayout countContainer;

    /**
     * Written by the subclass setGift implementation and read back by getGift and by the
     * subclass's binding pass.
     */
    protected PocoKnightGift gift;

    protected GiftBinding(DataBindingComponent bindingComponent,
                          View root,
                          int localFieldCount,
                          ProgressBar chainTimerProgress,
                          TextView statusText,
                          LinearLayout coinContainer,
                          SimpleDraweeView itemImage,
                          RelativeLayout itemContainer,
                          TextView pointText,
                          LinearLayout countContainer) {
        super(bindingComponent, root, localFieldCount);
        this.chainTimerProgress = chainTimerProgress;
        this.statusText = statusText;
        this.coinContainer = coinContainer;
        this.itemImage = itemImage;
        this.itemContainer = itemContainer;
        this.pointText = pointText;
        this.countContainer = countContainer;
    }

    /**
     * Implementations store the gift and schedule a rebind so the views reflect it.
     */
    public abstract void setGift(PocoKnightGift gift);

    public PocoKnightGift getGift() {
        return gift;
    }
}
