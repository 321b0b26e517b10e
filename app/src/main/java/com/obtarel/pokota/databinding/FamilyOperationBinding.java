/*
 * Binds a list screen that has both a toolbar include and a header include. The constructor maps a
 * six-slot array, gives the list and the two host layouts to the base class, and keeps the root
 * plus both included bindings. Every lifecycle call is forwarded to both includes: invalidation,
 * the pending check, the lifecycle owner and executeBindings. The binding observes nothing itself,
 * so its own dirty word only tracks full invalidation.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class FamilyOperationBinding extends ListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 host the toolbar and header includes, 3 and 4 hold their
        // bindings, and 5 is the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
            new String[] {"view_family_operation_header"},
            new int[] {4},
            new int[] {R.layout.view_family_operation_header});
        sIncludes.setIncludes(1,
            new String[] {"view_toolbar_main_v2"},
            new int[] {3},
            new int[] {R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 5);
    }

    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout;

    private final ToolbarHolderBaseBinding toolbarInclude;

    private final DescriptionBaseBinding headerInclude;

    public FamilyOperationBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FamilyOperationBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // No observed fields; the list comes from slot 5 and the two host layouts from slots 2 and
        // 1, in the order the base constructor expects.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarInclude = (ToolbarHolderBaseBinding) bindings[3];
        setContainedBinding(this.toolbarInclude);
        this.headerInclude = (DescriptionBaseBinding) bindings[4];
        // Registering the header as contained lets this binding's lifecycle owner and rebinds
        // reach it as they reach the toolbar.
        setContainedBinding(this.headerInclude);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        // Checked after the binding's own flags and the toolbar, so it answers true as soon as any
        // one of the three has work queued.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        // Each include runs its own pending bindings after this binding's flags are cleared,
        // toolbar first.
        executeBindingsOn(headerInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
