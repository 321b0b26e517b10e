/*
 * Maps the pager screen layout into eight slots: the included toolbar layout is bound as its own
 * binding in slot 2, inside the container in slot 1, and the views looked up by id sit in slots 3
 * to 7. It binds no values of its own, so each pass only clears its flags and runs the included
 * toolbar's bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to
 * the included binding, and an all-properties change in that binding marks this one dirty through
 * observed field 0.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.ToolbarMenuLayout;

public class PagerScreenBindingImpl extends PagerScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the include of view_toolbar_main_v2, whose binding lands in slot 2; the
        // other views are found by id.
        sIncludes.setIncludes(1, new String[]{"view_toolbar_main_v2"} ,new int[]{2} ,new int[]{R.layout.view_toolbar_main_v2} );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.commitButton, 4);
        sViewsWithIds.put(R.id.toolbarMenu, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.notice, 7);
    }
    // views
    private final RelativeLayout mTopContainer;
    private final RelativeLayout mBottomContainer;

    private long mDirtyFlags = -1L;

    public PagerScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PagerScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the included toolbar binding, routed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[7]
            , (ViewPager) bindings[6]
            , (ToolbarHolderBaseBinding) bindings[2]
            , (ToolbarMenuLayout) bindings[5]
            );
        this.mTopContainer = (RelativeLayout) bindings[0];
        this.mTopContainer.setTag(null);
        this.mBottomContainer = (RelativeLayout) bindings[1];
        this.mBottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; invalidating the child as well makes its next
                // pass rewrite all of its views.
                mDirtyFlags = 0x2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so a caller that flushes this binding also flushes
        // the toolbar.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes LiveData with the same owner.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBar((ToolbarHolderBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBar(ToolbarHolderBaseBinding includedBar, int fieldId) {
        // Field id 0 is the all-properties id; a change to any single property of the child
        // returns false and leaves this binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared even though no view here reads them; they matter only to
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(includedBar);
    }

}
