/*
 * Declares the views of a filter selector screen inflated from the fragment_filter_selector
 * layout: six level labels, a title label, a value label, a seek bar, two panels and a preset
 * list. It also holds the view model that the concrete subclass reads when it binds. The
 * constructor only stores the views that the subclass resolves. Callers get an instance through
 * either inflate overload, and both cast the result of DataBindingUtil.inflate to this type.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.streaming.FilterSelectorMenuDialogViewModel;

public abstract class FilterSelectorBinding extends ViewDataBinding {
    public final TextView mOffLabel;
    public final TextView mLowLabel;
    public final TextView mMidLabel;
    public final LinearLayout mPanel;
    public final AppCompatSeekBar mSeekBar;
    public final LinearLayout mAdvancedPanel;
    public final TextView mHighLabel;
    public final TextView mMaxLabel;
    public final TextView mTitleLabel;
    public final TextView mValueLabel;
    public final RecyclerView mPresetList;

    /**
     * Read by the subclass during its binding pass. It is replaced only through setViewModel,
     * which also marks the bindings dirty.
     */
    protected FilterSelectorMenuDialogViewModel mViewModel;
    protected FilterSelectorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView mOffLabel
        , TextView mLowLabel
        , TextView mMidLabel
        , LinearLayout mPanel
        , AppCompatSeekBar mSeekBar
        , LinearLayout mAdvancedPanel
        , TextView mHighLabel
        , TextView mMaxLabel
        , TextView mTitleLabel
        , TextView mValueLabel
        , RecyclerView mPresetList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mOffLabel = mOffLabel;
        this.mLowLabel = mLowLabel;
        this.mMidLabel = mMidLabel;
        this.mPanel = mPanel;
        this.mSeekBar = mSeekBar;
        this.mAdvancedPanel = mAdvancedPanel;
        this.mHighLabel = mHighLabel;
        this.mMaxLabel = mMaxLabel;
        this.mTitleLabel = mTitleLabel;
        this.mValueLabel = mValueLabel;
        this.mPresetList = mPresetList;
    }
    /**
     * Implementations store the model and schedule a rebind, so the labels, panels, seek bar and
     * title follow its LiveData values.
     */
    public abstract void setViewModel(FilterSelectorMenuDialogViewModel viewModel);

    public static FilterSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FilterSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FilterSelectorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_filter_selector, root, attachToRoot, bindingComponent);
    }
}
