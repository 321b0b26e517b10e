/*
 * Holds the views of a share-account screen: a row with an account name, a status row with its
 * text and a check icon, a title and a toolbar, plus a streaming view model that subclasses bind.
 * setViewModel is left to subclasses, which store the model and schedule a rebind. The static
 * inflate methods create the layout through DataBindingUtil with either the default binding
 * component or a given one, inflating against root and attaching to it only when attachToRoot is
 * true.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.streaming.StreamingViewModel;

public abstract class SelectShareAccountBinding extends ViewDataBinding {

    public final TextView accountNameText;
    public final RelativeLayout rowContainer;
    public final TextView statusText;
    public final RelativeLayout statusContainer;
    public final ImageView checkIcon;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and read during its binding pass.
     */
    protected StreamingViewModel mViewModel;

    protected SelectShareAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView accountNameText, RelativeLayout rowContainer, TextView statusText
        , RelativeLayout statusContainer, ImageView checkIcon
        , TextView titleText, Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.accountNameText = accountNameText;
        this.rowContainer = rowContainer;
        this.statusText = statusText;
        this.statusContainer = statusContainer;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(StreamingViewModel viewModel);
    public static SelectShareAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so both overloads inflate the same
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectShareAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        return (SelectShareAccountBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_select_share_account, root, attachToRoot, bindingComponent);

    }
}
