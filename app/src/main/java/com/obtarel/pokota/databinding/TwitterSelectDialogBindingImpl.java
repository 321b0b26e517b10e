/*
 * Writes the string for mTitleResId into the title view whenever the id is set or all bindings are
 * invalidated. setTitleResId sets bit 0x1 and invalidateAll sets 0x2. executeBindings acts on
 * either bit and resolves the string through the root view's context.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class TwitterSelectDialogBindingImpl extends TwitterSelectDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without bindings are found by id. The root (slot 0) and the title (slot
     * 1) carry binding tags, which the constructor clears after resolving them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImage, 2);
        sViewsWithIds.put(R.id.titleDivider, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public TwitterSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots, 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TwitterSelectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obtarel.pokota.widget.ExtraContainerView) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mRoot.setTag(null);
        this.title.setTag(null);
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
        String titleText = null;
        // The id is read once, so the lookup and the text use the same id for this pass. It must
        // name a string resource by the time the pass runs, because getString resolves it in the
        // root view's context.
        int titleResId = mTitleResId;

        // 0x3 matches either a new id (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read root.getContext().getString(titleResId)
            titleText = getRoot().getContext().getString(titleResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setTitleResId(int TitleResId) {
        this.mTitleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled. The text itself updates
        // only when executeBindings runs.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): titleResId
        flag 1 (0x2L): null
    flag mapping end*/
}
