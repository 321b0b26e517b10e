/*
 * Binds the login bonus calendar layout. mapBindings fills an 11-slot array from the id table, and
 * the private constructor casts the slots into the base class fields. No variables are observed,
 * so the dirty flag only records that a rebind was requested and is cleared when bindings run.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class LoginBonusCalendarBinding extends LoginBonusCalendarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; then title 1, description 2, day1 to day7 in slots 3 to 9, and
        // checkin 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.day1, 3);
        sViewsWithIds.put(R.id.day2, 4);
        sViewsWithIds.put(R.id.day3, 5);
        sViewsWithIds.put(R.id.day4, 6);
        sViewsWithIds.put(R.id.day5, 7);
        sViewsWithIds.put(R.id.day6, 8);
        sViewsWithIds.put(R.id.day7, 9);
        sViewsWithIds.put(R.id.checkin, 10);
    }
    /**
     * Slot 0 of the mapped array, the outermost layout; its tag is cleared once mapping is done.
     */
    private final RelativeLayout rootLayout6;
    private long dirtyFlags = -1L;

    public LoginBonusCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // 11 covers the root slot plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBonusCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes rootLayout, day1 to day7, description, then checkinIcon; each
        // cast must match the view type in that slot or it throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[10], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9], (TextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout6 = (RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending; this class sets 2.
            this.dirtyFlags = 2;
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
            // Zeroing the field under the lock ends the pending state that hasPendingBindings
            // reports.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
