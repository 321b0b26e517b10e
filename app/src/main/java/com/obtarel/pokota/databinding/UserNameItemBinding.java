/*
 * Shows a user's name in a row that also holds an included thumbnail binding. setUser stores the
 * user and sets bit 2, a change reported for the thumbnail sets bit 1, and invalidateAll sets bit
 * 4. executeBindings rewrites the name under mask 0x6 and always executes the thumbnail's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to the thumbnail so
 * both levels stay in step.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.PocoKnight;
import com.obtarel.pokota.entity.User;

public class UserNameItemBinding extends UserItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the view_user_thumbnail include, placed inside the view at slot 1, fills
        // slot 3, while slots 0 and 2 hold the root and the name text.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_user_thumbnail"},
                new int[] {3}, new int[] {R.layout.view_user_thumbnail});
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;
    private final TextView userName;
    private long mDirtyFlags = -1L;

    public UserNameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the thumbnail binding and slot 1 the row layout exposed as userRoot.
        super(bindingComponent, root, 1, (ImagePairBaseBinding) bindings[3],
                (RelativeLayout) bindings[1]);

        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        userName = (TextView) bindings[2];
        userName.setTag(null);

        this.userRoot.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        userThumbnail.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUser(PocoKnight user) {
        this.user = user;
        synchronized(this){
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserThumbnail((ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserThumbnail(ImagePairBaseBinding UserThumbnail, int fieldId) {
        // Only field id 0 sets bit 1, and any other id returns false with no rebind; bit 1 lies
        // outside 0x6, so it never rewrites the name.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String userNamePocoKnight = null;
        User user = null;
        boolean hasUser = false;
        String name = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PocoKnight pocoKnight = this.user;

        // 0x6 covers a user change and a full invalidate; a thumbnail change alone (bit 1) skips
        // the name.
        if((dirtyFlags & 0x6L) != 0) {
            if(pocoKnight != null) {
                user = pocoKnight.getUser();
            }

            if(user != null) {
                hasUser = true;
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(hasUser) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        // The name is read only when a User is present, which the local 0x10 bit records.
        if((dirtyFlags & 0x10L) != 0) {
            if(user != null) {
                name = user.getName();
            }
        }

        if((dirtyFlags & 0x6L) != 0) {
            if(hasUser) {
                userNamePocoKnight = name;
            } else {
                // Example: a null PocoKnight, or one whose getUser returns null, shows "-"; a
                // present User shows its name as returned.
                userNamePocoKnight = "-";
            }
        }

        if((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNamePocoKnight);
        }
        // Runs outside every mask, so the thumbnail's own pending changes are applied on every
        // outer pass.
        executeBindingsOn(userThumbnail);
    }
}
