/*
 * Fills one user row from five bound values. following picks the action button drawable,
 * primaryText goes to nameText, enabled picks the on or off select icon for avatarView, checked
 * sets avatarView's visibility, and secondaryText becomes the image URL of the included thumbnail
 * binding. Each setter stores its value, sets its own bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears the whole bitmask and refreshes only
 * the views whose masks match. The included thumbnail binding is invalidated, polled for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FollowUserItemBindingImpl extends FollowSelectBinding {

    /**
     * Describes the included layout: the view in slot 1 hosts view_user_thumbnail, and its binding
     * is stored in slot 5 of the 8-slot array that mapBindings fills.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"view_user_thumbnail"},
            new int[] {5},
            new int[] {com.obtarel.pokota.R.layout.view_user_thumbnail});
        // These views are found by id rather than by binding tag: nameContainer lands in slot 6
        // and level in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.nameContainer, 6);
        sViewsWithIds.put(com.obtarel.pokota.R.id.level, 7);
    }
    // views
    private final android.widget.RelativeLayout root;

    public FollowUserItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns an 8-element array indexed as in
        // the static tables. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FollowUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local id 0 is the included thumbnail,
        // which is why onFieldChange handles only id 0. The casts must match the layout: slot 2
        // action button, 7 level view, 3 name text, 6 name container, 4 avatar view, 5 thumbnail
        // binding and 1 root layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.obtarel.pokota.widget.LevelView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Resets the tags that mapBindings read to locate these views.
        this.actionButton.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll schedules the first
        // full bind so every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty so that they are re-evaluated with new values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so the next pass rewrites all views. Plain assignment is enough because this
                // bit alone selects everything.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        thumbnail.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} while any binding of this layout or of its included thumbnail
     * still has to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable setter
     */
    @Override
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        synchronized(this) {
            // Bit 0x2 is tested together with 0x80 (mask 0x82) and refreshes nameText only.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Variable setter
     */
    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x88, which re-reads checked and sets avatarView's visibility
            // without touching its drawable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Variable setter
     */
    @Override
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x90, which passes secondaryText to the thumbnail's setImageUrl.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Variable setter
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which picks icon_select_on or icon_select_off for
            // avatarView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Variable setter
     */
    @Override
    public void setFollowing(Boolean following) {
        this.following = following;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which picks btn_follow_s_on_white or
            // btn_follow_s_off_white for actionButton.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included binding uses the same lifecycle as this row.
        this.thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included thumbnail binding. Any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnail((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnail(com.obtarel.pokota.databinding.ImagePairBaseBinding Thumbnail, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the thumbnail marks this row dirty (bit 0x1). Returning true
            // tells the framework that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter running during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String primaryText = this.primaryText;
        java.lang.Boolean checked = this.checked;
        java.lang.String secondaryText = this.secondaryText;
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean following = this.following;
        boolean checkedBoolean = false;
        boolean enabledBoolean = false;
        android.graphics.drawable.Drawable avatarViewAndroidDrawableIconSelectOnAvatarViewAndroidDrawableIconSelectOff = null;
        boolean followingBoolean = false;
        android.graphics.drawable.Drawable actionButtonAndroidDrawableBtnFollowSOnWhiteActionButtonAndroidDrawableBtnFollowSOffWhite = null;

        // safeUnbox turns a null Boolean into false, so a null checked reaches setVisible as
        // false.
        if ((dirtyFlags & 0x88L) != 0) {

                    // read checked
                    checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        // A null enabled leaves enabledBoolean false and selects icon_select_off. For example,
        // setEnabled(true) sets 0x20; 0x20 & 0xa0 is non-zero, so icon_select_on is loaded from
        // avatarView's resources.
        if ((dirtyFlags & 0xa0L) != 0) {

                if(enabled!= null) {
                    // read enabled
                    enabledBoolean = enabled;
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(enabledBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read enabled ? icon_select_on : icon_select_off
                    avatarViewAndroidDrawableIconSelectOnAvatarViewAndroidDrawableIconSelectOff = enabledBoolean ? getDrawableFromResource(avatarView, com.obtarel.pokota.R.drawable.icon_select_on) : getDrawableFromResource(avatarView, com.obtarel.pokota.R.drawable.icon_select_off);
        }
        // following uses the same pattern: null or false loads btn_follow_s_off_white, and true
        // loads btn_follow_s_on_white.
        if ((dirtyFlags & 0xc0L) != 0) {

                if(following!= null) {
                    // read following
                    followingBoolean = following;
                }
            if((dirtyFlags & 0xc0L) != 0) {
                if(followingBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read following ? btn_follow_s_on_white : btn_follow_s_off_white
                    actionButtonAndroidDrawableBtnFollowSOnWhiteActionButtonAndroidDrawableBtnFollowSOffWhite = followingBoolean ? getDrawableFromResource(actionButton, com.obtarel.pokota.R.drawable.btn_follow_s_on_white) : getDrawableFromResource(actionButton, com.obtarel.pokota.R.drawable.btn_follow_s_off_white);
        }
        // Views are written only after all values are computed. For example, after only
        // setPrimaryText the copied flags are 0x2, so of the masks below only 0x82 matches and
        // only nameText is rewritten.
        if ((dirtyFlags & 0xc0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButton, actionButtonAndroidDrawableBtnFollowSOnWhiteActionButtonAndroidDrawableBtnFollowSOffWhite);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, primaryText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarView, avatarViewAndroidDrawableIconSelectOnAvatarViewAndroidDrawableIconSelectOff);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.avatarView, checkedBoolean);
        }
        // secondaryText is passed to setImageUrl unchanged, null included.
        if ((dirtyFlags & 0x90L) != 0) {

                thumbnail.setImageUrl(secondaryText);
        }
        // Runs any pending bindings of the included thumbnail within this same pass.
        executeBindingsOn(thumbnail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
