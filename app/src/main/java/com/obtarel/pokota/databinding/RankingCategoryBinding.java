/*
 * Concrete ranking category binding. The public constructor collects the root and the listView
 * RecyclerView into a two-slot array, and the private one casts them into the base fields. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a pending-rebind flag.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public class RankingCategoryBinding extends RankingCategoryBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the list; slot 0 is the refresh layout at the root, which is why the array
        // size is 2.
        sViewsWithIds.put(R.id.listView, 1);
    }

    /**
     * Initialized to all ones, so a new binding reports pending bindings before its first pass.
     */
    private long mDirtyFlags = -1L;

    public RankingCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2 , sIncludes, sViewsWithIds));
    }

    private RankingCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[0]
                );

        // Drops the tag that located the root during mapping; setRootTag then attaches this
        // binding to the root view.
        this.refreshLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing observable is registered here, so every field change is reported unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting under the lock is what lets hasPendingBindings return false once this pass
            // has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

}
