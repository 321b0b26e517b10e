/*
 * Resolves the about layout into a nine-slot view array, hands the views to AboutBinding and wires
 * the included toolbar layout in as a child binding. The layout binds no variables of its own, so
 * a binding pass only clears the dirty bits and runs the toolbar's bindings. Invalidation,
 * pending-change checks and the lifecycle owner are also passed on to the toolbar binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class AboutBindingImpl extends AboutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (aboutContainer) includes view_toolbar_main_v2, and that layout's binding is
        // placed in slot 2. The size of 9 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1
            , new String[] {"view_toolbar_main_v2"}
            , new int[] {2}
            , new int[] {R.layout.view_toolbar_main_v2});
        // Maps layout ids to slots 3 through 8, and the private constructor reads them back by the
        // same numbers. For example, R.id.aboutLaw goes to slot 3, which becomes lawLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutLaw, 3);
        sViewsWithIds.put(R.id.abountTermsOfUse, 4);
        sViewsWithIds.put(R.id.abountPrivacy, 5);
        sViewsWithIds.put(R.id.abountCoinStat, 6);
        sViewsWithIds.put(R.id.aboutMailer, 7);
        sViewsWithIds.put(R.id.aboutLicense, 8);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ToolbarHolderBaseBinding toolbarBinding;

    /**
     * Bit 0x1 means a full rebind is due. The constructor's call to invalidateAll replaces the
     * starting value of -1.
     */
    private long handle = -1;

    public AboutBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private AboutBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
              , (LinearLayout) _bindings[6]
              , (LinearLayout) _bindings[5]
              , (LinearLayout) _bindings[4]
              , (LinearLayout) _bindings[3]
              , (LinearLayout) _bindings[8]
              , (LinearLayout) _bindings[7]
              , (RelativeLayout) _bindings[1]
            );
        this.rootLayout = (RelativeLayout) _bindings[0];
        // Clears the tag that marked this view for binding lookup. setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarHolderBaseBinding) _bindings[2];
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbarBinding);
        this.aboutContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                handle = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the toolbar still has changes that have
        // not been applied.
        synchronized(this) {
            if (handle != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // them again for the next pass.
        synchronized(this) {
            dirtyFlags = handle;
            handle = 0;
        }
        // Runs the toolbar's pending bindings inside this binding's pass.
        executeBindingsOn(this.toolbarBinding);
    }
}
