/*
 * Binds a row whose content area includes a nested thumbnail layout next to two image views, and
 * keeps that nested binding in step with this one. The constructor maps the inflated views into a
 * five-slot array, passes slots 1–4 to the superclass and clears the views' tags once they have
 * been mapped. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to
 * the thumbnail binding. executeBindings clears the dirty flags and then runs the thumbnail's
 * bindings.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;

public class UserBinding3 extends UserBaseBinding {

    /**
     * Tells mapBindings that the view in slot 1 hosts the included thumbnail layout, whose binding
     * is stored in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag, with their slots in the bindings array: the
     * delete view at 3 and the badge image at 4.
     */
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"view_user_thumbnail"}, new int[]{2}, new int[]{R.layout.view_user_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.badgeImageView, 4);
    }

    public UserBinding3(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of binding slots, matching the indices 0–4 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed; onFieldChange treats id 0 as a change in the thumbnail
        // binding.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (ImageView) bindings[3], (ImagePairBaseBinding) bindings[2], (RelativeLayout) bindings[1]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Ties this binding to the root view, and invalidateAll then schedules the first bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing them, so only bit 2 (value 4) stays set;
            // thumbnail changes add bit 0.
            this.mDirtyFlags = 4L;
        }

        // Invalidates the nested binding as well, so both layouts rebind together.
        this.thumbnail.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which onChangeThumbnail and executeBindings also change
        // under the same monitor.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested thumbnail binding counts as pending work for this one.
        if (this.thumbnail.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding observes the same lifecycle.
        this.thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeThumbnail((ImagePairBaseBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeThumbnail(ImagePairBaseBinding ThumbnailImage, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true; every other property id of the thumbnail is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during binding
            // sets them again for a later pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the thumbnail binding's pending bindings now, as part of this pass.
        executeBindingsOn(this.thumbnail);
    }
}
