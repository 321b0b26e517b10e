/*
 * Declares the views of the poco knights dialog fragment layout and a protected view model slot,
 * and offers static inflate methods that build a binding from the dialog_fragment_poco_knights
 * layout. The layout has mega, mini and normal knight lists, each with its own button image, plus
 * a scroll view, header, footer, container and honorific text. The view model is set only through
 * the abstract setViewModel, which a concrete subclass implements.
 */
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
    public final RecyclerView normalPocoKnightList;
    public final RelativeLayout container;
    public final TextView honorific;
    public final ImageView megaPocoKnightButton;
    public final RecyclerView miniPocoKnightList;
    public final ImageView about;
    public final ImageView normalPocoKnightButton;
    public final RecyclerView megaPocoKnightList;
    public final RelativeLayout header;
    public final LinearLayout footer;
    public final ImageView miniPocoKnightButton;
    /**
     * Protected so the subclass's setViewModel can store it for its own binding code to read.
     */
    protected PocoKnightsDialogFragmentViewModel viewModel;

    /**
     * The views arrive in a different order from the field declarations; a subclass must pass them
     * in this parameter order.
     */
    protected PocoKnightsDialogFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView about, RelativeLayout header, LinearLayout footer,
            RelativeLayout container, TextView honorific, ImageView megaPocoKnightButton, RecyclerView megaPocoKnightList, ImageView miniPocoKnightButton, RecyclerView miniPocoKnightList, ImageView normalPocoKnightButton,
            RecyclerView normalPocoKnightList, NestedScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.about = about;
        this.header = header;
        this.footer = footer;
        this.container = container;
        this.honorific = honorific;
        this.megaPocoKnightButton = megaPocoKnightButton;
        this.megaPocoKnightList = megaPocoKnightList;
        this.miniPocoKnightButton = miniPocoKnightButton;
        this.miniPocoKnightList = miniPocoKnightList;
        this.normalPocoKnightButton = normalPocoKnightButton;
        this.normalPocoKnightList = normalPocoKnightList;
        this.scrollView = scrollView;
    }

    /**
     * Uses whatever component DataBindingUtil holds as its default; no default component is set
     * here.
     */
    public static PocoKnightsDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PocoKnightsDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout id, and the cast holds
        // only if that binding extends this class. With attachToRoot true, LayoutInflater adds the
        // inflated view to root.
        return (PocoKnightsDialogFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_poco_knights, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(PocoKnightsDialogFragmentViewModel viewModel);
}
