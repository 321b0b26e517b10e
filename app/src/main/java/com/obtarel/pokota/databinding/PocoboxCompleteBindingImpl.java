/*
 * Builds the completion dialog binding by locating six views. On a full rebind it gives the header
 * text a shape background built from fixed colors and numbers. Nothing is observed, so
 * invalidateAll is the only rebind trigger.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.BackgroundExtensions;

public class PocoboxCompleteBindingImpl extends PocoboxCompleteBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 are found by ID. Slot 1, the header text, and slot 0, the root, are found
        // by layout tag.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description1, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.description2, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PocoboxCompleteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PocoboxCompleteBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views go to the parent by position, so header, both descriptions, image and title line
        // up with its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.headerText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and only invalidateAll sets it, so the header
                // background is applied once per full rebind, starting with the one the
                // constructor requests.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both colors are looked up through the header view each time this runs, then passed with
        // the fixed numeric arguments and the true flag.
        if ((dirtyFlags & 0x1L) != 0) {
            BackgroundExtensions.setShapeBackground(this.headerText, getColorFromResource(headerText, R.color.black),
                0,
                0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 20.0f, 0.0f, 0.0f,
                0.0f, 0.0f, true,
                getColorFromResource(headerText, R.color.default_ripple_color));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
