/*
 * Gives callers typed references to a coin badge layout's image and text views, so they need no
 * view lookups. A subclass supplies both views through the constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class CoinBadgeBinding extends ViewDataBinding {

  // views
  public final ImageView baseImage;
  public final TextView coinText;

  protected CoinBadgeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView baseImage, TextView coinText) {
    super(bindingComponent, root, localFieldCount);

    this.baseImage = baseImage;
    this.coinText = coinText;
  }
}
