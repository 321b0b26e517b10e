package com.obtarel.pokota.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class WebViewContainerBindingImpl extends WebViewContainerBinding  {

    private static final b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new b_2(4);
        sIncludes.a(1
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

    public WebViewContainerBindingImpl(android.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewContainerBindingImpl(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.layoutRoot2 = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot2.setTag(null);
        this.includedToolbar = (com.obtarel.pokota.databinding.ToolbarHolderBaseBinding) bindings[2];
        b(this.includedToolbar);
        this.layoutRoot.setTag(null);
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedToolbar.e();
        h();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.f()) {
            return true;
        }
        return false;
    }

    @Override
    public void a(android.arch.lifecycle.g lifecycleOwner) {
        super.a(lifecycleOwner);
        includedToolbar.a(lifecycleOwner);
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        a(includedToolbar);
    }
}
