/*
 * Binds a live profile row: the title text and avatar image come from the user of the bound
 * LiveResource, and an icon's visibility comes from a nullable Boolean. Each setter stores its
 * value, sets a dirty bit, notifies its property id and requests a rebind. executeBindings then
 * reads and clears the bits and updates only the views whose inputs changed. Mask 0x5 covers the
 * resource or a full rebind, and mask 0x6 covers enabled or a full rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class ViewLiveProfileBinding extends LiveAvatarBinding {

    /**
     * There are no included layouts and no views found only by id, so all four views are located
     * through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    // bit 0: resource, 1: enabled, 2: full rebind
    private long mDirtyFlags = -1L;

    public ViewLiveProfileBinding(DataBindingComponent bindingComponent, View root) {
        // There are 4 slots: the root layout at 0, the avatar at 1, the title at 2 and the icon at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLiveProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 2 set, and both masks in executeBindings include it, so the next
            // pass updates every view.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 and 29 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false. An argument of the wrong type makes the casts throw.
        if (4 == variableId) {
            setResource((LiveResource) variable);
        } else if (29 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResource(LiveResource Resource) {
        // The field is written before the flag is set, so a pass triggered by that flag reads the
        // new resource.
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
        LiveResource resource = this.mResource;
        String userName = null;
        String userProfileImageUrl = null;
        // With a null resource or a resource without a user, name and URL stay null, and null is
        // passed to both the title and the avatar.
        if ((dirtyFlags & 0x5L) != 0) {
            User user = resource != null ? resource.getUser() : null;
            if (user != null) {
                userName = user.getName();
                userProfileImageUrl = user.getProfile_image_url();
            }
        }
        // Example: after only setEnabled the flags are 0x2; 0x2 & 0x5 is 0, so this block is
        // skipped, while 0x2 & 0x6 is non-zero and the icon is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, userName);
            ViewExtensionsKt.setImageUri(this.avatar, userProfileImageUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null enabled into false before it reaches setVisible.
            ViewExtensionsKt.setVisible(this.icon, ViewDataBinding.safeUnbox(this.mEnabled));
        }
    }
}
