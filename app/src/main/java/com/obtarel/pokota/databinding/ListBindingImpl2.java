/*
 * Binds a list layout that has no variables or observed values, so its only work is hosting the
 * toolbar include. The constructor maps four slots, registers the include as contained and
 * invalidates. After that, invalidation, pending checks, the lifecycle owner and each binding pass
 * are forwarded to the include.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class ListBindingImpl2 extends ListBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    private static final SparseIntArray viewIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView01;
    /**
     * Toolbar include from slot 2, the only child binding.
     */
    private final ToolbarHolderBaseBinding mboundView02;

    static {
        includes.setIncludes(1, new String[]{"view_toolbar_main_v2"}, new int[]{2}, new int[]{R.layout.view_toolbar_main_v2});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.listView, 3);
    }

    public ListBindingImpl2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, includes, viewIds));
    }

    private ListBindingImpl2(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means no observed slots, which is why onFieldChange always returns false.
        super(component, root, 0, (RecyclerView) bindings[3], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ToolbarHolderBaseBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it just makes hasPendingBindings report true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings turn false; the pass itself only runs the
        // include.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView02);
    }
}
