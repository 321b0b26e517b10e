/*
 * Binds one FunBadgeUser to a small badge layout. The user's level draws the badge icon through
 * ProfileViewModel.renderDefaultBadgeLevel, the user's thumbnail URL goes to the avatar, and the
 * root is hidden when no user is set. setFunBadgeUser stores the value, marks bit 1 and schedules
 * a rebind. executeBindings takes and clears the flags under a lock and writes all three views
 * together.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.obtarel.pokota.entity.FunBadgeUser;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.feature.profile.ProfileViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class FunBadgeUserBinding extends FunBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mConstraintLayout;
    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll sets bit 2, the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public FunBadgeUserBinding(DataBindingComponent bindingComponent, View root) {
        // No ids are looked up. mapBindings fills 3 slots: the root at 0, the avatar at 1 and the
        // icon at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FunBadgeUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (SimpleDraweeView) bindings[1]);
        this.icon.setTag(null);
        this.mConstraintLayout = (ConstraintLayout) bindings[0];
        this.mConstraintLayout.setTag(null);
        this.badgeAvatar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 forces a full pass. Both it and bit 1 fall inside the mask 3 that
            // executeBindings tests.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setFunBadgeUser(FunBadgeUser funBadgeUser) {
        this.funBadgeUser = funBadgeUser;
        synchronized(this) {
            // Bit 1 marks the user as changed. Property id 12 is then sent to registered callbacks
            // before the rebind is scheduled.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so the setter's bit is either in this pass
            // or left for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int levelValue = 0;
        int userVisibility = 0;
        String thumbUrl = null;
        FunBadgeUser funBadgeUser = this.funBadgeUser;
        User user = null;
        boolean hasUser;

        long bits2 = dirtyFlags & 3L;
        if (bits2 != 0L) {
            // Tests only the wrapper. A FunBadgeUser whose getUser() is null still shows the root
            // but passes a null URL to the avatar.
            hasUser = funBadgeUser != null;
            if (bits2 != 0L) {
                if (hasUser) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (funBadgeUser != null) {
                user = funBadgeUser.getUser();
                levelValue = funBadgeUser.getLevel();
            }

            // A null FunBadgeUser makes the root INVISIBLE (4), not GONE, so it keeps its layout
            // space, and the level passed on stays 0.
            userVisibility = hasUser ? 0 : 4;
            if (user != null) {
                thumbUrl = user.getThumbnail_image_url();
            }
        }

        // Any pass with bit 1 or 2 writes all three views. For a null FunBadgeUser, the renderer
        // gets level 0 and the avatar gets a null URI.
        if ((dirtyFlags & 3L) != 0L) {
            ProfileViewModel.renderDefaultBadgeLevel(this.icon, levelValue);
            this.mConstraintLayout.setVisibility(userVisibility);
            ViewExtensionsKt.setImageUri(this.badgeAvatar, thumbUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
