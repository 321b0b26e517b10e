/*
 * Exposes the icon, the badge and five point labels of the view_liver_rank_meter layout, and
 * inflates that layout through DataBindingUtil with either the default or a supplied
 * DataBindingComponent. There are no variable setters, so callers set images and texts on these
 * fields themselves.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.R;

public abstract class LiverRankMeterBinding extends ViewDataBinding {
  public final ImageView icon;
  public final ImageView badge;
  /**
   * point1 to point5 are the five labels in order; the implementation fills them from slots 3 to
   * 7.
   */
  public final TextView point1;
  public final TextView point2;
  public final TextView point3;
  public final TextView point4;
  public final TextView point5;

  protected LiverRankMeterBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView icon, ImageView badge, TextView point1, TextView point2,
      TextView point3, TextView point4, TextView point5) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
  }

  public static LiverRankMeterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiverRankMeterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    // DataBindingUtil returns whichever binding is registered for view_liver_rank_meter, cast to
    // this type.
    return DataBindingUtil.<LiverRankMeterBinding>inflate(inflater, R.layout.view_liver_rank_meter, root, attachToRoot, bindingComponent);
  }
}
