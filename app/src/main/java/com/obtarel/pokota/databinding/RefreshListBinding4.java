/*
 * Binds a SwipeRecyclerBinding layout whose root RelativeLayout holds a refresh container, a list
 * and an empty view. The constructor resolves the four views from the tree, keeps the root in a
 * private field and passes the other three to the parent in the order empty view, list, refresh.
 * No variables are bound, so the dirty flag only records that a pass is pending, and
 * executeBindings just resets it.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class RefreshListBinding4 extends
        com.obtarel.pokota.databinding.SwipeRecyclerBinding
{

    private static final IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root at slot 0, which gives the count of 4 passed to
        // mapBindings. Reordering these ids would change which cast in the constructor receives
        // which view.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    // views
    private final RelativeLayout mRootView;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.obtarel.pokota.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
