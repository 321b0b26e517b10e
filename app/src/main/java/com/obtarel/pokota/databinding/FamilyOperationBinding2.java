/*
 * Binds a list screen that has no variables of its own. It maps the root, the header and footer
 * containers, the RecyclerView and two included layouts (toolbar and operation header), and its
 * job is to keep the included bindings in step. Invalidation, pending checks, the lifecycle owner
 * and rebinding are each forwarded to both children. The layout's own dirty flag only marks that a
 * pass is due.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class FamilyOperationBinding2 extends FamilyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarHolderBaseBinding toolbarBinding;
    private final DescriptionBaseBinding operationHeaderBinding;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 root, 1 header container, 2 footer container, 3 toolbar binding, 4
        // operation header binding and 5 the list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"view_toolbar_main_v2"}, new int[] {3}, new int[] {R.layout.view_toolbar_main_v2});
        // The operation header layout is included inside view 2, and its binding lands in slot 4.
        sIncludes.setIncludes(2, new String[] {"view_family_operation_header"}, new int[] {4}, new int[] {R.layout.view_family_operation_header});
        sViewsWithIds = new SparseIntArray();
        // The list view is found by its id rather than by a binding tag, and it is stored in slot
        // 5.
        sViewsWithIds.put(R.id.listView, 5);
    }

    public FamilyOperationBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FamilyOperationBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // fieldCount is 0 because no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarHolderBaseBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.operationHeaderBinding = (DescriptionBaseBinding) bindings[4];
        setContainedBinding(this.operationHeaderBinding);
        this.footerContainer.setTag(null);
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set here, and it records that a rebind is pending.
                mDirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        operationHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this layout or either included binding has any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (operationHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        operationHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(operationHeaderBinding);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
