/*
 * Binds two inputs, an image URL and a visibility flag, onto a layout of two drawee images and two
 * badge icons inside a ConstraintLayout. Each setter stores its value, sets one bit in dirtyFlags
 * (1 for the URL, 2 for the flag) and requests a rebind. executeBindings then copies and clears
 * the bits under the lock and touches only the views whose inputs changed. Bit 4 from
 * invalidateAll marks a full refresh, so the first pass after construction applies both inputs.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConstraintImagePairBinding extends ImagePairBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    /**
     * The constructor ends with invalidateAll, which replaces this with 4, so executeBindings
     * never sees this value.
     */
    private long dirtyFlags = -1;
    private final ImageView leftBadge;
    private final ImageView rightBadge;

    public ConstraintImagePairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConstraintImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container. Slots 1 and 3 are the images handed to the base class, and
        // slots 2 and 4 are the badges.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[3]);
        // Removes the binding marker that mapBindings used to find this view, now that the view is
        // held in a field.
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.leftBadge = (ImageView) bindings[2];
        this.leftBadge.setTag(null);
        this.rightBadge = (ImageView) bindings[4];
        this.rightBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough, because both masks in executeBindings (6 and 5) include it,
            // so every view is rewritten on the next pass.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from a setter or invalidateAll call until executeBindings copies and
            // zeroes the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the property with id 60, the same id RelativeImagePairBinding uses
        // for its image URL.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int leftBadgeAndRightBadgeVisibleVisibGone;
        int primaryImageVisibleVisibGone = 0;
        long dirtyFlags;
        // A setter that runs during the pass sets a fresh bit after the copy and requests another
        // pass, so its change is applied on that pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        boolean visible = this.visible;
        // Mask 6 is the flag bit or the full-refresh bit. Example: setVisible(true) leaves the
        // flags at 2, so the badges get 0 (VISIBLE) and the primary image gets 8 (GONE).
        // setVisible(false) gives the badges 8 and leaves the primary image at its default 0.
        if ((6 & dirtyFlags) != 0) {
            if ((6 & dirtyFlags) != 0) {
                if (visible) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            boolean notVisible = !visible;
            if (visible) {
                leftBadgeAndRightBadgeVisibleVisibGone = 0;
            } else {
                leftBadgeAndRightBadgeVisibleVisibGone = 8;
            }
            if ((6 & dirtyFlags) != 0) {
                if (notVisible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // the primary image is hidden while the badges are shown
            if (!notVisible) {
                primaryImageVisibleVisibGone = 8;
            }
        } else {
            // Assigned only so the variable is definitely assigned; the check below uses the same
            // mask, so this value is never applied.
            leftBadgeAndRightBadgeVisibleVisibGone = 0;
        }
        if ((6 & dirtyFlags) != 0) {
            this.primaryImage.setVisibility(primaryImageVisibleVisibGone);
            this.leftBadge.setVisibility(leftBadgeAndRightBadgeVisibleVisibGone);
            this.rightBadge.setVisibility(leftBadgeAndRightBadgeVisibleVisibGone);
        }
        // Mask 5 is the URL bit or the full-refresh bit. The URL goes only to secondaryImage, and
        // a flag-only change (flags 2) skips this step.
        if ((5 & dirtyFlags) != 0) {
            ViewExtensionsKt.setImageUri(this.secondaryImage, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The constructor passes a local field count of 0, so no observable field is registered
        // and there is no change to react to.
        return false;
    }
}
