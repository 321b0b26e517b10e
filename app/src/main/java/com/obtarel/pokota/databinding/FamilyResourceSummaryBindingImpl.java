/*
 * Binds a FamilyResource to the family summary by writing the family's title into title. The
 * image, member count and arrow are left as inflated. setFamilyResource ORs in bit 0x1 and
 * invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings consumes both
 * bits under the lock and rewrites the title when either is set.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.FamilyResource;

public class FamilyResourceSummaryBindingImpl extends FamilyResourceSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Four views found by resource id fill slots 2 to 5. The tagged root and title take slots 0
    // and 1.
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.memberCountContainer, 3);
    sViewsWithIds.put(R.id.memberCount, 4);
    sViewsWithIds.put(R.id.rightArrow, 5);
  }
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public FamilyResourceSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FamilyResourceSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Makes the first pass set the title, which is null if no resource has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setFamilyResource(FamilyResource FamilyResource) {
    this.mFamilyResource = FamilyResource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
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
      // Resetting under the lock means a setFamilyResource that arrives mid-pass schedules a fresh
      // pass.
      mDirtyFlags = 0;
    }
    String titleFamilyTitle = null;
    FamilyResource familyResource = mFamilyResource;

    com.obtarel.pokota.entity.Family familyResourceFamily = null;

    // A null resource or a missing family yields a null title. A family titled "Home" puts "Home"
    // in title.
    if ((dirtyFlags & 0x3L) != 0) {
        if (familyResource != null) {
          // read familyResource.family
          familyResourceFamily = familyResource.getFamily();
        }

        // read familyResource.family != null ? familyResource.family.title : null
        titleFamilyTitle = (familyResourceFamily != null) ? familyResourceFamily.getTitle() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleFamilyTitle);
    }
  }
}
