package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FavoriteBaseBinding extends ViewDataBinding {
    public final TextView textView;
    public final SimpleDraweeView iconLeft;
    public final SimpleDraweeView iconRight;
    protected Boolean mFavorite;

    protected FavoriteBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView textView
        , SimpleDraweeView iconLeft
        , SimpleDraweeView iconRight
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
    }

    public abstract void setFavorite(Boolean favorite);
}
