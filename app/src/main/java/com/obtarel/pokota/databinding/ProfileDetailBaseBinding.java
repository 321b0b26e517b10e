/*
 * Abstract binding for the profile detail layout, exposing ten views as final fields that are
 * assigned once in the constructor. It also keeps a protected name value, which the subclass
 * stores in setName and reads when bindings run.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ProfileDetailBaseBinding extends ViewDataBinding {
  public final RelativeLayout infoContainer;

  public final TextView infoText;

  public final View infoDivider;

  public final RecyclerView coinList;

  public final TextView titleView;

  public final TextView subtitleView;

  public final NestedScrollView scrollView;

  public final RecyclerView usedList;

  public final View usedBorder;

  public final RecyclerView stockList;

  /**
   * Written by the subclass's setName and read in its executeBindings to fill titleView.
   */
  protected String name;

  /**
   * Parameters arrive in the field order; several share the types TextView, RecyclerView and View,
   * so a swapped argument still compiles but binds the wrong view.
   */
  protected ProfileDetailBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout infoContainer, TextView infoText, View infoDivider,
      RecyclerView coinList, TextView titleView, TextView subtitleView, NestedScrollView scrollView,
      RecyclerView usedList, View usedBorder, RecyclerView stockList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.infoText = infoText;
    this.infoDivider = infoDivider;
    this.coinList = coinList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.scrollView = scrollView;
    this.usedList = usedList;
    this.usedBorder = usedBorder;
    this.stockList = stockList;
  }

  /**
   * ProfileDetailBinding implements this by storing the value, setting a dirty bit and requesting
   * a rebind.
   */
  public abstract void setName(String name);
}
