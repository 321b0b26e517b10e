/*
 * Pushes one string, set through setText, into the cover and icon image views as an image URI. The
 * constructor casts the mapped views, hands the label, cover and icon to the base binding, then
 * calls invalidateAll so the first pass runs. setText and invalidateAll set bits in dirtyFlags
 * under a lock and request a rebind, and executeBindings reads and clears them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.DraweeViewExtensionsKt;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.FitHeightImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public class AboutSettlementHeaderBinding extends TextBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The label is the only view looked up by id, and it lands in slot 3 of the four-slot
        // array.
        sViewsWithIds.put(R.id.label, 3);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;


    public AboutSettlementHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AboutSettlementHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (FitHeightImageView) bindings[1]
            , (SimpleDraweeView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 differs from setText's 0x1, but both fall inside executeBindings' 0x3 mask.
            // A full invalidate therefore re-applies mText even if it was never set, passing null.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setText during binding sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // values
        String textValue = this.mText;
        // evaluate UI component

        if ((dirtyFlags & 0x3L) != 0) {
            DraweeViewExtensionsKt.setImageUri(this.coverImage, textValue);
            ViewExtensionsKt.setImageUri(this.iconImage, textValue);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never marks the binding dirty.
        return false;
    }
}
