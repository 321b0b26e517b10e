/*
 * Concrete binding that copies an EventListItem's user icon, user name, action text,
 * listener-stamp visibility and repeat-viewing icon onto the row views. setItem and invalidateAll
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits and, if the item bit or the full-rebind bit is set, reads the item
 * once and applies all values. mapBindings locates the views once in the constructor, and they are
 * kept as final fields.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.EventListItemBindingAdapters;
import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.widget.BadgeView;

public class EventListItemIconBadgeLinearBindingImpl extends EventListItemIconBadgeLinearBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the badge is looked up by its view id, at slot 6; the other views are located
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public EventListItemIconBadgeLinearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root LinearLayout, slots 1 to 5 are the
        // tagged views and slot 6 is the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventListItemIconBadgeLinearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked; the casts must match the
        // layout's view types, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (BadgeView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            );
        // Clears the binding tags on the tag-mapped views; the badge is skipped because it was
        // found by id.
        this.userIcon.setTag(null);
        this.userActionText.setTag(null);
        this.userName.setTag(null);
        this.listenerStamp.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.repeatViewingIcon.setTag(null);
        setRootTag(root);
        // Field initialisers ran before this body, so mDirtyFlags had every bit set; invalidateAll
        // narrows it to the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any setItem or invalidateAll until executeBindings resets the flags to
        // 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(EventListItem item) {
        // The field is written outside the lock and only the dirty bit is set under it, so
        // executeBindings uses whichever item was stored last.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notify observers that the item property changed
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags in one locked step, so a setItem arriving mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventListItem item = this.item;
        FIRUser itemUser = null;
        int itemUserIcon = 0;
        boolean itemListenerStampVisible = false;
        int itemListenerStampVisibleVal = 0;
        boolean itemRepeatViewingIcon = false;
        Drawable itemRepeatViewingIconDrawable = null;
        SpannableStringBuilder itemUserActionText = null;
        CharSequence itemUserName = null;
        int itemRepeatViewingIcon2 = 0;
        int itemRepeatViewingIconVisiblity = 0;
        Drawable itemUserIconDrawable = null;

        // 0x3 covers both the item bit (0x1) and the full-rebind bit (0x2); either one forces
        // every value to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: no user, resource ids of 0,
                // false for both visibility checks and null action text.
                if (item != null) {
                    // read item.getUser()
                    itemUser = item.getUser();
                    // read item.userIcon()
                    itemUserIcon = item.userIcon();
                    // read item.isListenerStampVisible()
                    itemListenerStampVisible = item.isListenerStampVisible();
                    // read item.hasRepeatViewingIcon()
                    itemRepeatViewingIcon = item.hasRepeatViewingIcon();
                    // read item.repeatViewingIcon()
                    itemRepeatViewingIcon2 = item.repeatViewingIcon();
                    // read item.userActionText()
                    itemUserActionText = item.userActionText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemListenerStampVisible) {
                            dirtyFlags |= 0x8L;
                    } else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemRepeatViewingIcon) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.getUser().getName()
                itemUserName = (itemUser) != null ? itemUser.getName() : null;

                // Resolves the icon resource id against the root view's context at bind time.
                itemUserIconDrawable = android.support.v4.content.ContextCompat.getDrawable(getRoot().getContext(), itemUserIcon);
            // Hidden views use GONE so they take no space in the row; for example,
            // isListenerStampVisible() returning false gives GONE.
            itemListenerStampVisibleVal = itemListenerStampVisible ? View.VISIBLE : View.GONE;
            itemRepeatViewingIconVisiblity = itemRepeatViewingIcon ? View.VISIBLE : View.GONE;
            itemRepeatViewingIconDrawable = android.support.v4.content.ContextCompat.getDrawable(getRoot().getContext(), itemRepeatViewingIcon2);
        }
        // The same 0x3 test gates the writes, so views are touched only when the reads above have
        // run.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userIcon, itemUserIconDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userActionText, itemUserActionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, itemUserName);
            this.listenerStamp.setVisibility(itemListenerStampVisibleVal);
            // Runs after setVisibility, so anything the adapter sets on the listener stamp takes
            // effect over the value set just above.
            EventListItemBindingAdapters.bindListenerStamp(this.listenerStamp, item);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.repeatViewingIcon, itemRepeatViewingIconDrawable);
            this.repeatViewingIcon.setVisibility(itemRepeatViewingIconVisiblity);
        }
    }
    // dirty flag: 0x1 = item changed, 0x2 = full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
