/*
 * Abstract data-binding holder for the fun-badge users list layout. It keeps final references to
 * the loading container, the FAQ container, the RecyclerView and the refresh layout, plus a
 * protected view model slot. Callers get an instance through the inflate methods, which inflate
 * R.layout.fragment_fun_badge_users_list through DataBindingUtil. A concrete subclass supplies the
 * four views to the constructor and implements setViewModel.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.profile.FunBadgeUsersListViewModel;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class FragmentFunBadgeUsersListBinding extends ViewDataBinding {

  public final LinearLayout loadingContainer;

  public final LinearLayout faqContainer;

  public final RecyclerView listView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until a subclass assigns it; this class declares no getter for it, so only subclasses can
   * read it.
   */
  protected FunBadgeUsersListViewModel mViewModel;

  protected FragmentFunBadgeUsersListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             LinearLayout loadingContainer, LinearLayout faqContainer,
                                             RecyclerView listView, SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.loadingContainer = loadingContainer;
    this.faqContainer = faqContainer;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(FunBadgeUsersListViewModel viewModel);

  /**
   * Passes DataBindingUtil's default component, so the binding gets whatever component was
   * installed as the default, or none if nothing was set.
   */
  public static FragmentFunBadgeUsersListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFunBadgeUsersListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_fun_badge_users_list, root, attachToRoot, component);
  }
}
