/*
 * Binds a user layout made of two nested RelativeLayouts and an included user thumbnail; the only
 * binding work is driving the thumbnail child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the child. The child's change callback sets the thumbnail bit,
 * and executeBindings clears the bits and binds the child. setUser stores the User, but
 * executeBindings does not read it.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;

public class UserBindingImpl extends UserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the inner layout that hosts the include, and 2 is the
        // thumbnail binding. No views are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_thumbnail"},
            new int[] {2},
            new int[] {R.layout.view_user_thumbnail});
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    public UserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the thumbnail child, seen as local field id 0.
        super(bindingComponent, root, 1
            , (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Clears the tags that mapBindings used to locate both layouts.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x4 and invalidates the child, so the next pass
                // rebinds the thumbnail views.
                mDirtyFlags = 0x4L;
        }
        userThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts, even when this binding's own bits are clear.
        if (userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUser(User User) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.user = User;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        userThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserThumbnailChanged((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserThumbnailChanged(com.obtarel.pokota.databinding.ImagePairBaseBinding UserThumbnail, int fieldId) {
        // Field id 0 sets the thumbnail bit 0x1 and returns true, which asks for a rebind; other
        // ids are ignored.
        switch (fieldId) {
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
            // The bits are taken and cleared but never tested, so every pass reaches the child
            // binding below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(userThumbnail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userThumbnail
        flag 1 (0x2L): user
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
