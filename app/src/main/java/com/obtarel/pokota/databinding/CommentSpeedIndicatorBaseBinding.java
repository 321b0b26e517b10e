package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obtarel.pokota.R;

public abstract class CommentSpeedIndicatorBaseBinding extends ViewDataBinding {
    public final ImageView leftImage;
    public final ImageView centerImage;
    public final ImageView rightImage;

    protected CommentSpeedIndicatorBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView leftImage
        , ImageView centerImage
        , ImageView rightImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
    }

    public static CommentSpeedIndicatorBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentSpeedIndicatorBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommentSpeedIndicatorBaseBinding)DataBindingUtil.inflate(inflater, R.layout.view_comment_speed_indicator, root, attachToRoot, bindingComponent);
    }
}
