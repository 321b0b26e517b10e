/*
 * Binds a screen whose root RelativeLayout holds an included toolbar layout and a RecyclerView
 * found by its listView id. The public constructor lets mapBindings fill a four-slot array, and
 * the private constructor splits that array between the base class and its own fields, then forces
 * a first full rebind. No data is bound here. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to the nested toolbar binding, so toolbar work is driven
 * through this object.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public class ListBinding3 extends ListBaseBinding {
    
    /**
     * Slot 1 includes view_toolbar_main, whose binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;
    
    private final RelativeLayout rootLayout;
    
    private final ToolbarBaseBinding toolbar;
    
    static {
        sIncludes = new  ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] { "view_toolbar_main" }, new int[] { 2 }, new int[] { com.obtarel.pokota.R.layout.view_toolbar_main });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.listView, 3);
    }
    
    public ListBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Slots: 0 root, 1 the RelativeLayout container, 2 toolbar binding, 3 RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private ListBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView)bindings[3], (RelativeLayout)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag mapBindings used to locate this view.
        this.rootLayout.setTag((Object)null);
        this.toolbar = (ToolbarBaseBinding)bindings[2];
        this.setContainedBinding(this.toolbar);
        this.listContainer.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: the full-rebind bit replaces whatever was pending.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change flagged after this point stays
            // pending for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }
}
