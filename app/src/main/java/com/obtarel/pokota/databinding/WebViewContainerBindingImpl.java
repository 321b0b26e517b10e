/*
 * Concrete web-view binding that locates the layout's views and an included toolbar binding. With
 * no variables of its own, its dirty bit 0x2 only marks that a pass is due, and each pass clears
 * it and runs the toolbar's bindings. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar binding, so it refreshes together with this one.
 */
package com.obtarel.pokota.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class WebViewContainerBindingImpl extends WebViewContainerBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the outermost root, 1 the container that hosts the include, 2 the
        // binding of R.layout.view_toolbar_main_v2, and 3 the WebView found by R.id.webview.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"view_toolbar_main_v2"}
            , new int[] {2}
            , new int[] {R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }
    // views
    private final android.widget.RelativeLayout layoutRoot2;
    // include binding
    private final com.obtarel.pokota.databinding.ToolbarHolderBaseBinding includedToolbar;
    // pending binding flags
    private long mDirtyFlags = -1L;

    public WebViewContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewContainerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inherited layoutRoot field, which is distinct from layoutRoot2, the
        // slot-0 outermost root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.layoutRoot2 = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot2.setTag(null);
        this.includedToolbar = (com.obtarel.pokota.databinding.ToolbarHolderBaseBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since it is executed from this
        // binding's pass.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData slots are registered (count 0), so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(includedToolbar);
    }
}
