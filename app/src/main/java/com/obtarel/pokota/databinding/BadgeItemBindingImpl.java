/*
 * Binds one event list item to a row that shows a user name, a stamp icon and a level-up text, and
 * holds a badge view without binding anything to it. The constructor maps the layout's views into
 * slots, hands some of them to the parent and keeps the root and level-up text itself, then
 * requests a first binding pass. setItem stores the item and marks bit 0x1 of mDirtyFlags, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the instance lock
 * and, if either bit was set, pushes the item's values into the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.EventListItemBindingAdapters;
import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.widget.BadgeView;

public class BadgeItemBindingImpl extends EventListItemSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the badge is looked up by id, at slot 4; slots 0 to 3 are filled from the binding
        // tags in the layout.
        sViewsWithIds.put(R.id.badge, 4);
    }

    private final RelativeLayout root;

    private final TextView levelupText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BadgeItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: index 0 is the root, 1 the level-up text, 2 and 3 go to the parent as a
        // TextView and an ImageView, and 4 is the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BadgeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BadgeView) bindings[4], (TextView) bindings[2], (ImageView) bindings[3]
        );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.userName.setTag(null);
        this.userIcon.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.levelupText = (TextView) bindings[1];
        this.levelupText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings treats both
            // bits the same way, so the full rebind still covers the item change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending work.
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
            // Marks the item as changed; the lock pairs with executeBindings, which reads and
            // resets the flags under the same monitor.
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
            // Clearing before the views are touched means a setItem call made during binding sets
            // its bit again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        EventListItem item = this.item;
        int itemListenerStampVisibilityInt = 0;
        String itemUserName = null;
        // Mask 3 covers both the item-changed bit 0x1 and the full-invalidation bit 0x2; for
        // example, flags 0x2 give 0x2 & 3 = 2, so the values are read.
        long dirtyFlagsOrInvert4 =dirtyFlags&3L;
        CharSequence itemLevelupSpan;
        if((dirtyFlagsOrInvert4)!=0L) {
            FIRUser itemUser;
            boolean itemIsListenerStampVisible;
            if((item)!=null) {
                itemUser = item.getUser();
                itemLevelupSpan = item.getLevelupSpan();
                itemIsListenerStampVisible = item.isListenerStampVisible();
            }
            else {
                itemUser = null;
                itemLevelupSpan = null;
                itemIsListenerStampVisible =false;
            }
            if((dirtyFlagsOrInvert4)!=0L) {
                if(itemIsListenerStampVisible) {
                    dirtyFlags |=8L;
                }
                else {
                    dirtyFlags |=4L;
                }
            }
            if((itemUser)!=null) {
                itemUserName = itemUser.getName();
            }
            // Visibility starts at 0, which is View.VISIBLE, and becomes GONE only when the stamp
            // is not to be shown; with a null item the flag is false, so the icon gets GONE.
            if(!itemIsListenerStampVisible) {
                itemListenerStampVisibilityInt = View.GONE;
            }
        }
        else {
            itemLevelupSpan = null;
        }
        if((dirtyFlags&3L)!=0L) {
            TextViewBindingAdapter.setText(this.userName, itemUserName);
            this.userIcon.setVisibility(itemListenerStampVisibilityInt);
            EventListItemBindingAdapters.setListenerStamp(this.userIcon, item);
            TextViewBindingAdapter.setText(this.levelupText, itemLevelupSpan);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind.
        return false;
    }
}
