/*
 * Builds the menu pager binding from a 6-slot array: slot 0 is the root LinearLayout, and slots 1
 * to 5 are views found by id in layout order. With no included layouts, variables or children, its
 * dirty flag only records whether a rebind is pending. A rebind does nothing beyond clearing that
 * flag.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.MenuContainer;

public class MenuPagerBindingImpl extends MenuPagerBinding {

  /**
   * With no includes, the mapping step receives null and only the id table applies.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.kindContainer, 2);
    sViewsWithIds.put(R.id.menuWrapper, 3);
    sViewsWithIds.put(R.id.menu, 4);
    sViewsWithIds.put(R.id.pager, 5);
  }
  // views
  private final LinearLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public MenuPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 6 slots are the root plus the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MenuPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (MenuContainer) bindings[4]
        , (RelativeLayout) bindings[3]
        , (ViewPager) bindings[5]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flags start at -1 and are set to 1 here, so hasPendingBindings reports true until the
    // first pass clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flag is the whole pass, and hasPendingBindings then returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
