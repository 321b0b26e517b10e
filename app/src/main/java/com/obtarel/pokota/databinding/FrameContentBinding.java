/*
 * Binds a layout made of one FrameLayout with no bound expressions. The constructor maps a single
 * slot, which is the root frame itself, clears its tag and queues a first pass. The dirty-bit
 * methods only mark, report and clear a full-rebind bit. executeBindings just resets the flags,
 * since nothing is bound.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class FrameContentBinding extends FrameContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id lookups are needed, because the only view is the root at slot 0.
     */
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1;

    public FrameContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, FrameContentBinding.includedLayouts, FrameContentBinding.viewIds));
    }
    private FrameContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // frameContent is the root view, so this clears the root's own tag before setRootTag
        // attaches this binding to it.
        this.frameContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The rebind that follows finds bit 0x1 set, and the pass clears it, after which
        // hasPendingBindings reports false.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
