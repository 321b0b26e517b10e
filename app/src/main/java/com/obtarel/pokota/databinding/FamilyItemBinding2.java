/*
 * Concrete family-item binding that finds the container, title, unread-count container and
 * unread-count text by view id and hands them to FamilyBinding. It binds no data of its own. Its
 * dirty flags only record whether a rebind is pending.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Family;

public class FamilyItemBinding2 extends FamilyBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids map to slots 1 to 4, and slot 0 is the root, so the array has five entries.
        VIEWS_WITH_IDS.put(R.id.container, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.unreadCountContainer, 3);
        VIEWS_WITH_IDS.put(R.id.unreadCount, 4);
    }

    public FamilyItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private FamilyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the unread-count text) comes before slot 3 (its container) to match the
        // superclass parameter order. A local field count of 0 means no observed fields.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (RelativeLayout) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class ever sets.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFamily(Family family) {
        // Only stores the value. No flag is set and no rebind is requested.
        this.family = family;
    }

    @Override
    protected void executeBindings() {
        // Nothing in this layout is bound; only the pending flags are cleared.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }
}
