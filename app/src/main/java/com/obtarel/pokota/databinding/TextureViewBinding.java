/*
 * Locates the TextureView of a layout whose root is a RelativeLayout, and binds no data. The
 * constructor maps two slots, the root at 0 and texture_view at 1 by id. It clears the root's tag
 * and queues a first pass, which only resets the dirty bit. onFieldChange ignores every change.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class TextureViewBinding extends TextureBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.texture_view, 1);
    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public TextureViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 1 from the id map, plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, TextureViewBinding.includedLayouts, TextureViewBinding.viewIds));
    }
    private TextureViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextureView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to a single bit, so hasPendingBindings reports true until the next
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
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
            // Clearing the flags under the lock is this pass's only effect, since no view has
            // bound values.
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
