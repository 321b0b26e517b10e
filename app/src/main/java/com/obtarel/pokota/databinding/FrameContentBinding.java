package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class FrameContentBinding extends FrameContentBaseBinding {

    private static final ViewDataBinding.b_2 includedLayouts = null;
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags = -1;

    public FrameContentBinding(android.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 1, FrameContentBinding.includedLayouts, FrameContentBinding.viewIds));
    }
    private FrameContentBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.frameContent.setTag(null);
        a(root);
        e();
    }
    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        h();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
