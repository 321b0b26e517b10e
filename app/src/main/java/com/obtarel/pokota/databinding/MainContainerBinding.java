/*
 * Binds the main container layout, whose only data work is driving an included toolbar binding.
 * The constructor maps six slots: the root, the layout that hosts the include, the included
 * toolbar binding, and the app bar, menu and pager found by id. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar binding. That way the toolbar
 * is refreshed with the container, reported with it and tied to the same lifecycle.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.MenuContainer;

public class MainContainerBinding extends MenuBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the view at slot 1 is built from view_toolbar_main_v2, and its
        // binding is stored at slot 2.
        includedLayouts.setIncludes(1, new String[] {"view_toolbar_main_v2"},
            new int[] {2}, new int[] {R.layout.view_toolbar_main_v2});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBar, 3);
        viewIds.put(R.id.menu, 4);
        viewIds.put(R.id.pager, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ToolbarHolderBaseBinding toolbarBinding;
    private long dirtyFlags = -1;

    public MainContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indexes 0 to 5: the root, the include host, the toolbar binding, and the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private MainContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (MenuContainer) bindings[4]
            , (ViewPager) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarHolderBaseBinding) bindings[2];
        // Registers the toolbar as a child binding, so its rebinds run through this one.
        setContainedBinding(toolbarBinding);
        this.menuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh of the container also refills the
        // toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since this binding's executeBindings
        // is what runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that any LiveData bound inside the toolbar follows the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Nothing in this layout is bound directly. The pass exists to run the child's pending
        // bindings.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
