/*
 * Holds the holo description layout's description text, holo effect image, OK button and top
 * container as public final fields. The subclass constructor fills them once from its mapped view
 * array, and they are never reassigned.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class HoloDescriptionBinding extends ViewDataBinding {

  public final TextView description;
  public final ImageView holoEffect;
  public final RelativeLayout okButton;
  public final RelativeLayout topContainer;

  protected HoloDescriptionBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView description, ImageView holoEffect, RelativeLayout okButton,
      RelativeLayout topContainer) {
    super(bindingComponent, root, localFieldCount);
    this.description = description;
    this.holoEffect = holoEffect;
    this.okButton = okButton;
    this.topContainer = topContainer;
  }

}
