/*
 * Binds a layout whose root holds a content frame with the main toolbar included in it, plus a
 * ToolbarMenuLayout and a frame container, which it hands to ToolbarMenuBinding. The private
 * toolbar include is the only child it manages: it is registered as contained, invalidated with
 * this binding, checked by hasPendingBindings, given the lifecycle owner and rebound from
 * executeBindings. With no observed fields, the dirty flags only mark a full rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.ToolbarMenuLayout;

public class ToolbarMenuContainerBinding extends ToolbarMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 content frame, 2 the toolbar included in slot 1, 3 toolbar menu, 4
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"view_toolbar_main_v2"},
                new int[]{2},
                new int[]{R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarMenu, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    private final LinearLayout rootLayout;
    private final FrameLayout contentFrame;
    private final ToolbarHolderBaseBinding toolbarMain;

    public ToolbarMenuContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarMenuContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first as the container and slot 3 second as the menu, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ToolbarMenuLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.toolbarMain = (ToolbarHolderBaseBinding) bindings[2];
        setContainedBinding(this.toolbarMain);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the field starts as all ones and the call from the
                // constructor lowers it to 0x1.
                mDirtyFlags = 0x1L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so an invalidation that arrives during this
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarMain);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // bit 0: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
