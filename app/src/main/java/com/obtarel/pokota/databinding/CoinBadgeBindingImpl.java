/*
 * Binds the coin badge layout, which has views but no bound data. The public constructor has
 * mapBindings resolve the root and the two id-marked views into an array. It hands the two views
 * to the abstract parent, then marks everything dirty and schedules a rebind. A rebind pass here
 * only takes and clears the dirty flag, after which hasPendingBindings reports false.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class CoinBadgeBindingImpl extends CoinBadgeBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so base and coin land at 1
   * and 2, matching the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.base, 1);
    sViewsWithIds.put(R.id.coin, 2);
  }

  // views
  private final RelativeLayout root;

  // other
  private long dirtyFlags = -1;

  public CoinBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The 3 is the size of the bindings array: the root plus the two mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CoinBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[1] // baseImage
      , (TextView) bindings[2] // coinText
    );

    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit this class sets. Any nonzero value keeps hasPendingBindings true until
      // executeBindings resets it to 0.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    switch (localFieldID) {
      default:
      case 0:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // field declaration
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

  }

}
