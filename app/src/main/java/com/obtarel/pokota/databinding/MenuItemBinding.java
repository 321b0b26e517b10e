/*
 * Gives typed access to a menu item's icon and title, holds enabled and selected as nullable
 * Booleans, and inflates the view_menu_item layout through DataBindingUtil. Callers set the two
 * flags, and the implementation turns them into a fade-transition call on the icon.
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

public abstract class MenuItemBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;
  /**
   * Null is allowed for both; the implementation unboxes null as false.
   */
  protected Boolean mEnabled;
  protected Boolean mSelected;

  protected MenuItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView icon, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setEnabled(Boolean enabled);

  public abstract void setSelected(Boolean selected);

  public static MenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MenuItemBinding>inflate(inflater, R.layout.view_menu_item, root, attachToRoot, bindingComponent);
  }
}
