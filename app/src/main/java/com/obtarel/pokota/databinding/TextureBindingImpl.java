/*
 * Binds a layout that holds a root container and a texture view and has no variables. The
 * container sits at slot 0 and is kept privately, the texture view is found by id at slot 1, and
 * each rebind only clears the dirty flag.
 */
package com.obtarel.pokota.databinding;

import android.view.View;

public class TextureBindingImpl extends TextureBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.textureView, 1);
    }
    private long mDirtyFlags = -1L;
    /**
     * Root container, not exposed on the parent type. It is kept only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout container;

    public TextureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.TextureView) bindings[1]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 was located through its tag, which is reset to null once stored.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending rebind, whose only effect is to clear it again.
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
        // No local fields are observed (the count passed up is 0), so no change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
