/*
 * Abstract binding for a list inside a pull-to-refresh container. It keeps final references to the
 * RecyclerView and to the app's own SwipeRefreshLayout widget, both stored by the constructor as
 * given. It defines no variables or inflate methods.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  protected SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    RecyclerView listView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }
}
