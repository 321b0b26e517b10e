/*
 * Base binding for a pull-to-refresh list layout, holding a RecyclerView and the app's own
 * SwipeRefreshLayout as final public fields that a subclass casts from its mapped views and passes
 * to the constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class ListRefreshBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected ListRefreshBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
