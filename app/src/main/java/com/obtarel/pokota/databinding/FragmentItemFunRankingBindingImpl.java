/*
 * Concrete binding for the fun-ranking item layout. The public constructor asks mapBindings for a
 * five-slot array: the root LinearLayout at index 0 and the four id-mapped views at the indexes in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields, clears the
 * root's layout tag, registers itself on the root and requests a first rebind. With no variables
 * or observed fields, executeBindings only resets the dirty flags.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class FragmentItemFunRankingBindingImpl extends FragmentItemFunRankingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so the ids
     * use 1 to 4 and the array size passed to mapBindings is 5.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dailyMenuContainer, 1);
        sViewsWithIds.put(R.id.totalMenuContainer, 2);
        sViewsWithIds.put(R.id.menuSelectionIndicator, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentItemFunRankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentItemFunRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (View) bindings[3]
            , (ViewPager) bindings[4]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag on the root first; setRootTag then records this binding on the root
        // view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag, so hasPendingBindings reports true and requestRebind
        // schedules a pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined, so invalidating means setting exactly 0x1, which replaces
                // the all-ones starting value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so no field change asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the same lock that invalidateAll uses; nothing is
        // bound, so the copied value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
