/*
 * Binds an Integer count to countView by treating the number as a string resource id and showing
 * that resource's text. setCount stores the value, marks bit 0 dirty and requests a rebind.
 * executeBindings then reads and clears the dirty bits under the lock, and updates the text when
 * the count bit or the full-rebind bit is set.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CountItemBinding extends CountBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray sparseViewIds = null;
    
    private final FrameLayout rootView;
    // bit 0: count, bit 1: full rebind
    private long dirtyFlags = -1L;
    
    /**
     * bindings[0] is the root FrameLayout and bindings[1] the count view, matching the two views
     * mapBindings collects; invalidateAll at the end schedules the first full bind.
     */
    private CountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]
    );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    
    public CountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit,
                // and mask 0x3 in executeBindings covers that bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = this.count;
        java.lang.String countText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // the count holds a string resource id
                int countRes = ViewDataBinding.safeUnbox(count);
                // A null count unboxes to 0 and getString throws for id 0, so a real resource id
                // must be set before this pass runs.
                countText = getRoot().getContext().getString(countRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countView, countText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
