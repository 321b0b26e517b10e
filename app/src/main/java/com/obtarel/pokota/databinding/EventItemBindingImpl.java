/*
 * Binds an event item onto a row with a user icon, indented user text, user name, listener stamp
 * and repeat-viewing icon; the badge and leading icon container are only held. setItem stores the
 * item and marks bit 0x1, invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * takes the flags under the instance lock. When bit 0x1 or 0x2 is set, it reads each value from
 * the item once, turns booleans into visibility constants and resource ids into drawables, then
 * writes everything to the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.EventListItemBindingAdapters;
import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.widget.BadgeView;

public class EventItemBindingImpl extends EventItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leadingIconContainer, 6);
        // The leading icon container and badge are found by id at slots 6 and 7; slots 0 to 5
        // (root, user text, listener stamp, repeat icon, user icon, user name) come from binding
        // tags.
        sViewsWithIds.put(R.id.badge, 7);
    }

    private final RelativeLayout root;

    private long mDirtyFlags = -1L;

    public EventItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (BadgeView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[2], (ImageView) bindings[3]
        );
        this.userIcon.setTag(null);
        this.userText.setTag(null);
        this.userName.setTag(null);
        this.listenerStamp.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.repeatIcon.setTag(null);
        setRootTag(root);
        // Requests the first binding pass right after construction, with the full-invalidation bit
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The item is stored first, then the dirty bit is set, observers are notified and a rebind
        // is requested.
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
            // Reset under the lock before the item is read, so a setItem arriving during binding
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        EventListItem item = this.item;
        // itemUserText first takes the user name, then, after that name is copied into
        // itemUserName, the indented text builder; the text view and the name view each end up
        // with their own value.
        CharSequence itemUserText = null;
        int itemHasUserIconVisibilityInt = 0;
        long dirtyFlagsOrInvert4 =dirtyFlags&3L;
        Drawable itemUserIconConverted;
        int itemIsListenerStampVisibleVisibilityInt;
        int itemHasRepeatViewingIconVisibilityInt;
        Drawable itemRepeatViewingIconConverted;
        CharSequence itemUserName;
        if((dirtyFlagsOrInvert4)!=0L) {
            FIRUser itemUser;
            int itemUserIcon;
            boolean itemIsListenerStampVisible;
            boolean itemHasRepeatViewingIcon;
            boolean itemHasUserIcon;
            SpannableStringBuilder itemIndentedUserText;
            int itemRepeatViewingIcon;
            if((item)!=null) {
                itemUser =item.getUser();
                itemIndentedUserText =item.indentedUserText();
                itemUserIcon =item.userIcon();
                itemIsListenerStampVisible =item.isListenerStampVisible();
                itemHasRepeatViewingIcon =item.hasRepeatViewingIcon();
                itemHasUserIcon =item.hasUserIcon();
                itemRepeatViewingIcon =item.repeatViewingIcon();
            }
            else {
                itemUser =null;
                itemIndentedUserText =null;
                itemRepeatViewingIcon =0;
                itemUserIcon =0;
                itemIsListenerStampVisible =false;
                itemHasRepeatViewingIcon =false;
                itemHasUserIcon =false;
            }
            if((dirtyFlagsOrInvert4)!=0L) {
                if(itemIsListenerStampVisible) {
                    dirtyFlags |=0x20L;
                }
                else {
                    dirtyFlags |=0x10L;
                }
            }
            if((dirtyFlags&3L)!=0L) {
                if(itemHasRepeatViewingIcon) {
                    dirtyFlags |=0x80L;
                }
                else {
                    dirtyFlags |=0x40L;
                }
            }
            if((dirtyFlags&3L)!=0L) {
                if(itemHasUserIcon) {
                    dirtyFlags |=8L;
                }
                else {
                    dirtyFlags |=4L;
                }
            }
            if((itemUser)!=null) {
                itemUserText =itemUser.getName();
            }
            itemUserIconConverted =ContextCompat.getDrawable(getRoot().getContext(), itemUserIcon);
            // For example, isListenerStampVisible true gives View.VISIBLE (0) and false gives
            // View.GONE (8); the repeat icon follows the same rule from hasRepeatViewingIcon.
            itemIsListenerStampVisibleVisibilityInt =itemIsListenerStampVisible ? View.VISIBLE : View.GONE;
            itemHasRepeatViewingIconVisibilityInt =itemHasRepeatViewingIcon ? View.VISIBLE : View.GONE;
            // The user icon keeps the default 0, View.VISIBLE, unless hasUserIcon is false.
            if(!itemHasUserIcon) {
                itemHasUserIconVisibilityInt =View.GONE;
            }
            itemRepeatViewingIconConverted =ContextCompat.getDrawable(getRoot().getContext(), itemRepeatViewingIcon);
            itemUserName =itemUserText;
            itemUserText =itemIndentedUserText;
        }
        else {
            itemUserIconConverted =null;
            itemUserName =null;
            itemRepeatViewingIconConverted =null;
            // With no dirty bit the write block below is skipped too, so these placeholders are
            // never applied.
            itemIsListenerStampVisibleVisibilityInt =0;
            itemHasRepeatViewingIconVisibilityInt =0;
        }
        if((dirtyFlags&3L)!=0L) {
            ImageViewBindingAdapter.setImageDrawable(this.userIcon, itemUserIconConverted);
            this.userIcon.setVisibility(itemHasUserIconVisibilityInt);
            TextViewBindingAdapter.setText(this.userText, itemUserText);
            TextViewBindingAdapter.setText(this.userName, itemUserName);
            // The stamp's visibility is set before EventListItemBindingAdapters.setListenerStamp
            // receives the view and the item.
            this.listenerStamp.setVisibility(itemIsListenerStampVisibleVisibilityInt);
            EventListItemBindingAdapters.setListenerStamp(this.listenerStamp, item);
            ImageViewBindingAdapter.setImageDrawable(this.repeatIcon, itemRepeatViewingIconConverted);
            this.repeatIcon.setVisibility(itemHasRepeatViewingIconVisibilityInt);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
