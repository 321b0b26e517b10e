/*
 * Concrete binding for FunBadgeFaqItemBinding with no bound variables. The public constructor maps
 * two views from the root: the RelativeLayout root in slot 0 and faqContainer in slot 1. The
 * private constructor then hands slot 1 to the parent as its container. Dirty flags, guarded by
 * this object's lock, track pending work: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public class FunBadgeFaqBindingImpl extends FunBadgeFaqItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here matches bindings[1] below, and the count 2 passed to mapBindings covers this
        // slot plus the root in slot 0.
        sViewsWithIds.put(com.obtarel.pokota.R.id.faqContainer, 1);
    }
    // views
    private final android.widget.RelativeLayout root;

    public FunBadgeFaqBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FunBadgeFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty so that they are re-evaluated with new values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no bound variables, and any nonzero
                // value makes hasPendingBindings report true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns {@code true} while any binding still has to be executed.
     */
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
        }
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
