/*
 * Wires the frame layout's views into ImageFrameBinding and runs the standard dirty-flag cycle,
 * but binds no values. executeBindings only takes and clears the flags, so the frame and image
 * keep whatever the layout or callers set on them. Callers reach the views through the public
 * fields of the base.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ImageFrameItemBinding extends ImageFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image and frame are found by resource id into slots 1 and 2; slot 0 is the root, for
        // three slots in all.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.frame, 2);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so a pass is pending at creation. invalidateAll sets it to 1 and
     * executeBindings clears it to 0, and that value is what hasPendingBindings reports.
     */
    private long mDirtyFlags = -1L;

    public ImageFrameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageFrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (SimpleDraweeView) bindings[1]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }
}
