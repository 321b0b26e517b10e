/*
 * Binds a terms screen whose root holds a content layout with an included toolbar, a web view for
 * the terms text, a title and accept and not-accept text views, and passes those views to
 * ArticleBinding. Only the toolbar include is kept here: it is registered as a contained binding,
 * receives the lifecycle owner, is invalidated with this binding and has its pending bindings run
 * from executeBindings. No fields are observed, so the one flag bit only marks a full rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class TermsBinding extends ArticleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 content layout, 2 the toolbar included in slot 1, 3 to 6 the web
        // view, title, not-accept and accept views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"view_toolbar_main_v2"},
                new int[]{2},
                new int[]{R.layout.view_toolbar_main_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.termsWebView, 3);
        sViewsWithIds.put(R.id.acceptTermsTitle, 4);
        sViewsWithIds.put(R.id.notAcceptTerms, 5);
        sViewsWithIds.put(R.id.acceptTerms, 6);
    }
    private final LinearLayout rootLayout;
    private final ToolbarHolderBaseBinding toolbarMain;

    public TermsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TermsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (WebView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarMain = (ToolbarHolderBaseBinding) bindings[2];
        // Ties the toolbar include's rebinds to this binding; toolbarMain must already be set.
        setContainedBinding(this.toolbarMain);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarMain);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // bit 0: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
