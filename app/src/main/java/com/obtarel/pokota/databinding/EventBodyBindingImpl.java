/*
 * Binds an event item's body text, and whether the item has a URL, onto a small layout, leaving
 * the container and icon unbound. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and, if bit 0x1 or 0x2 was
 * set, reads the two values from the item and applies them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.util.ViewUtil;

public class EventBodyBindingImpl extends EventBodyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        // The container and icon are found by id at slots 3 and 4; slots 0 to 2 (root, URL label,
        // body text) come from the layout's binding tags.
        sViewsWithIds.put(R.id.icon, 4);
    }

    private final FrameLayout root;

    /**
     * Starts with every bit set, so a pass is pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public EventBodyBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (TextView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2]
        );
        this.urlView.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2; executeBindings handles 0x1 and 0x2 alike, so
            // nothing needs to be kept.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(final EventListItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so an item set while the views are updated raises a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        EventListItem item = this.item;
        CharSequence itemBodySpan = null;
        // These defaults stand for a missing item: no body text, and false passed to
        // ViewUtil.setVisible for the URL label.
        boolean itemHasUrl = false;
        long dirtyFlagsOrInvert4 =dirtyFlags&3L;
        // For example, after invalidateAll the flags are 0x2 and 0x2 & 3 = 2, so the item is read;
        // after a pass that found no bits, 0 & 3 = 0 and the views keep their current content.
        if((dirtyFlagsOrInvert4)!=0L) {
            if((item)!=null) {
                itemBodySpan = item.getBodySpan();
                itemHasUrl = item.getHasUrl();
            }
        }
        if((dirtyFlagsOrInvert4)!=0L) {
            ViewUtil.setVisible(this.urlView, itemHasUrl);
            TextViewBindingAdapter.setText(this.bodyText, itemBodySpan);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
