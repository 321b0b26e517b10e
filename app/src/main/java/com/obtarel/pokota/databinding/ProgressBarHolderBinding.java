/*
 * Wraps an included progress bar layout inside a constraint root and binds no values of its own.
 * Its work is keeping the nested binding in step with it. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding. The outer binding
 * therefore reports pending work while either level has some, and an outer pass also runs the
 * inner one.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class ProgressBarHolderBinding extends ProgressBarHolderBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the view_progressbar include sits under the view at index 0 and its binding
        // fills slot 1, which the constructor casts to BaseLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_progressbar"}, new int[] {1},
                new int[] {R.layout.view_progressbar});
        sViewsWithIds = null;
    }

    private final ConstraintLayout root;
    private final BaseLayoutBinding progressBar;
    private long mDirtyFlags = -1L;

    public ProgressBarHolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProgressBarHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (BaseLayoutBinding) bindings[1];
        // Registers the included binding as a child of this binding.
        setContainedBinding(this.progressBar);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the child as well, so a full refresh reaches the progress bar layout.
        progressBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs the child's bindings as part of this pass, even though this binding has no values
        // of its own.
        executeBindingsOn(progressBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
