/*
 * Binds one user list row: the user's name goes into nameView, while the included
 * view_user_thumbnail layout has its own child binding. This class invalidates that child, checks
 * it for pending work, hands it the lifecycle owner and executes it after its own writes.
 * setUserResource sets bit 0x2, invalidateAll sets 0x4, and a change reported by the child binding
 * sets 0x1. executeBindings takes and clears these bits under the lock; only 0x2 or 0x4 rewrite
 * the name, while the child always gets a chance to run its own pending bindings.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.UserResource;

public class UserItemContentBinding extends com.obtarel.pokota.databinding.UserItemBinding
{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Nine slots in all: the include below puts the thumbnail binding in slot 3, inside the
        // layout at slot 1.
        sIncludes =
                new IncludedLayouts(9);
        // Index 1 is the containing group (itemRoot), and slot 3 receives the included layout's
        // binding.
        sIncludes.setIncludes(1, new String[]{"view_user_thumbnail"}, new int[]{3}, new int[]{R.layout.view_user_thumbnail});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 8; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.nameContainer, 4);
        sViewsWithIds.put(R.id.block, 5);
        sViewsWithIds.put(R.id.blockText, 6);
        sViewsWithIds.put(R.id.itemBorder, 7);
        sViewsWithIds.put(R.id.itemLastBorder, 8);
    }
    // views
    private final RelativeLayout mRootView;

    public UserItemContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserItemContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field count; the thumbnail binding is watched as local field
        // 0, so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.nameView.setTag(null);
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask, so the first pass rewrites the name.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty bits, so a full refresh has to reach it explicitly.
        thumbnailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included thumbnail counts as pending work for this row.
        if (thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserResource(UserResource userResource) {
        this.userResource = userResource;
        synchronized(this) {
            // Bit 0x2 marks the user resource as changed.
            mDirtyFlags |= 0x2L;
        }
        // 23 is the generated property id passed to observers of this binding.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included thumbnail binding observes with the same owner.
        thumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the thumbnail binding registered through the constructor's
                // count of 1.
                return onChangeThumbnailBinding((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailBinding(com.obtarel.pokota.databinding.ImagePairBaseBinding ThumbnailBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets 0x1, which leaves the name alone but triggers a rebind that runs the
            // child again; other field ids are ignored.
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
        synchronized(this) {
            // Copying and clearing the flags together keeps updates that arrive during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetName = null;
        com.obtarel.pokota.net.response.UserResource userResource = this.userResource;
        com.obtarel.pokota.entity.User userResourceGetUser = null;

        // Example: a thumbnail-only change gives 0x1, and 0x1 & 0x6 is 0, so the name is skipped;
        // a new userResource gives 0x2 and the name is reread. A null resource or null user leaves
        // userGetName null, which clears the text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read userResource != null ? userResource.getUser() : null
                userResourceGetUser = ((userResource != null) ? (userResource.getUser()) : (null));

            if (userResourceGetUser != null) {
                // read userResource.getUser().getName()
                userGetName = userResourceGetUser.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userGetName);
        }
        // Runs outside the mask check so the child's own pending changes are applied on every
        // pass.
        executeBindingsOn(thumbnailBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
