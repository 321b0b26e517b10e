/*
 * Holds the binding for a layout whose single tagged view is an ExtraContainerView; there are no
 * variables, so the only state is mDirtyFlags. Construction runs mapBindings with one slot, keeps
 * slot 0 as the container and marks the root with this binding. It then sets flag 0x1 and requests
 * a rebind, which leads to executeBindings clearing the flag.
 */
package com.obtarel.pokota.databinding;

import android.view.View;

public class ExtraContainerBindingImpl extends ExtraContainerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.obtarel.pokota.widget.ExtraContainerView extraContainer;

    public ExtraContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExtraContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.extraContainer = (com.obtarel.pokota.widget.ExtraContainerView) bindings[0];
        this.extraContainer.setTag(null);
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
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under the same lock, so a concurrent invalidateAll is
            // either seen here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
