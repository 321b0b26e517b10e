/*
 * Abstract binding for the fun-ranking item layout. It exposes the daily and total menu
 * containers, the selection indicator view and the ViewPager as final fields, and binds no
 * variables. Both inflate methods delegate to DataBindingUtil with
 * R.layout.fragment_item_fun_ranking; the three-argument one passes the default component.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public abstract class FragmentItemFunRankingBinding extends ViewDataBinding {

  public final RelativeLayout dailyMenuContainer;

  public final View menuSelectionIndicator;

  public final ViewPager pager;

  public final RelativeLayout totalMenuContainer;

  /**
   * Arguments follow the order the fields are declared in, not the layout's slot order:
   * FragmentItemFunRankingBindingImpl passes bindings[1], [3], [4] and [2] here.
   */
  protected FragmentItemFunRankingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout dailyMenuContainer, View menuSelectionIndicator, ViewPager pager,
      RelativeLayout totalMenuContainer) {
    super(bindingComponent, root, localFieldCount);
    this.dailyMenuContainer = dailyMenuContainer;
    this.menuSelectionIndicator = menuSelectionIndicator;
    this.pager = pager;
    this.totalMenuContainer = totalMenuContainer;
  }

  public static FragmentItemFunRankingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentItemFunRankingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_item_fun_ranking, root, attachToRoot, component);
  }
}
