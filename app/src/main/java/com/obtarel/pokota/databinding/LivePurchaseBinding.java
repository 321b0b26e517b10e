/*
 * Abstract binding for the live purchase screen that keeps final references to twenty-two views,
 * covering a TextureView, a vertical pager, gift sending, gift history and coin purchase panels,
 * and level-up and badge overlays. The constructor fixes these views once, and the only bindable
 * variable is a Coin, whose setter subclasses implement. LivePurchaseBindingImpl fills the fields
 * from its mapped view array. It also uses the Coin to fill two coin-count text views that are not
 * exposed here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.PokotaTabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.analysis.karte.KarteViewMarker;
import com.obtarel.pokota.entity.Coin;
import com.obtarel.pokota.widget.BadgeGetView;
import com.obtarel.pokota.widget.LevelUpView;
import com.obtarel.pokota.widget.SwipeControllVerticalViewPager;

public abstract class LivePurchaseBinding extends ViewDataBinding {

    /**
     * Last Coin passed to setCoin. LivePurchaseBindingImpl reads its count to build the coin text,
     * and uses a count of zero when the Coin is null.
     */
    protected Coin coin;

    public final BadgeGetView badgeGetView;
    public final FrameLayout bigProfileContainer;
    public final ImageView closePurchase;
    public final ImageView coinIcon;
    public final ImageView coinIconInGift;
    public final TextView displayLaws;
    public final RelativeLayout giftContainer;
    public final RelativeLayout giftHistoryContainer;
    public final ViewPager giftPager;
    public final RelativeLayout giftPurchase;
    public final FrameLayout giftTabContainer;
    public final PokotaTabLayout giftTabIndicator;
    /**
     * Of the exposed views, the only one whose properties are bound. It receives a fixed screen
     * name and title during a full pass of LivePurchaseBindingImpl.executeBindings.
     */
    public final KarteViewMarker karteViewMarker;
    public final LevelUpView levelUp;
    /**
     * Not the text that the Coin binding updates. The formatted count goes to separate text views
     * held by LivePurchaseBindingImpl.
     */
    public final TextView myCoin;
    public final TextView myCoinInGift;
    public final SwipeControllVerticalViewPager pager;
    public final RelativeLayout pocoKnightGiftContainer;
    public final RelativeLayout purchaseContainer;
    public final RecyclerView purchaseList;
    public final RelativeLayout sendGiftContainer;
    public final TextureView textureView;


    /**
     * The argument order must match the casts in LivePurchaseBindingImpl's constructor, because
     * each parameter receives the view at a fixed index of the mapped array. Swapping two views of
     * the same type would still compile but would bind the wrong view.
     */
    protected LivePurchaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
         ,BadgeGetView badgeGetView, FrameLayout bigProfileContainer, ImageView closePurchase, ImageView coinIcon
         ,ImageView coinIconInGift, TextView displayLaws, RelativeLayout giftContainer, RelativeLayout giftHistoryContainer
         ,ViewPager giftPager, RelativeLayout giftPurchase, FrameLayout giftTabContainer, PokotaTabLayout giftTabIndicator
         ,KarteViewMarker karteViewMarker, LevelUpView levelUp, TextView myCoin, TextView myCoinInGift
         ,SwipeControllVerticalViewPager pager, RelativeLayout pocoKnightGiftContainer, RelativeLayout purchaseContainer, RecyclerView purchaseList
         ,RelativeLayout sendGiftContainer, TextureView textureView) {
        super(bindingComponent, root, localFieldCount);
         this.badgeGetView = badgeGetView;
         this.bigProfileContainer = bigProfileContainer;
         this.closePurchase = closePurchase;
         this.coinIcon = coinIcon;
         this.coinIconInGift = coinIconInGift;
         this.displayLaws = displayLaws;
         this.giftContainer = giftContainer;
         this.giftHistoryContainer = giftHistoryContainer;
         this.giftPager = giftPager;
         this.giftPurchase = giftPurchase;
         this.giftTabContainer = giftTabContainer;
         this.giftTabIndicator = giftTabIndicator;
         this.karteViewMarker = karteViewMarker;
         this.levelUp = levelUp;
         this.myCoin = myCoin;
         this.myCoinInGift = myCoinInGift;
         this.pager = pager;
         this.pocoKnightGiftContainer = pocoKnightGiftContainer;
         this.purchaseContainer = purchaseContainer;
         this.purchaseList = purchaseList;
         this.sendGiftContainer = sendGiftContainer;
         this.textureView = textureView;

    }

    /**
     * LivePurchaseBindingImpl implements this by storing the Coin, setting dirty bit 0x2,
     * notifying a property change and requesting a rebind.
     */
    public abstract void setCoin(Coin coin);

}
