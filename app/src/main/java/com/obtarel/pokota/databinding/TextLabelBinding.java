/*
 * Binds a LinearLayout container holding one TextView label to a text value. setText stores the
 * text, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. It applies a ripple background to the
 * container when bit 0x2 is set, and copies the text to the label when either bit is set.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class TextLabelBinding extends AbstractTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final LinearLayout container;
    private final TextView label;


    public TextLabelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the container at index 0 and the label at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextLabelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 rather than OR-ing it drops a pending 0x1, which is harmless because
            // the text check tests mask 0x3 and covers both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // Bit 0x1 marks only the text as changed, so the ripple background is not reapplied on
            // this rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textGetValue = text;

        if ((dirtyFlags & 0x2L) != 0) {
                com.obtarel.pokota.extention.BackgroundExtensionsKt.setRippleBackground(this.container, 0, 0
                    , 0f, 0f, 0f, 0f
                    , 0f, 0f, 0f, 0f
                    , 0f, 0f, true, getColorFromResource(container, R.color.default_ripple_color));
        }
        // For example, after setText alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so only
        // the label updates.
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.label, textGetValue);
        }
    }
}
