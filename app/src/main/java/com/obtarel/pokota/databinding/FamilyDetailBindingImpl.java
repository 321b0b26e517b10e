/*
 * Builds the family detail binding from an inflated view tree. A static table maps view ids and
 * two included layouts to slots in a 22-entry array, and the constructor casts each slot into the
 * base fields. The included toolbar and progress bar layouts become child bindings. This binding
 * declares no variables, so its dirty flag only marks a pending full rebind. Invalidation, pending
 * checks, the lifecycle owner and each rebind are all passed on to the two children, which do the
 * actual binding.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamilyDetailBindingImpl extends FamilyDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 22 slots are laid out as follows: 0 is the root, 1 and 2 are the containers hosting the
    // includes, 3 and 4 are the included bindings, and 5 to 21 are the views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The progress bar layout included inside slot 2 (progressContainer) is bound into slot 4. The
    // toolbar layout inside slot 1 (toolbarContainer) is bound into slot 3.
    sIncludes.setIncludes(2, 
            new String[] {"view_progressbar"},
            new int[] {4},
            new int[] {R.layout.view_progressbar});
    sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_main_v2"},
            new int[] {3},
            new int[] {R.layout.view_toolbar_main_v2});
    // These views are found by resource id, and each number is the array slot the constructor
    // reads. Some id names, such as giftingRankerImageView, differ from the field names they fill.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.familyBackgroundImage, 5);
    sViewsWithIds.put(R.id.listView, 6);
    sViewsWithIds.put(R.id.rankingButtonContainer, 7);
    sViewsWithIds.put(R.id.familyGiftingContainer, 8);
    sViewsWithIds.put(R.id.familyGiftingIcon, 9);
    sViewsWithIds.put(R.id.giftingRankerImageView, 10);
    sViewsWithIds.put(R.id.familyCommentContainer, 11);
    sViewsWithIds.put(R.id.familyCommentIcon, 12);
    sViewsWithIds.put(R.id.commentRankerImageView, 13);
    sViewsWithIds.put(R.id.familyViewTimeContainer, 14);
    sViewsWithIds.put(R.id.familyViewTimeIcon, 15);
    sViewsWithIds.put(R.id.viewTimeRankerImageView, 16);
    sViewsWithIds.put(R.id.footer, 17);
    sViewsWithIds.put(R.id.sendPhoto, 18);
    sViewsWithIds.put(R.id.editCommentContainer, 19);
    sViewsWithIds.put(R.id.editComment, 20);
    sViewsWithIds.put(R.id.sendButton, 21);
  }
  // views
  private final RelativeLayout mboundView0;
  private final ToolbarHolderBaseBinding mboundView02;
  private final BaseLayoutBinding mboundView04;
  // variables
  private long mDirtyFlags = -1L;

  public FamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and fills the 22-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order; for example,
    // commentRankerImage comes from slot 13 and toolbarContainer from slot 1. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[13]
        , (EditText) bindings[20]
        , (FrameLayout) bindings[19]
        , (SimpleDraweeView) bindings[5]
        , (RelativeLayout) bindings[11]
        , (ImageView) bindings[12]
        , (RelativeLayout) bindings[8]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[14]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[17]
        , (SimpleDraweeView) bindings[10]
        , (RecyclerView) bindings[6]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[21]
        , (FrameLayout) bindings[18]
        , (RelativeLayout) bindings[1]
        , (SimpleDraweeView) bindings[16]
        );
    // This clears the tags the mapping step used to find the progress container, the root and the
    // toolbar container.
    this.progressContainer.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView02 = (ToolbarHolderBaseBinding) bindings[3];
    // Registering each included binding as contained routes any rebind the child requests through
    // this binding.
    setContainedBinding(mboundView02);
    this.mboundView04 = (BaseLayoutBinding) bindings[4];
    setContainedBinding(mboundView04);
    this.toolbarContainer.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first pass bind both included layouts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // Bit 0x2 is the only flag set here; with no variables declared, it stands for rebinding
          // everything.
          mDirtyFlags = 2;
    }
    // The children are invalidated after the lock is released, so this binding's monitor is not
    // held while a child takes its own.
    mboundView02.invalidateAll();
    mboundView04.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with work pending makes the whole binding report pending, so anything waiting on
    // this binding also waits for the toolbar and progress bar.
    if (mboundView02.hasPendingBindings()) {
      return true;
    }
    if (mboundView04.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
    mboundView04.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed up is 0), so there is no field change
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and reset under the lock, so an invalidation arriving during the pass marks
      // the binding dirty again for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the children bind anything: the toolbar first, then the progress bar.
    executeBindingsOn(mboundView02);
    executeBindingsOn(mboundView04);
  }
}
