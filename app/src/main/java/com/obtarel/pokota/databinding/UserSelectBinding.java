/*
 * Binds a User to a selectable row by writing the user's name into nameView, while the included
 * thumbnail binding handles its own views. setUser marks bit 1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock, updates the name when bit 1 or the
 * full-rebind bit 2 is set, and then runs the thumbnail's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the thumbnail so parent and child stay
 * in step.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.widget.LevelView;

public class UserSelectBinding extends UserBinding2 {
    /**
     * Eight bound views: the root at 0, the thumbnail's container at 1, the name at 2, the
     * included thumbnail at 3, and the ids mapped below at 4 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    
    private static final SparseIntArray sparseViewIds;
    
    /**
     * The layout root at index 0; the base class field rootView holds the view at index 1 instead.
     */
    private final RelativeLayout rootView2;
    // bit 0: thumbnail changed, bit 1: user, bit 2: full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"view_user_thumbnail"}, new int[]{3}, new int[]{R.layout.view_user_thumbnail});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.badgeImageView, 4);
        sparseViewIds.put(R.id.select, 5);
        sparseViewIds.put(R.id.nameContainer, 6);
        sparseViewIds.put(R.id.level, 7);
    }
    
    private UserSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ImageView) bindings[4], (LevelView) bindings[7], (TextView) bindings[2], (LinearLayout) bindings[6], (ImageButton) bindings[5], (ImagePairBaseBinding) bindings[3], (RelativeLayout) bindings[1]
    );
    this.rootView2 = (RelativeLayout) bindings[0];
    this.rootView2.setTag(null);
    this.nameView.setTag(null);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    
    public UserSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 2 is enough because both name checks use mask 0x6, which
                // includes it.
                dirtyFlags = 0x4L;
        }
        thumbnail.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.thumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnail((ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnail(ImagePairBaseBinding ThumbnailBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.obtarel.pokota.entity.User user = this.user;

        // Example: after setUser alone, dirtyFlags is 0x2 and 0x2 & 0x6 is non-zero, so the name
        // is rebound; a null user writes null, which clears the text.
        if ((dirtyFlags & 0x6L) != 0) {
                if (user != null) {
                    userName = user.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
        }
        // Called with no bit check, so the child applies whatever it has pending within this pass.
        executeBindingsOn(this.thumbnail);
    }
}
