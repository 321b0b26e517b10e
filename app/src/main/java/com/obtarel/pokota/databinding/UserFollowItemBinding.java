/*
 * Binds a User and an optional name to a follow row. The user's name goes into userNameText, and
 * the separate name goes into a private nameText that is shown only when non-empty. A full rebind
 * applies a ripple background to the root, and the nested thumbnail runs last. Setters OR their
 * bit into dirtyFlags and request a rebind. executeBindings copies and clears the flags under the
 * lock, then uses masks so each view updates only when its own input bit or the full-rebind bit is
 * set. invalidateAll and the lifecycle owner are passed on to the thumbnail.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.LevelView;

public class UserFollowItemBinding extends UserFollowBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final RelativeLayout rootLayout;
    private final TextView nameText;
    // Bit 1: thumbnail changed, bit 2: user, bit 4: name, bit 8: full rebind.
    private long dirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(8);
        // Slot 1, the follow container, includes view_user_thumbnail into slot 4, which the
        // constructor casts to ImagePairBaseBinding.
        INCLUDES.setIncludes(1, new String[]{"view_user_thumbnail"}, new int[]{4}, new int[]{R.layout.view_user_thumbnail});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.follow, 5);
        VIEWS_WITH_IDS.put(R.id.nameContainer, 6);
        VIEWS_WITH_IDS.put(R.id.level, 7);
    }

    public UserFollowItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private UserFollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the public userNameText, and slot 3 is kept as the private nameText. A
        // local field count of 1 reserves observed field 0 for the thumbnail.
        super(bindingComponent, root, 1, (ImageButton) bindings[5], (LevelView) bindings[7], (TextView) bindings[2], (LinearLayout) bindings[6], (ImagePairBaseBinding) bindings[4], (RelativeLayout) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.userNameText.setTag(null);
        this.followContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 drops any partial bits. Since 8 is inside both the 10 and 12 masks, a
            // full rebind rewrites both texts as well as the background.
            this.dirtyFlags = 8;
        }
        this.thumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending thumbnail makes this binding pending as well.
        if (this.thumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setName(CharSequence name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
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
            case 0:
                return onUserThumbnailChanged((ImagePairBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onUserThumbnailChanged(ImagePairBaseBinding userThumbnail, int fieldId) {
        // Only field id 0 sets bit 1. None of this class's masks test bit 1, so the change only
        // reaches the thumbnail through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String strName = null;
        boolean hasName = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        CharSequence name = this.name;
        // 10 is the user bit plus the full-rebind bit. For example, after only setUser the flags
        // are 2. Then 10 & 2 is nonzero but 12 & 2 is zero, so only userNameText is written and
        // nameText keeps its old text.
        if ((10 & dirtyFlags) != 0) {
            if (user != null) {
                // A null user leaves strName null, which clears userNameText.
                strName = user.getName();
            }
        }
        if ((12 & dirtyFlags) != 0) {
            // TextUtils.isEmpty is true for null or zero length, so a missing name hides nameText.
            hasName = !TextUtils.isEmpty(name);
        }
        if ((dirtyFlags & 8) != 0) {
            BackgroundExtensions.setBackground(this.rootLayout, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, getColorFromResource(this.rootLayout, R.color.default_ripple_color));
        }
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            ViewExtensionsKt.setVisible(this.nameText, hasName);
        }
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, strName);
        }
        // Runs every time, after this binding's own views, so the thumbnail applies its pending
        // changes.
        executeBindingsOn(this.thumbnail);
    }
}
