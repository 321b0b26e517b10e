/*
 * Drives the menu icon from two nullable flags. setEnabled and setSelected each store a value and
 * set their own dirty bit. The next executeBindings pass unboxes both, reading null as false, and
 * passes enabled, 100L and the negation of selected to
 * ViewExtensionsKt.applyVisibilityFadeTransition on the icon. The title is only looked up; nothing
 * is bound to it.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class MenuItemBindingImpl extends MenuItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title needs an id entry; the root (slot 0) and the icon (slot 1) are found without
    // one.
    sViewsWithIds.put(R.id.menuTitle, 2);
  }
  // views
  private final android.support.constraint.ConstraintLayout rootLayout;

  public MenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 has no variable behind it and lies inside the 0x7 mask. The first pass therefore
        // calls the transition even if neither setter ran, with the arguments (false, 100L, true).
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
      // Each setter marks only its own bit, but executeBindings tests the combined 0x7 mask, so
      // either change re-applies the transition using both current values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEnabledGetValue = false;
    java.lang.Boolean viewModelSelectedGetValue = null;
    java.lang.Boolean viewModelSelectedGetValueViewModelSelectedBooleanNegation = null;
    boolean viewModelSelectedGetValueViewModelSelectedBooleanNegationBoolean0 = false;
    java.lang.Boolean viewModelEnabled = mEnabled;
    java.lang.Boolean viewModelSelected = mSelected;

    // Example: enabled true with selected true gives (true, 100L, false); enabled null with
    // selected null gives (false, 100L, true).
    if ((dirtyFlags & 0x7L) != 0) {



        // read android.databinding.ViewDataBinding.safeUnbox(enabled)
        viewModelEnabledGetValue = android.databinding.ViewDataBinding.safeUnbox(viewModelEnabled);
        // read selected
        viewModelSelectedGetValue = viewModelSelected;


        // read !(android.databinding.ViewDataBinding.safeUnbox(selected))
        viewModelSelectedGetValueViewModelSelectedBooleanNegation = (!(android.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValue)));
        // read android.databinding.ViewDataBinding.safeUnbox(!(android.databinding.ViewDataBinding.safeUnbox(selected)))
        viewModelSelectedGetValueViewModelSelectedBooleanNegationBoolean0 = android.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGetValueViewModelSelectedBooleanNegation);
    }
    // The call runs on every pass that had any bit set, even when both values are unchanged, so
    // the extension receives repeated calls with the same arguments.
    if ((dirtyFlags & 0x7L) != 0) {

        // The last argument is never null-sensitive: a selected value of null is negated to true
        // before being unboxed again.
        ViewExtensionsKt.applyVisibilityFadeTransition(this.icon, viewModelEnabledGetValue, 100L, viewModelSelectedGetValueViewModelSelectedBooleanNegationBoolean0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enabled
      flag 1 (0x2L): selected
      flag 2 (0x4L): null
    flag mapping end*/
}
