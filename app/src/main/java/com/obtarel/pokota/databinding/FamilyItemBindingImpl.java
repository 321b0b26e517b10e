/*
 * Binds a family item layout. The constructor fills a 7-slot array from an included toolbar and
 * three views mapped by id, stores them in the base fields and schedules a first rebind.
 * setFamilyResource stores the resource, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then copies the family's title into titleText when both the resource and its
 * family are present, and rebinds the included toolbar on every pass. Bit 0x2 marks a full
 * invalidation, and either bit causes the title to be rewritten.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.FamilyResource;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamilyItemBindingImpl extends FamilyItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 7 slots are: 0 the root, 1 the footer layout hosting the toolbar include, 2 the title
    // text, 3 the toolbar binding, and 4 to 6 the views mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_main_v2"},
            new int[] {3},
            new int[] {R.layout.view_toolbar_main_v2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnail, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.body, 6);
  }
  // views
  private final RelativeLayout mboundView0;
  private final ToolbarHolderBaseBinding mboundView01;
  // variables
  private long mDirtyFlags = -1L;

  public FamilyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FamilyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes views in its own parameter order. So body (slot 6) becomes
    // commentInput, image (slot 5) becomes iconImage, and thumbnail (slot 4) becomes container.
    super(bindingComponent, root, 0
        , (EditText) bindings[6]
        , (SimpleDraweeView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[1]
        );
    // The title text, the root and the footer layout carried tags only so the mapping step could
    // find them; clearing those tags leaves them as plain views.
    this.titleText.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ToolbarHolderBaseBinding) bindings[3];
    setContainedBinding(mboundView01);
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Bit 0x1 belongs to the familyResource variable and bit 0x2 means everything, so a full
          // invalidation sets only the higher bit.
          mDirtyFlags = 2;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setFamilyResource(FamilyResource FamilyResource) {
    this.familyResource = FamilyResource;
    synchronized (this) {
      // OR-ing in bit 0x1 keeps any pending full invalidation intact.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(23);
    // This schedules the rebind rather than running it, so the title is written on the next
    // executeBindings call, not here.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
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
    // The field is copied to a local once, so the whole pass works from a single resource.
    com.obtarel.pokota.net.response.FamilyResource familyResource = this.familyResource;
    com.obtarel.pokota.entity.Family family = null;
    java.lang.String familyTitle = null;

    // The mask 0x3 covers bit 0x1 (resource set) and bit 0x2 (full invalidation). After
    // construction the flags are 2, so the first pass still enters this branch.
    if ((dirtyFlags & 0x3L) != 0) {



                // Each read is null-guarded: a null resource, or a resource with no family, leaves
                // familyTitle null.
                if (familyResource != null) {
                    // read familyResource.family
                    family = familyResource.getFamily();
                }
                if (family != null) {
                    // read familyResource.family.title
                    familyTitle = family.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed to the text view as null, clearing any previous text, so a
            // reused item does not keep an old title.
            TextViewBindingAdapter.setText(this.titleText, familyTitle);
    }
    // The toolbar child rebinds on every pass, whether or not a flag bit was set.
    executeBindingsOn(mboundView01);
  }
}
