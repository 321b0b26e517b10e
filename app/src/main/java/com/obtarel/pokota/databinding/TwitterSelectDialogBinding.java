/*
 * Exposes the views of the dialog_twitter_select layout, plus a title string resource id that the
 * concrete subclass turns into the title text. Callers inflate through either overload and then
 * call setTitleResId so that the title shows that string. The other views, including the root
 * container as mRoot, are left for code to configure.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.ExtraContainerView;

public abstract class TwitterSelectDialogBinding extends ViewDataBinding {
    public final ExtraContainerView mRoot;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final View titleDivider;
    public final ImageView topImage;

    /**
     * Set only through setTitleResId and read by the subclass when it binds.
     */
    protected int mTitleResId;
    protected TwitterSelectDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ExtraContainerView mRoot
        , RecyclerView recyclerView
        , TextView title
        , View titleDivider
        , ImageView topImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = mRoot;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleDivider = titleDivider;
        this.topImage = topImage;
    }
    /**
     * Implementations store the id and schedule a rebind that writes the matching string into
     * title.
     */
    public abstract void setTitleResId(int titleResId);

    public static TwitterSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TwitterSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TwitterSelectDialogBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_twitter_select, root, attachToRoot, bindingComponent);
    }
}
