/*
 * Connects the rank-meter layout's views to the base-class fields and runs an empty binding cycle.
 * With no variables, executeBindings only clears the single flag that invalidateAll sets. The
 * RelativeLayout root is kept privately and never exposed.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class LiverRankMeterBindingImpl extends LiverRankMeterBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 becomes icon, slot 2 badge, and slots 3 to 7 point1 to point5, matching the super
    // constructor's argument order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.liver_rank_meter, 1);
    sViewsWithIds.put(R.id.liver_rank_point, 2);
    sViewsWithIds.put(R.id.pointText1, 3);
    sViewsWithIds.put(R.id.pointText2, 4);
    sViewsWithIds.put(R.id.pointText3, 5);
    sViewsWithIds.put(R.id.pointText4, 6);
    sViewsWithIds.put(R.id.pointText5, 7);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  public LiverRankMeterBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover the root in slot 0 plus the seven views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LiverRankMeterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets flag 0x1, so hasPendingBindings returns true until the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // No expressions exist, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }

  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
