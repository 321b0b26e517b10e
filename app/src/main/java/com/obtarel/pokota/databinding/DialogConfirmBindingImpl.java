/*
 * Concrete confirm-dialog binding: it locates the dialog's views and keeps a dirty-flag word. When
 * the framework runs executeBindings, it copies the title into textHeader and paints shaped
 * backgrounds on textSubmit and the content layout. Bit 0x1 means the title changed and bit 0x2
 * means a full refresh; setTitle and invalidateAll set them, and executeBindings consumes them.
 * Backgrounds are drawn only on a full refresh, which the constructor triggers, while later title
 * changes touch only the header.
 */
package com.obtarel.pokota.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class DialogConfirmBindingImpl extends DialogConfirmBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.ok, 7);
    }
    // views
    private final android.support.constraint.ConstraintLayout layoutRoot;
    /**
     * Content container that receives the white shaped background on each full refresh; it is not
     * exposed by the abstract class.
     */
    private final android.support.constraint.ConstraintLayout layoutContent;
    // pending binding flags
    private long mDirtyFlags = -1L;

    public DialogConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.textHeader.setTag(null);
        this.textSubmit.setTag(null);
        this.layoutRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.support.constraint.ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        // setRootTag attaches this binding to the root so DataBindingUtil.getBinding(root) can
        // retrieve it; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 alone already covers every branch:
                // executeBindings tests 0x3 for the header and 0x2 for the backgrounds.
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites textHeader but skips the background
            // branch; the field is stored before the flag so that pass reads the new title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setTitle arriving during the pass sets
        // 0x1 again and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String Title = mTitle;

        // 0x3 covers a title change or a full refresh; after setTitle("A") the flags are 0x1, 0x1
        // & 0x3 is nonzero, and the header shows "A".
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, Title);
        }
        // These backgrounds depend on no variable, so they are drawn only on a full refresh; after
        // a plain setTitle, 0x1 & 0x2 is 0 and they are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            com.obtarel.pokota.extention.BackgroundExtensions.setShapeBackground(this.textSubmit, 0, getColorFromResource(this.textSubmit, R.color.black), 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0);
            com.obtarel.pokota.extention.BackgroundExtensions.setShapeBackground(this.layoutContent, getColorFromResource(this.layoutContent, R.color.white), 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 12.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0);
        }
    }
}
