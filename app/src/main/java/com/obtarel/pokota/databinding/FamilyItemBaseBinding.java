package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyItemBaseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final EditText nameInput;
    public final TextView titleText;
    public final SimpleDraweeView avatarImage;
    public final RelativeLayout leftLayout;
    public final RelativeLayout centerLayout;
    public final RelativeLayout rightLayout;
    public final RelativeLayout bottomLayout;
    public final EditText memoInput;
    public final RelativeLayout sideLayout;
    public final TextView countText;
    public final RelativeLayout footerLayout;
    protected FamilyResource mFamilyResource;

    protected FamilyItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , EditText nameInput
        , TextView titleText
        , SimpleDraweeView avatarImage
        , RelativeLayout leftLayout
        , RelativeLayout centerLayout
        , RelativeLayout rightLayout
        , RelativeLayout bottomLayout
        , EditText memoInput
        , RelativeLayout sideLayout
        , TextView countText
        , RelativeLayout footerLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.memoInput = memoInput;
        this.sideLayout = sideLayout;
        this.countText = countText;
        this.footerLayout = footerLayout;
    }
}
