/*
 * Builds the refreshable list binding from a 6-slot array. Slot 0 is the root, slot 1 the warning
 * layout hosting an included toolbar, slot 2 that toolbar's binding, and slots 3 to 5 the refresh
 * layout, background image and recycler view found by id. It declares no variables, so
 * invalidation, pending checks, the lifecycle owner and each rebind pass straight to the toolbar
 * binding.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.FitScreenWidthImageView;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public class RefreshListBindingImpl extends RefreshListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The toolbar is included inside slot 1, the view the base class calls warningLayout, and
    // bound into slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_main_v2"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_main_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 3);
    sViewsWithIds.put(R.id.family_refresh_warning, 4);
    sViewsWithIds.put(R.id.listView, 5);
  }
  // views
  private final RelativeLayout mboundView0;
  private final ToolbarHolderBaseBinding mboundView02;
  // variables
  private long mDirtyFlags = -1L;

  public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4, the view with id family_refresh_warning, is passed as backgroundImage, and slot 1 is
    // passed as warningLayout. Field names follow the base class, not the ids.
    super(bindingComponent, root, 0
        , (FitScreenWidthImageView) bindings[4]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (ToolbarHolderBaseBinding) bindings[2];
    setContainedBinding(mboundView02);
    // The root and the include host had tags only as markers for the mapping step, and both are
    // cleared here.
    this.warningLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Bit 0x4 is the only flag, and any non-zero value makes hasPendingBindings return true.
          mDirtyFlags = 4;
    }
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar rebind also makes this binding report pending.
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding receives the same lifecycle owner as this binding.
    mboundView02.setLifecycleOwner(lifecycleOwner);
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
      mDirtyFlags = 0;
    }
    // Rebinding the toolbar is the only work done on each pass.
    executeBindingsOn(mboundView02);
  }
}
