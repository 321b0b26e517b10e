/*
 * Binds a simple dialog whose title text view shows the message string. setMessage stores the
 * string, sets bit 0 and requests a rebind; executeBindings then copies the string into the view
 * when bit 0 or bit 1 is set. The views come from a 4-slot array filled by mapBindings, with the
 * root in slot 0.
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

public class SimpleDialogBinding extends SimpleMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table; title and ok take slots 2 and 3.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ok, 3);
    }
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public SimpleDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SimpleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 fill the base fields in that order; titleText is the one whose text is
        // bound below.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, which executeBindings tests together with bit 0.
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
    public void setMessage(String message) {
        // The field is written before the flag is raised, so a pass started by this call reads the
        // new string.
        this.message = message;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property callbacks on this binding are told of the change, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are cleared; if setMessage runs concurrently, its bit stays set and
        // triggers another pass.
        String messageString = this.message;
        // Bit 0 is set by setMessage, bit 1 by invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            // Mask 3 lets either bit through. Flags of 1 after setMessage or 2 after invalidateAll
            // both update the text, while 0 leaves it unchanged.
            TextViewBindingAdapter.setText(this.titleText, messageString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
