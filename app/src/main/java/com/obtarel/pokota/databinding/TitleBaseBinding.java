/*
 * Declares the abstract binding shape for a title layout: one title text view passed in and fixed
 * at construction, plus title and visibility variables whose abstract setters a concrete subclass
 * implements.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  protected String mTitle;

  protected Boolean mVisible;

  protected TitleBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(String title);

  public abstract void setVisible(Boolean visible);
}
