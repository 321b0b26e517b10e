/*
 * Binds one Boolean, favorite, to the row's textView. setVisibleOrGone receives the negation of
 * favorite, and a null favorite counts as false through safeUnbox. setFavorite sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings updates textView when either bit is pending.
 * iconLeft and iconRight are mapped and untagged, but no value is bound to them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamilyImageBinding extends FavoriteBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone; every mapped view is located through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    // bit 0: favorite, 1: full rebind
    private long mDirtyFlags = -1L;

    public FamilyImageBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, iconLeft at 1, textView at 2 and iconRight at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FamilyImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.iconLeft.setTag(null);
        this.iconRight.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        if (87 == variableId) {
            // Routes through setFavorite, so both paths set the same dirty bit, notify and request
            // a rebind. A non-Boolean value fails the cast.
            setFavorite((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFavorite(Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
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
        // The default of false is used only when no relevant bit is set. In that case the second
        // block is skipped as well.
        boolean favorite = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // several labels side by side: the compact form shows only the family image
            favorite = ViewDataBinding.safeUnbox(this.mFavorite);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With favorite true, false is passed. With favorite false or null, true is passed.
            ViewExtensionsKt.setVisibleOrGone(this.textView, !favorite);
        }
    }
}
