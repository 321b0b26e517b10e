/*
 * Binds a layout whose root holds a content frame with an included toolbar, plus a swipe-refresh
 * view and a list, and hands the list, the refresh view and the toolbar include to
 * SwipeListBinding. A dirty-flag word records pending work: invalidateAll and changes reported by
 * the observed toolbar include set bits, and executeBindings clears them under the lock and runs
 * the include's pending bindings. The lifecycle owner and the pending-binding check are forwarded
 * to the include as well.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public class RefreshListBinding2 extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 content frame, 2 the toolbar layout included inside slot 1, 3
        // refresh view, 4 list; mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"view_toolbar_main_v2"},
                new int[]{2},
                new int[]{R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;

    public RefreshListBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and places each view at its slot index, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange treats as the
        // toolbar include.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (ToolbarHolderBaseBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; a later toolbar change ORs in bit 0, giving 0x3 until the next
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarHolderBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarHolderBaseBinding Toolbar, int fieldId) {
        // field id 0 means the observed object as a whole changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change needs a rebind.
            return true;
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
        executeBindingsOn(this.toolbarInclude);
    }
    // bit 0: toolbar include changed, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

}
