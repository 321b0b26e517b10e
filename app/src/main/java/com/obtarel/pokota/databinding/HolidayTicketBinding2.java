/*
 * Binds a single string to a dialog's title by formatting it into a string resource, extending
 * TextDialogBinding for the ticket-use dialog. Setting the text marks a dirty bit and asks for a
 * rebind. The next executeBindings pass takes and clears the bits under the object's lock and
 * writes the formatted message into titleText. A full invalidation uses a separate bit, so it
 * forces the same write.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class HolidayTicketBinding2 extends TextDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 2 and 3 are passed to the
     * superclass along with slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }

    private final RelativeLayout rootLayout;

    // Bit 0: text changed, bit 1: full rebind requested.
    private long dirtyFlags = -1L;

    public HolidayTicketBinding2(DataBindingComponent bindingComponent, View view) {
        // 4 is the length of the bindings array, so slots 0 to 3 are valid in the private
        // constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HolidayTicketBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags on the root and title views once mapBindings has read them.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings pass to write the title even if setText is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough here, because bit 1 already makes
            // executeBindings redo every write.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After setText the flags are 1, so this returns true; after executeBindings they are
            // 0, so it returns false.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast", "ConstantConditions"})
    protected void executeBindings() {
        String getTicketText = null;
        long dirtyFlags;
        // The flags are read and cleared in one locked step, so a setText that lands during this
        // pass sets a fresh bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String ticketName = this.text;
        // Mask 3 tests both bits: flags 1 (text changed) and 2 (full rebind) each lead to
        // reformatting, for example 2 & 3 = 2.
        if ((dirtyFlags & 3L) != 0) {
            // ticketName fills the format argument of the resource string, which is loaded from
            // the title view's own resources.
            getTicketText = String.format(this.titleText.getResources().getString(R.string.use_holiday_ticket_message), new Object[]{ticketName});
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, getTicketText);
        }
    }

    @Override
    public void setText(String text) {
        // The field is written before the dirty bit is set, so the rebind this triggers reads the
        // new value.
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so no observed field can change and
        // nothing triggers a rebind.
        return false;
    }
}
