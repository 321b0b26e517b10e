package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.live.PocoKnightsDialogFragmentViewModel;

public abstract class PocoKnightsDialogFragmentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView bottomList;
    public final RelativeLayout container;
    public final TextView titleText;
    public final ImageView closeButton;
    public final RecyclerView subList;
    public final ImageView icon;
    public final ImageView nextButton;
    public final RecyclerView itemList;
    public final RelativeLayout header;
    public final LinearLayout footer;
    public final ImageView prevButton;
    protected PocoKnightsDialogFragmentViewModel viewModel;

    protected PocoKnightsDialogFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView icon, RelativeLayout header, LinearLayout footer,
            RelativeLayout container, TextView titleText, ImageView closeButton, RecyclerView itemList, ImageView prevButton, RecyclerView subList, ImageView nextButton,
            RecyclerView bottomList, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.header = header;
        this.footer = footer;
        this.container = container;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.itemList = itemList;
        this.prevButton = prevButton;
        this.subList = subList;
        this.nextButton = nextButton;
        this.bottomList = bottomList;
        this.scrollView = scrollView;
    }

    public static PocoKnightsDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PocoKnightsDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PocoKnightsDialogFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_poco_knights, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(PocoKnightsDialogFragmentViewModel viewModel);
}
