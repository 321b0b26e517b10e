package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class FeedItemBinding extends FeedItemBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;


    public FeedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (SimpleDraweeView) bindings[3]
            , (TextView) bindings[6]
            , (SimpleDraweeView) bindings[1]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.countView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.timeView.setTag(null);
        this.thumbView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setStatus(String Status) {
        this.mStatus = Status;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.mDescription = Description;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVerified(boolean verified) {
        this.mVerified = verified;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setExtra(String Extra) {
        this.mExtra = Extra;
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // values
        String statusValue = this.mStatus;
        String descriptionValue = this.mDescription;
        boolean selectedValue = this.mSelected;
        boolean verifiedValue = this.mVerified;
        String extraValue = this.mExtra;
        boolean enabledValue = this.mEnabled;
        String nameValue = this.mName;
        // evaluate UI component
        // icon shows for a verified item without a name; title and badge for one with a name
        boolean iconViewNameTitle = false;
        boolean badgeViewVerifiedViewTitle = false;

        if ((dirtyFlags & 0xc8L) != 0) {
            if (verifiedValue) {
                dirtyFlags = dirtyFlags | 0x200L | 0x800L;
            } else {
                dirtyFlags = dirtyFlags | 0x100L | 0x400L;
            }
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            iconViewNameTitle = TextUtils.isEmpty(nameValue);
            if ((dirtyFlags & 0x200L) != 0) {
                badgeViewVerifiedViewTitle = !iconViewNameTitle;
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (!verifiedValue) {
                badgeViewVerifiedViewTitle = false;
                iconViewNameTitle = false;
            }
        } else {
            badgeViewVerifiedViewTitle = false;
            iconViewNameTitle = false;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewExtensionsKt.setVisible(this.titleView, badgeViewVerifiedViewTitle);
            ViewExtensionsKt.setVisible(this.iconView, iconViewNameTitle);
            ViewExtensionsKt.setVisible(this.badgeView, badgeViewVerifiedViewTitle);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.countView, extraValue);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewExtensionsKt.setVisible(this.countView, selectedValue);
            ViewExtensionsKt.setVisible(this.timeView, selectedValue);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewExtensionsKt.setImageUri(this.photoView, descriptionValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, statusValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewExtensionsKt.setImageUriLarge(this.thumbView, nameValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewExtensionsKt.setShowImageLoading(this.thumbView, enabledValue, 0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
