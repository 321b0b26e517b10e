/*
 * Binds a selected flag and an image URL onto a FrameLayout that holds one FitHeightImageView.
 * setSelected and setUrl each store their value, set a dirty bit (1 and 2) and request a rebind.
 * executeBindings applies the visibility transition to the container when the selection changes
 * and loads the URL into the image when it changes. Bit 4 from invalidateAll forces both steps.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.obtarel.pokota.extention.DraweeViewExtensionsKt;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.FitHeightImageView;

public class FitHeightImageBinding extends AbstractFitImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout container2;
    private long dirtyFlags = -1L;

    public FitHeightImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: slot 0 is the root FrameLayout and slot 1 is the image passed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FitHeightImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FitHeightImageView) bindings[1]);
        this.container2 = (FrameLayout) bindings[0];
        this.container2.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 falls in both masks of executeBindings (5 and 6), so the first pass
            // after construction applies both the selection and the URL.
            this.dirtyFlags = 4L;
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
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of the property with id 78; setUrl uses id 21.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = this.selected;
        String url = this.url;
        // Example: setSelected(true) leaves the flags at 1. 5 & 1 is nonzero, so the transition
        // runs, while 6 & 1 is zero, so the image is not reloaded.
        if ((5 & dirtyFlags) != 0) {
            // Applied to the container rather than the image, so the flag acts on the whole frame.
            ViewExtensionsKt.applyVisibilityFadeTransition(this.container2, selected, 0L, false);
        }
        if ((dirtyFlags & 6) != 0) {
            DraweeViewExtensionsKt.setImageUri(this.image, url);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
