/*
 * Exposes the views of a refreshable list layout as final fields: a full-width background image, a
 * warning layout, a recycler view and a swipe refresh layout. A subclass sets them once through
 * the protected constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.widget.FitScreenWidthImageView;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final FitScreenWidthImageView backgroundImage;

  public final RelativeLayout warningLayout;

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * backgroundImage is the first argument and warningLayout the last, so subclasses must pass
   * views in this order, not in field order.
   */
  protected RefreshListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FitScreenWidthImageView backgroundImage, RecyclerView listView,
      SwipeRefreshLayout refreshLayout, RelativeLayout warningLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.warningLayout = warningLayout;
  }

}
