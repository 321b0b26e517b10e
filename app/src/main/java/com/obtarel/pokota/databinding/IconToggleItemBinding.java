/*
 * Shows or hides an image with an animated visibility change driven by the Boolean visible
 * property. setVisible marks bit 1 and requests a rebind. executeBindings unboxes the value and
 * passes it to setVisibleAnimated. The animated view is the private imageView, slot 1, found by
 * binding tag. The public iconView is a different view, slot 2, found by R.id.icon.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class IconToggleItemBinding extends IconToggleBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final FrameLayout frameLayout;
    private final ImageView imageView;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.icon, 2);
    }

    public IconToggleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private IconToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields. Only slot 2 goes to the superclass as
        // iconView.
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, and the 3 mask in executeBindings includes it.
            this.dirtyFlags = 2;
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
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            // Bit 1 marks the visible value as changed.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean visibility = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean visibleMode = this.visible;
        if ((dirtyFlags & 3) != 0) {
            // safeUnbox turns null into false. For example, on the first pass with visible unset,
            // the flags are 2, 3 & 2 is nonzero, and visibility becomes false, so the image is
            // hidden.
            visibility = ViewDataBinding.safeUnbox(visibleMode);
        }
        if ((3 & dirtyFlags) != 0) {
            // Runs both after setVisible and on a full rebind, so even the first bind goes through
            // setVisibleAnimated rather than a plain visibility set.
            ViewExtensionsKt.setVisibleAnimated(this.imageView, visibility, 240L, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
