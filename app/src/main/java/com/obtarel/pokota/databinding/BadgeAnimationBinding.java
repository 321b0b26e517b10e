/*
 * Concrete binding for the badge-animation layout. It locates the background image and the
 * animation view by id and hands them to the base class. A dirty-flag word drives the rebind
 * cycle, but with no bound variables each pass only resets the flags.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.FrameAnimationView;

public class BadgeAnimationBinding extends BadgeAnimationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor replaces it with bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout and slots 1 and 2 are the two views with ids, so
        // mapBindings below allocates 3 slots.
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.badgeAnimationView, 2);
    }

    public BadgeAnimationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BadgeAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the background view and slot 2 the animation view. The count 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameAnimationView) bindings[2]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single full-rebind bit. Rebinding is requested outside the lock.
            this.mDirtyFlags = 1L;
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
    protected void executeBindings() {
        // Clears the flags under the lock so pending state reads false. There is nothing to apply
        // to the views.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
