package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class UserCommentBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView avatarImage;
    public final TextView nameText;
    public final TextView timeText;
    public final ImageView statusImage;
    protected String mComment;
    protected String mSubtitle;
    protected String mNickname;
    protected boolean mNewUser;

    protected UserCommentBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView avatarImage
        , TextView nameText
        , TextView timeText
        , ImageView statusImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusImage = statusImage;
    }

    public abstract void setComment(String comment);

    public abstract void setSubtitle(String subtitle);

    public abstract void setNickname(String nickname);

    public abstract void setNewUser(boolean newUser);
}
