/*
 * Binds the photo viewer layout and, on a binding pass, turns on a white image-loading indicator
 * for the photo view. The constructor maps the views, clears their binding tags and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings then consumes the bit
 * and applies the indicator.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class PhotoViewerBindingImpl extends PhotoViewerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this map because the photo view carries a binding expression.
        // mapBindings finds it through its layout tag rather than through an id.
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.close_post, 3);
        sViewsWithIds.put(R.id.post, 4);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (me.relex.photodraweeview.PhotoDraweeView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to place the photo view in slot 1.
        this.photoView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so this test passes and the indicator is set. A
        // later pass with no new invalidateAll sees 0, skips the call and leaves the view as it
        // is.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewExtensionsKt.setShowImageLoading(this.photoView, true, getColorFromResource(photoView, R.color.white));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
