/*
 * Binds a dialog layout whose root is a LinearLayout and whose link text, back button and OK
 * button are found by id. The three text views go to the MembersSelectNoticeBinding constructor.
 * No variables are bound here, so the dirty flag only records that a first pass is pending, and
 * executeBindings clears it without writing any view.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class FamilyFaqDialogBinding extends MembersSelectNoticeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 3 of the binding array receive these ids; slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.familyFaqLink, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.okButton, 3);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public FamilyFaqDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, sViewsWithIds));
    }

    private FamilyFaqDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes backButton, slot 1 (familyFaqLink) becomes descriptionText and slot 3
        // becomes okButton.
        super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings sets it
            // back to 0.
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
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
