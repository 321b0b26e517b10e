/*
 * Wraps the view_live_tag_list layout, whose root is a RecyclerView exposed as list, and inflates
 * it through DataBindingUtil. There are no bindable variables, so callers set up the list's
 * adapter and layout directly.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class LiveTagListBinding extends ViewDataBinding {
  public final RecyclerView list;

  protected LiveTagListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
  }

  /**
   * Delegates with the component set as DataBindingUtil's default.
   */
  public static LiveTagListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveTagListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveTagListBinding>inflate(inflater, R.layout.view_live_tag_list, root,
        attachToRoot, bindingComponent);
  }
}
