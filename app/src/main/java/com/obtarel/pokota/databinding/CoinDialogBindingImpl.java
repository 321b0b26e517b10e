/*
 * Binds the coin dialog layout by mapping the root's view tree into a seven-slot array, casting
 * slots 1 to 6 to the parent's view fields, and marking the binding dirty. executeBindings only
 * clears that flag, as no view takes a value from data. onFieldChange returns false, so only
 * invalidateAll marks it dirty again.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.obtarel.pokota.R;

public class CoinDialogBindingImpl extends CoinDialogBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id is used as written, topCointainer, and must match the layout's id exactly; its
        // slot 1 becomes the parent's topContainer field.
        sViewsWithIds.put(R.id.topCointainer, 1);
        sViewsWithIds.put(R.id.holoEffect, 2);
        sViewsWithIds.put(R.id.coinContainer, 3);
        sViewsWithIds.put(R.id.getCoin, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.close, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public CoinDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CoinDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the parent constructor's parameter order, not slot order: close
        // (6), coinContainer (3), description (5), getCoin (4), holoEffect (2), topCointainer (1).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
