/*
 * Locates the views of the switch-time menu layout and binds no data to them. The constructor maps
 * nine slots: the root at 0 and eight views found by id at 1 to 8. It passes eight of them to the
 * superclass in that class's parameter order. The dirty-bit methods only mark, report and clear a
 * full-rebind bit. executeBindings makes no view updates, and onFieldChange ignores every change.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.MenuContainer;

public class MenuSwitchTimeBinding extends MenuSwitchTimeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    static {
        // The slot numbers here are the indexes the constructor reads. For example, slot 8 holds
        // the pager and slot 4 the menu container.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.typeContainer, 2);
        viewIds.put(R.id.menuWrapper, 3);
        viewIds.put(R.id.menu, 4);
        viewIds.put(R.id.switchTimeView, 5);
        viewIds.put(R.id.switchTimeIconImageView, 6);
        viewIds.put(R.id.switchTimeTextView, 7);
        viewIds.put(R.id.pager, 8);
    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public MenuSwitchTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private MenuSwitchTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. So the pager from
        // slot 8 comes third, and the typeContainer view from slot 2 comes last.
        super(bindingComponent, root, 0
            , (MenuContainer) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ViewPager) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a first pass that clears the dirty bit, so hasPendingBindings turns false after
        // the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
