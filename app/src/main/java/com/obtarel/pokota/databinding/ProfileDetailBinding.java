/*
 * Concrete profile detail binding whose one bound value is the name shown in titleView. setName
 * stores the value and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock, then writes the name into titleView when either bit was
 * set. Views come from mapBindings in a ten-slot array and are cast into the base fields.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class ProfileDetailBinding extends ProfileDetailBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from view ids; slot 0 is the root scroll view and slot 1 is titleView,
        // which has no id entry and is found by its binding tag.
        sViewsWithIds.put(R.id.stockListView, 2);
        sViewsWithIds.put(R.id.coinBorder, 3);
        sViewsWithIds.put(R.id.coinListView, 4);
        sViewsWithIds.put(R.id.usedBorder, 5);
        sViewsWithIds.put(R.id.usedListView, 6);
        sViewsWithIds.put(R.id.limitText, 7);
        sViewsWithIds.put(R.id.aboutPocoKnight, 8);
        sViewsWithIds.put(R.id.aboutText, 9);
    }

    private long mDirtyFlags = -1L;

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10 , sIncludes, sViewsWithIds));
    }

    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (View) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[2]
                , (View) bindings[5]
                , (RecyclerView) bindings[6]
                );

        // The two tag-mapped views, titleView and the root, get their lookup tags cleared now that
        // they are resolved.
        this.titleView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x2, dropping a pending 0x1; the text is still rebound because
                // executeBindings tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String name = this.name;

        // Example: after setName the flags are 0x1, and 0x1 & 0x3 is 1, so the text is set; a
        // fresh binding (-1) or an invalidated one (0x2) also passes, and only 0 skips.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
        }
    }

    @Override
    public void setName(String name) {
        this.name = name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the fixed id 81 before the rebind is scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
