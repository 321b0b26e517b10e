/*
 * Concrete binding for the top-fun layout. It locates the three views by id, hands them to the
 * base class and runs a dirty-flag cycle that only resets the flags, since no variables are bound.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TopFunBinding extends TopFunBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mRootLayout;
    /**
     * -1 reads as fully dirty until the constructor's invalidateAll sets bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, then 1 image, 2 topFun and 3 icon, so mapBindings allocates 4 slots.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.topFun, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }

    public TopFunBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopFunBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes icon, image and topFun in that order, hence slots 3, 1 and 2.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (SimpleDraweeView) bindings[1], (ImageView) bindings[2]);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single full-rebind bit. Rebinding is requested after the lock is released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so pending state reads false. No view changes.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
