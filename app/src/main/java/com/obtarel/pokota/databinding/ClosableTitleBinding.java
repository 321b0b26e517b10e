/*
 * Holds typed references to the close button, holo effect image and title image of a closable
 * title layout. The subclass supplies these views from its mapped view array, so callers need no
 * lookups.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class ClosableTitleBinding extends ViewDataBinding {

  public final RelativeLayout closeButton;
  public final ImageView holoEffect;
  public final ImageView title;

  protected ClosableTitleBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout closeButton, ImageView holoEffect, ImageView title) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.holoEffect = holoEffect;
    this.title = title;
  }

}
