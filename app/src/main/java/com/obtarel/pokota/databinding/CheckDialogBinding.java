/*
 * Binds the check dialog layout. The static id table tells mapBindings which slot of the returned
 * array each view with an id lands in, and the private constructor casts those slots into the base
 * class fields. The binding observes no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty flag.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class CheckDialogBinding extends CheckDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; slot 0 is kept for the root, so these run 1 to 5, e.g. R.id.ok
     * goes to slot 5 and is later passed as ok.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.checkBox, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so a pending-binding check made before the constructor's
     * invalidateAll already reports true.
     */
    private long dirtyFlags = -1L;

    public CheckDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CheckDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's order (cancel, checkBox, message, ok, title),
        // not slot order; a cast that does not match the view type at that slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[4], (CheckBox) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; this class only ever sets 1.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the field under the lock is what makes hasPendingBindings return false
            // until the next invalidateAll.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
