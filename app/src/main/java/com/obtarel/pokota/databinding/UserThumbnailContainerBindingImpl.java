/*
 * Binds a FamilyResource to a layout made of a root RelativeLayout, an inner container, a title
 * TextView and an included thumbnail layout. Setters and change callbacks only set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings later takes those
 * bits, writes the family title into the title view and passes on to the included binding. Bit 0x1
 * marks a thumbnail change, 0x2 a new FamilyResource and 0x4 a full invalidation.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.FamilyResource;

public class UserThumbnailContainerBindingImpl extends UserThumbnailContainerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array holds four slots: 0 root, 1 container, 2 title, 3 the included
    // view_user_thumbnail binding, which sits inside the container at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        1
        , new String[] {"view_user_thumbnail"}
        , new int[] {3}
        , new int[] {com.obtarel.pokota.R.layout.view_user_thumbnail});
    sViewsWithIds = null;
  }
  private final RelativeLayout rootLayout;

  public UserThumbnailContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserThumbnailContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observed field 0 for the thumbnail binding, which
    // onFieldChange then handles.
    super(bindingComponent, root, 1
        , (ImagePairBaseBinding) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags keeps these views from being looked up again as binding targets.
    this.rootLayout.setTag(null);
    this.container.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first pass binds the title even before a family is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    thumbnail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (thumbnail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setFamilyResource(FamilyResource FamilyResource) {
    this.mFamilyResource = FamilyResource;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding hear of the change before the rebind takes place.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    thumbnail.setLifecycleOwner(lifecycleOwner);
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 is observed, and any other id reports no change.
        return onChangeThumbnail((ImagePairBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThumbnail(ImagePairBaseBinding ThumbnailID, int fieldId) {
    switch (fieldId) {
      // 0 means all properties of the included binding changed
      case 0: {
        synchronized(this) {
          // This bit does not take part in the title mask 0x6, so a thumbnail change alone leaves
          // the title untouched.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setter running during the pass
      // marks bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleFamilyTitle = null;
    FamilyResource familyResource = mFamilyResource;

    com.obtarel.pokota.entity.Family familyResourceFamily = null;

    // With flags 0x2 after setFamilyResource, 0x2 & 0x6 is nonzero and the title is recomputed,
    // while flags 0x1 give 0 and skip it.
    if ((dirtyFlags & 0x6L) != 0) {
        if (familyResource != null) {
          // read familyResource.family
          familyResourceFamily = familyResource.getFamily();
        }

        // read familyResource.family != null ? familyResource.family.title : null
        titleFamilyTitle = (familyResourceFamily != null) ? familyResourceFamily.getTitle() : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleFamilyTitle);
    }
    // Runs the included binding's pending work on every pass, whichever bits were set.
    executeBindingsOn(thumbnail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
