/*
 * Exposes the views of a menu pager layout (a toolbar, a kind container, a menu wrapper with a
 * MenuContainer inside, and a view pager) as final fields set once by a subclass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.widget.MenuContainer;

public abstract class MenuPagerBinding extends ViewDataBinding {
  public final LinearLayout kindContainer;

  public final MenuContainer menu;

  public final RelativeLayout menuWrapper;

  public final ViewPager pager;

  public final Toolbar toolbar;

  /**
   * Arguments come in alphabetical order of name, not layout order, and subclasses must keep this
   * position.
   */
  protected MenuPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout kindContainer, MenuContainer menu, RelativeLayout menuWrapper, ViewPager pager,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kindContainer = kindContainer;
    this.menu = menu;
    this.menuWrapper = menuWrapper;
    this.pager = pager;
    this.toolbar = toolbar;
  }

}
