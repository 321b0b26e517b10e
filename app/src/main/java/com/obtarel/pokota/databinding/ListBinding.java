/*
 * Exposes a list layout's recycler view and root layout as final fields, set once by a subclass
 * through the protected constructor; it carries no variables or binding logic.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ListBinding extends ViewDataBinding {
  public final RecyclerView listView;

  public final RelativeLayout rootLayout;

  /**
   * Parameters run list first, then root, and subclasses pass views by this position.
   */
  protected ListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.rootLayout = rootLayout;
  }

}
