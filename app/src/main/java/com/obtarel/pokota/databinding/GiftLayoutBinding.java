/*
 * Abstract binding for the gift layout that holds final references to the gift container, the gift
 * pager and the purchase view, each set once by the constructor. It declares no variables and no
 * inflate methods, so instances come only from a subclass such as GiftLayoutBindingImpl.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class GiftLayoutBinding extends ViewDataBinding {

  public final RelativeLayout giftContainer;

  public final ViewPager giftPager;

  public final LinearLayout giftPurchase;

  protected GiftLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout giftContainer, ViewPager giftPager, LinearLayout giftPurchase) {
    super(bindingComponent, root, localFieldCount);
    this.giftContainer = giftContainer;
    this.giftPager = giftPager;
    this.giftPurchase = giftPurchase;
  }
}
