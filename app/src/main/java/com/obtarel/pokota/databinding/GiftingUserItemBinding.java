/*
 * Binds three inputs for a gifting-user row. A GiftingUserResource's user supplies the avatar
 * thumbnail, name and level, isEnabled sets the container's enabled state, and isChecked sets
 * closeButton's selected state. Each setter sets its own dirty bit (0x1, 0x2 or 0x4), and
 * invalidateAll sets 0x8. executeBindings tests each bit together with 0x8, so a single setter
 * refreshes only its own views while a full rebind refreshes them all.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.GiftingUserResource;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public class GiftingUserItemBinding extends GiftingUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image and level views are found by id, in slots 3 and 9. The other views are found
     * through tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.level, 9);
    }

    // bit 0: userResource, 1: isEnabled, 2: isChecked, 3: full rebind
    private long mDirtyFlags = -1L;

    public GiftingUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 12 slots, with the root FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GiftingUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[11]
            , (ImageView) bindings[10]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[5]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[7]
            , (LevelView) bindings[9]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true unless no branch matches. An unknown id returns false and changes no state.
        boolean variableSet = true;
        if (86 == variableId) {
            setUserResource((GiftingUserResource) variable);
        } else if (29 == variableId) {
            setEnabled((Boolean) variable);
        } else if (20 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserResource(@Nullable GiftingUserResource UserResource) {
        this.mUserResource = UserResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 combines the resource bit with the full-rebind bit. For example, calling only
        // setEnabled(true) sets 0x2, so this block and the 0xc block are skipped and only
        // container.setEnabled(true) runs.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null resource or null user passes null for the URL, name and level, so the
            // previous user's values are replaced rather than kept.
            User user = this.mUserResource != null ? this.mUserResource.getUser() : null;
            ViewExtensionsKt.setImageUri(this.avatarImage, user != null ? user.getThumbnail_image_url() : null);
            TextViewBindingAdapter.setText(this.nameText, user != null ? user.getName() : null);
            this.levelView.setLevel(user != null ? user.getV2_level() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null isEnabled becomes false through safeUnbox, which disables the container.
            this.container.setEnabled(ViewDataBinding.safeUnbox(this.mIsEnabled));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null isChecked likewise becomes false, which leaves closeButton unselected.
            this.closeButton.setSelected(ViewDataBinding.safeUnbox(this.mIsChecked));
        }
    }
}
