/*
 * Binds a FamilyInvitation to an invitation row that includes a user thumbnail layout with its own
 * binding. setInvitation and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then writes the relative creation time to title and the inviting family's title
 * plus a fixed phrase to subtitle, and always finishes by running the thumbnail's bindings.
 * Invalidation, pending-state checks and lifecycle owner changes are forwarded to the thumbnail,
 * and a change reported by the thumbnail sets bit 0x1 here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.FamilyInvitation;

public class FamilyInvitationBindingImpl extends FamilyInvitationBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view_user_thumbnail layout is included inside slot 1 (contentLayout), and its binding is
    // placed in slot 4.
    sIncludes.setIncludes(
        1
        , new String[] {"view_user_thumbnail"}
        , new int[] {4}
        , new int[] {com.obtarel.pokota.R.layout.view_user_thumbnail});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.invitationContainer, 6);
    sViewsWithIds.put(R.id.decline, 7);
    sViewsWithIds.put(R.id.join, 8);
  }
  private final RelativeLayout rootLayout;

  public FamilyInvitationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FamilyInvitationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. The thumbnail binding is that field, and
    // onFieldChange receives it as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (ImagePairBaseBinding) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.title.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitle.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, because its views are written by its own executeBindings, not
    // by this one.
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
    // Pending work in the thumbnail counts as pending here, even when this binding's own bits are
    // clear.
    if (thumbnail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setInvitation(FamilyInvitation Invitation) {
    this.mInvitation = Invitation;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
        return onChangeThumbnail((ImagePairBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeThumbnail(ImagePairBaseBinding ThumbnailID, int fieldId) {
    switch (fieldId) {
      // 0 means all properties of the included binding changed
      case 0: {
        synchronized(this) {
          // Records the child's change. executeBindings tests only 0x6, so this bit alone skips
          // the text updates and only lets executeBindingsOn(thumbnail) run.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String titleItemCreatedAtRelativeTime = null;
    FamilyInvitation invitation = mInvitation;
    org.joda.time.DateTime itemCreatedAt = null;
    String subtitleFamilyTitleFamilyTitle = null;
    com.obtarel.pokota.entity.Family invitationFamily = null;
    String subtitleInvitationFa = null;

    // Mask 0x6 means a new invitation or a full invalidation. After setInvitation the bits are
    // 0x2, so title and subtitle are recomputed. After only a thumbnail change they are 0x1, and
    // both texts keep their previous values.
    if ((dirtyFlags & 0x6L) != 0) {

        if (invitation != null) {
          // read invitation.family
          invitationFamily = invitation.getFamily();
          // read invitation.created_at
          itemCreatedAt = invitation.getCreated_at();
        }

        // read Format.relativeTime(invitation.created_at)
        titleItemCreatedAtRelativeTime = com.obtarel.pokota.util.Format.relativeTime(itemCreatedAt);
        // read invitation.family != null ? invitation.family.title : null
        subtitleFamilyTitleFamilyTitle = (invitationFamily != null) ? invitationFamily.getTitle() : null;

        // read invitation.family.title + "から招待がきています"
        subtitleInvitationFa = subtitleFamilyTitleFamilyTitle + "から招待がきています";
    }
    if ((dirtyFlags & 0x6L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItemCreatedAtRelativeTime);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleInvitationFa);
    }
    // Runs outside the mask check, so the thumbnail is brought up to date on every pass.
    executeBindingsOn(thumbnail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): thumbnail
      flag 1 (0x2L): invitation
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
