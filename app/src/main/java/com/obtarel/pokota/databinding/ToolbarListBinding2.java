/*
 * Binds an EventListBinding list screen whose container includes a toolbar layout with its own
 * binding. The constructor resolves the root, container, list and empty text, and registers the
 * toolbar binding as a child. From then on invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the toolbar, and executeBindings clears its own flag before running the toolbar's
 * pending bindings.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class ToolbarListBinding2 extends
        com.obtarel.pokota.databinding.EventListBinding
{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes =
                new IncludedLayouts(5);
        // Declares that the view in slot 1 includes view_toolbar_main_v2 and that its binding goes
        // in slot 2. With listView in slot 3 and emptyText in slot 4, this accounts for all 5
        // slots.
        sIncludes.setIncludes(1, new String[]{"view_toolbar_main_v2"}, new int[]{2}, new int[]{R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.emptyText, 4);
    }
    // views
    private final RelativeLayout mRootView;
    private final com.obtarel.pokota.databinding.ToolbarHolderBaseBinding mToolbar;

    public ToolbarListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mToolbar = (com.obtarel.pokota.databinding.ToolbarHolderBaseBinding) bindings[2];
        // Makes the toolbar binding a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(mToolbar);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still reports pending work while the toolbar has dirty flags, even when its
        // own flags are clear, because only executeBindings flushes the toolbar's flags.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(this.mToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
