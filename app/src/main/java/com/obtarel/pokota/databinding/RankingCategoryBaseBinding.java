/*
 * Abstract binding for the ranking category layout, holding a RecyclerView and the app's
 * SwipeRefreshLayout as final fields. Two static inflate helpers build it: the short one passes
 * the default binding component to the long one. The long one inflates fragment_ranking_category
 * through DataBindingUtil and casts the result to this type.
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
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class RankingCategoryBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected RankingCategoryBaseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RankingCategoryBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is currently set as the data binding default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RankingCategoryBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast holds only if the binding DataBindingUtil creates for this layout extends this
    // class; otherwise it throws ClassCastException.
    return (RankingCategoryBaseBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_category, root, attachToRoot, bindingComponent);
  }
}
