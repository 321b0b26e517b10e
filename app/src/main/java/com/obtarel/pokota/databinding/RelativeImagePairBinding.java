/*
 * Binds an image URL and a visibility flag onto a RelativeLayout of two drawee images and two
 * badge icons, following the same flow as ConstraintImagePairBinding plus a border margin. The
 * setters set dirty bit 1 (URL) or 2 (flag) and request a rebind, and invalidateAll sets bit 4.
 * executeBindings copies and clears the bits under the lock. On a flag change it toggles the
 * badges and the primary image and sets the secondary image's margin from one of two dimension
 * resources. On a URL change it loads the secondary image.
 */
package com.obtarel.pokota.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class RelativeImagePairBinding extends ImagePairAltBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout container;
    /**
     * The constructor ends with invalidateAll, which replaces this with 4.
     */
    private long dirtyFlags = -1;
    private final ImageView leftBadge;
    private final ImageView rightBadge;

    public RelativeImagePairBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RelativeImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container. Slots 1 and 3 are the images given to the base class, and
        // slots 2 and 4 are the badges.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[3]);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.container = (RelativeLayout) bindings[0];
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Notifies observers of the property with id 60; setVisible below uses id 26.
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
        long dirtyFlags;
        Resources resources;
        int borderDimenId;
        int leftBadgeAndRightBadgeVisibleVisibGone;
        int primaryImageVisibleVisibGone = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Keeps this value only when the flag bits are clear, and then the margin step below is
        // skipped, so 0 never reaches the view.
        float borderWidth = 0.0f;
        String imageUrl = this.imageUrl;
        boolean visible = this.visible;
        if ((6 & dirtyFlags) != 0) {
            if ((6 & dirtyFlags) != 0) {
                if (visible) {
                    dirtyFlags |= 16 | 256;
                } else {
                    dirtyFlags |= 8 | 128;
                }
            }
            // Example: visible true selects the thick border dimension and visible false the
            // regular one. getDimension returns that dimension in pixels as a float for setMargin.
            if (visible) {
                resources = this.secondaryImage.getResources();
                borderDimenId = R.dimen.user_thumbnail_border_thick;
            } else {
                resources = this.secondaryImage.getResources();
                borderDimenId = R.dimen.user_thumbnail_border;
            }
            borderWidth = resources.getDimension(borderDimenId);
            boolean notVisible = !visible;
            // 0 is View.VISIBLE and 8 is View.GONE, so the badges show only while visible is true.
            leftBadgeAndRightBadgeVisibleVisibGone = visible ? 0 : 8;
            if ((6 & dirtyFlags) != 0) {
                if (notVisible) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // the primary image is hidden while the badges are shown
            if (!notVisible) {
                primaryImageVisibleVisibGone = 8;
            }
        } else {
            // Only keeps the variable definitely assigned; the same mask guards its use below, so
            // this value is never applied.
            leftBadgeAndRightBadgeVisibleVisibGone = 0;
        }
        if ((6 & dirtyFlags) != 0) {
            this.primaryImage.setVisibility(primaryImageVisibleVisibGone);
            // Recomputed on every flag change, so switching visible back to false restores the
            // regular border width.
            ViewExtensionsKt.setMargin(this.secondaryImage, borderWidth);
            this.leftBadge.setVisibility(leftBadgeAndRightBadgeVisibleVisibGone);
            this.rightBadge.setVisibility(leftBadgeAndRightBadgeVisibleVisibGone);
        }
        // Mask 5 is the URL bit or the full-refresh bit, so a flag-only change (flags 2) leaves
        // the loaded image alone.
        if ((5 & dirtyFlags) != 0) {
            ViewExtensionsKt.setImageUri(this.secondaryImage, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With a local field count of 0 nothing is observed, so there is no field change to
        // handle.
        return false;
    }
}
