/*
 * Binds a layout made of a toolbar include, a commit button and a list. The constructor maps the
 * inflated root into a five-slot array, passes the button, the list and the toolbar's host layout
 * to the base class, and keeps the root and the toolbar's own binding. Nothing is observed, so the
 * only state is a dirty-flag word guarded by the instance lock. invalidateAll marks this binding
 * and the toolbar dirty and schedules a rebind; executeBindings clears the word and then runs the
 * toolbar's pending bindings.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class CommitButtonListBinding extends CommitButtonListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the layout hosting the toolbar include, 2 holds that
        // include's binding, and 3 and 4 are found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"view_toolbar_main_v2"},
            new int[] {2},
            new int[] {R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commitButton, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    private long dirtyFlags = -1;

    private final RelativeLayout rootLayout3;

    private final ToolbarHolderBaseBinding toolbarInclude;

    public CommitButtonListBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommitButtonListBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to route and always answers
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout3 = (RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.toolbarInclude = (ToolbarHolderBaseBinding) bindings[2];
        setContainedBinding(this.toolbarInclude);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs with every field, including toolbarInclude, already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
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
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock invalidateAll uses, so an
            // invalidation from another thread either lands before the swap or leaves a nonzero
            // word for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
