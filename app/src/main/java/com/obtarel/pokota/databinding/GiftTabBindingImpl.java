/*
 * Binds view_gift_tab by copying the text variable into titleText. setText stores the string, sets
 * bit 0x1 and asks for a rebind. executeBindings then takes the flags under the lock and writes
 * the text when either that bit or the full invalidation bit 0x2 is set.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class GiftTabBindingImpl extends GiftTabBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * This is null because both mapped views are found by layout tags, not by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public GiftTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the RelativeLayout root and 1 is the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private GiftTabBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags so they are not left on the views after mapping.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and the constructor call means the first pass
                // writes titleText even if setText is never called.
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
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            // ORing keeps a pending full invalidation bit that has not been bound yet.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock stops a concurrent setText bit from being wiped after it is
            // read.
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;
        // 0x3 matches either bit. A null text is passed to the TextView rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
