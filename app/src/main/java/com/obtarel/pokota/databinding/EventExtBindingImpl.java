/*
 * Binds an event item's user icon, action text, user name, comment background and repeat-viewing
 * icon onto an extended row, leaving the extension container, badge and image unbound. Image
 * values come from the item as resource ids and are resolved through ContextCompat with the root
 * view's context. setItem marks bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the flags under the lock, computes every value once, then writes them all to the
 * views in one block.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.obtarel.pokota.stream.firebase.entity.EventListItem;
import com.obtarel.pokota.stream.firebase.entity.FIRUser;
import com.obtarel.pokota.widget.BadgeView;

public class EventExtBindingImpl extends EventExtBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extentionContainer, 6);
        sViewsWithIds.put(R.id.badge, 7);
        // Slots 6 to 8 are filled by id; slots 0 to 5 (root, effect container, repeat icon, user
        // icon, action text, user name) come from binding tags.
        sViewsWithIds.put(R.id.image, 8);
    }

    private final RelativeLayout root;

    /**
     * The parent has no field for this view; it exists here only as the target of the comment
     * background drawable.
     */
    private final RelativeLayout effectContainer;

    private long mDirtyFlags = -1L;

    public EventExtBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Nine slots, matching the highest index, 8, used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private EventExtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (BadgeView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[8], (ImageView) bindings[2]
        );
        this.userIcon.setTag(null);
        this.userActionText.setTag(null);
        this.userName.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.effectContainer = (RelativeLayout) bindings[1];
        this.effectContainer.setTag(null);
        this.repeatIcon.setTag(null);
        setRootTag(root);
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
            // Cleared under the lock before the item is read, so a concurrent setItem leaves its
            // bit for another pass.
            mDirtyFlags = 0;
        }
        EventListItem item = this.item;
        CharSequence itemUserActionText = null;
        // Starts at 0, View.VISIBLE, and is set to GONE only when the item has no user icon.
        int itemHasUserIconVisibilityInt = 0;
        long dirtyFlagsOrInvert4 =dirtyFlags&3L;
        Drawable itemUserIconConverted;
        Drawable itemCommentBackgroundEffectConverted;
        int itemHasRepeatViewingIconVisibilityInt;
        Drawable itemRepeatViewingIconConverted;
        CharSequence itemUserName;
        if((dirtyFlagsOrInvert4)!=0L) {
            FIRUser itemUser;
            int itemUserIcon;
            int itemCommentBackgroundEffect;
            boolean itemHasRepeatViewingIcon;
            boolean itemHasUserIcon;
            SpannableStringBuilder itemUserActionTextBuilder;
            int itemRepeatViewingIcon;
            if((item)!=null) {
                itemUser =item.getUser();
                itemUserIcon =item.userIcon();
                itemCommentBackgroundEffect =item.getCommentBackgroundEffect();
                itemHasRepeatViewingIcon =item.hasRepeatViewingIcon();
                itemHasUserIcon =item.hasUserIcon();
                itemRepeatViewingIcon =item.repeatViewingIcon();
                itemUserActionTextBuilder =item.userActionText();
            }
            else {
                itemUser =null;
                itemUserActionTextBuilder =null;
                itemRepeatViewingIcon =0;
                itemUserIcon =0;
                itemCommentBackgroundEffect =0;
                itemHasRepeatViewingIcon =false;
                itemHasUserIcon =false;
            }
            if((dirtyFlagsOrInvert4)!=0L) {
                if(itemHasRepeatViewingIcon) {
                    dirtyFlags |=0x20L;
                }
                else {
                    dirtyFlags |=0x10L;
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
            // itemUserActionText holds the user's name for a moment; the name is then moved into
            // itemUserName and the variable is reused for the action text builder, so the name
            // view gets the name and the action text view gets the builder's text.
            if((itemUser)!=null) {
                itemUserActionText =itemUser.getName();
            }
            // Each pass resolves all three resource ids again against the root view's context.
            itemUserIconConverted =ContextCompat.getDrawable(getRoot().getContext(), itemUserIcon);
            itemCommentBackgroundEffectConverted =ContextCompat.getDrawable(getRoot().getContext(), itemCommentBackgroundEffect);
            // Unlike the user icon, the repeat icon's visibility is set both ways: true gives
            // View.VISIBLE (0) and false gives View.GONE (8).
            itemHasRepeatViewingIconVisibilityInt =itemHasRepeatViewingIcon ? View.VISIBLE : View.GONE;
            if(!itemHasUserIcon) {
                itemHasUserIconVisibilityInt =View.GONE;
            }
            itemRepeatViewingIconConverted =ContextCompat.getDrawable(getRoot().getContext(), itemRepeatViewingIcon);
            itemUserName =itemUserActionText;
            itemUserActionText =itemUserActionTextBuilder;
        }
        else {
            // When no bit is set, the write block below is skipped as well, so these defaults
            // never reach the views.
            itemUserName =null;
            itemUserIconConverted =null;
            itemCommentBackgroundEffectConverted =null;
            itemRepeatViewingIconConverted =null;
            itemHasRepeatViewingIconVisibilityInt =0;
        }
        if((dirtyFlags&3L)!=0L) {
            // Each image is set before its visibility, so a view that is shown already holds its
            // new drawable.
            ImageViewBindingAdapter.setImageDrawable(this.userIcon, itemUserIconConverted);
            this.userIcon.setVisibility(itemHasUserIconVisibilityInt);
            TextViewBindingAdapter.setText(this.userActionText, itemUserActionText);
            TextViewBindingAdapter.setText(this.userName, itemUserName);
            ViewBindingAdapter.setBackground(this.effectContainer, itemCommentBackgroundEffectConverted);
            ImageViewBindingAdapter.setImageDrawable(this.repeatIcon, itemRepeatViewingIconConverted);
            this.repeatIcon.setVisibility(itemHasRepeatViewingIconVisibilityInt);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
