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

    private static final ViewDataBinding.b_2 includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.b_2(6);
        includedLayouts.a(1, new String[] {"view_toolbar_main_v2"},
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

    public MainContainerBinding(android.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 6, includedLayouts, viewIds));
    }
    private MainContainerBinding(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (MenuContainer) bindings[4]
            , (ViewPager) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarHolderBaseBinding) bindings[2];
        b(toolbarBinding);
        this.menuLayout.setTag(null);
        a(root);
        e();
    }
    @Override
    public void e() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        toolbarBinding.e();
        h();
    }
    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.f()) {
            return true;
        }
        return false;
    }
    @Override
    public void a(android.arch.lifecycle.g lifecycleOwner) {
        super.a(lifecycleOwner);
        toolbarBinding.a(lifecycleOwner);
    }
    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        a(toolbarBinding);
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
