/*
 * Exposes the coin dialog's views as public final fields: close button, coin container,
 * description and get-coin text, holo effect image and top container. The implementing subclass
 * passes them in from its mapped view array, and localFieldCount tells ViewDataBinding how many
 * observable fields to track.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class CoinDialogBinding extends ViewDataBinding {

  public final RelativeLayout closeButton;
  public final LinearLayout coinContainer;
  public final TextView description;
  public final TextView getCoinButton;
  public final ImageView holoEffect;
  public final RelativeLayout topContainer;

  protected CoinDialogBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout closeButton, LinearLayout coinContainer, TextView description,
      TextView getCoinButton, ImageView holoEffect, RelativeLayout topContainer) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.coinContainer = coinContainer;
    this.description = description;
    this.getCoinButton = getCoinButton;
    this.holoEffect = holoEffect;
    this.topContainer = topContainer;
  }

}
