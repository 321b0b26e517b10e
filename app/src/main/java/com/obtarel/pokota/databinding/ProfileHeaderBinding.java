/*
 * Binds a single image URL onto the avatar of a profile header. setImageUrl stores the URL, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reloads the
 * avatar whenever either bit is set. Three of the five mapped views are found by resource id
 * through sViewsWithIds rather than by binding tag.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.HeaderTypeContainer;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProfileHeaderBinding extends ProfileHeaderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, so it is ready before any constructor passes it to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold the tagged toolbar and avatar; slots 2 to 4 hold the views listed in
        // sViewsWithIds.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (SimpleDraweeView) bindings[1], (ImageButton) bindings[4], (Toolbar) bindings[0], (HeaderTypeContainer) bindings[3]);
        // Only the two tag-located views carry a binding tag to clear; the id-located views keep
        // their tags.
        this.avatarView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String imageUrl = this.imageUrl;
        // Mask 3 covers both the URL bit and the full-refresh bit. The avatar is therefore set
        // once after construction even if setImageUrl is never called, using whatever imageUrl
        // holds at that point (null by default).
        if ((dirtyFlags & 3) != 0) {
            ViewExtensionsKt.setImageUri(this.avatarView, imageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    static {
        // Each entry maps a view id to the slot in the bindings array where mapBindings stores
        // that view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profileButton, 2);
        sViewsWithIds.put(R.id.typeContainer, 3);
        sViewsWithIds.put(R.id.ranking_icon, 4);
    }
}
