package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserCommentBinding extends UserCommentBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;


    public UserCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private UserCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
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
    public void setComment(String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setNickname(String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setNewUser(boolean newUser) {
        this.mNewUser = newUser;
        synchronized(this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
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
        String commentValue = this.mComment;
        String textValue = this.mSubtitle;
        String textValue2 = this.mNickname;
        boolean newValue = this.mNewUser;
        // evaluate UI component
        int rootLayoutColor = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (newValue) {
                    dirtyFlags = dirtyFlags | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L;
                }
            }

            rootLayoutColor = newValue ? getColorFromResource(rootLayout, R.color.enter_new_user_effect_bg) : getColorFromResource(rootLayout, R.color.enter_regular_user_effect_bg);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewExtensionsKt.setImageUri(this.avatarImage, textValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BackgroundExtensions.setShapeBackground(this.rootLayout, rootLayoutColor, 0, 0F, 0F, 0F, 0F, 0F, 18F, 0F, 0F, 0F, 0F, false, 0);
            ViewExtensionsKt.setVisible(this.statusImage, newValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, textValue2);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, commentValue);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
