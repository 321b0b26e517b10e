/*
 * Binds a TwitterAccount and a verified flag to an account row. Each setter ORs its own bit into
 * dirtyFlags and requests a rebind. executeBindings uses masks that pair that bit with the
 * full-rebind bit 0x4, so account changes touch only the avatar and text views, verified changes
 * only the radio button, and the ripple background is applied only on a full rebind. All dirty-bit
 * access is synchronized, so a setter may run while a pass is reading the flags.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.TwitterAccount;
import com.facebook.drawee.view.SimpleDraweeView;

public class TwitterAccountItemBinding extends TwitterAccountBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray sparseViewIds = null;
    
    private final ConstraintLayout rootView;
    // bit 0: account, bit 1: verified, bit 2: full rebind
    private long dirtyFlags = -1L;
    
    /**
     * The arguments do not follow index order: bindings[2] is the radio button and bindings[3] the
     * display name, so swapping them would bind text into the wrong view or fail the cast.
     */
    private TwitterAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (TextView) bindings[3], (RadioButton) bindings[2], (TextView) bindings[4]
    );
    this.avatar.setTag(null);
    this.displayName.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.radioButton.setTag(null);
    this.screenName.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    
    public TwitterAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 alone is enough because every mask in executeBindings includes
                // bit 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccount(TwitterAccount account) {
        this.account = account;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVerified(Boolean verified) {
        this.verified = verified;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String accountProfile_image_url = null;
        java.lang.String accountName = null;
        java.lang.String accountDisplayName = null;
        boolean verifiedBoolean = false;
        boolean accountHasName = false;
        java.lang.String accountScreenName = null;
        com.obtarel.pokota.entity.TwitterAccount account = this.account;
        java.lang.Boolean verified = this.verified;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null account leaves every string null and the name check false, which clears
                // the texts and hides the display name.
                if (account != null) {
                    accountProfile_image_url = account.getProfile_image_url();
                    accountDisplayName = account.displayName();
                    accountName = account.getName();
                    accountScreenName = account.screenName();
                }

                // the display name is only shown when the account has a name
                accountHasName = !TextUtils.isEmpty(accountName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: if only setVerified(null) was called, dirtyFlags is 0x2; 0x2 & 0x6 is
                // non-zero, so the radio button is set unchecked because safeUnbox turns null into
                // false, while 0x2 & 0x5 is 0, so the account views keep their content.
                verifiedBoolean = ViewDataBinding.safeUnbox(verified);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.obtarel.pokota.util.ViewExtensionsKt.setImageUri(this.avatar, accountProfile_image_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayName, accountDisplayName);
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.displayName, accountHasName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.screenName, accountScreenName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full rebind because every argument is a constant apart from the
            // ripple colour read from resources.
            com.obtarel.pokota.extention.BackgroundAdapter.setBackground(this.rootView, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, true, getColorFromResource(this.rootView, R.color.default_ripple_color));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, verifiedBoolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
