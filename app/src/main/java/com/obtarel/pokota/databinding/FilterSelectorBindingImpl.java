/*
 * Keeps the filter selector views in step with a FilterSelectorMenuDialogViewModel through four
 * LiveData values: the selected parameter index, whether detail settings are shown, the active
 * seek bar progress and the selected parameter value text. setViewModel and invalidateAll set a
 * dirty bit and schedule a rebind. A change in any observed LiveData arrives through
 * onFieldChange, which sets that LiveData's own bit. executeBindings then takes and clears the
 * bits under the lock, re-reads and re-registers only the affected LiveData, and writes label
 * colours and tints, panel transitions, seek bar progress and title text.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.streaming.FilterSelectorMenuDialogViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.ExtraContainerView;

public class FilterSelectorBindingImpl extends FilterSelectorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only presetList is looked up by id, and it takes slot 11. Slots 0 to 10 hold the root and
     * the ten views that carry bindings, which are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.presetList, 11);
    }
    // views
    private final ExtraContainerView mboundView0;

    public FilterSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has twelve slots: the root at 0, the ten tagged views at 1 to 10 and the
        // preset list at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FilterSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four LiveData observer slots, indices 0 to 3, which
        // updateLiveDataRegistration and onFieldChange use. The array indices below are not in
        // field order; for example, mAdvancedPanel comes from slot 1 and mOffLabel from slot 10.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.AppCompatSeekBar) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            );
        // Each view's binding tag is cleared once the view has been resolved into its field.
        this.mOffLabel.setTag(null);
        this.mLowLabel.setTag(null);
        this.mMidLabel.setTag(null);
        this.mPanel.setTag(null);
        this.mSeekBar.setTag(null);
        this.mAdvancedPanel.setTag(null);
        this.mHighLabel.setTag(null);
        this.mMaxLabel.setTag(null);
        this.mTitleLabel.setTag(null);
        this.mValueLabel.setTag(null);
        this.mboundView0 = (com.obtarel.pokota.widget.ExtraContainerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit and schedules the first pass. The pass runs later, so a
        // view model set before it runs is picked up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every group mask (0x31, 0x32, 0x34, 0x38), so it forces all
                // four groups of views to be rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the index, 1 is
        // detail-shown, 2 is seek progress and 3 is the value text. The casts hold only while
        // those slot numbers stay paired with the same LiveData in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedParamIndex((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailSettingShown((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveSeekbarProgress((android.arch.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedParamValue((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedParamIndex(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedParamIndex, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Setting 0x1 makes
        // the next pass redo the label colours, and returning true tells the base class that a
        // rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDetailSettingShown(android.arch.lifecycle.LiveData<java.lang.Boolean> ViewModelDetailSettingShown, int fieldId) {
        // Sets 0x2, so that only the two panel transitions are rerun.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelActiveSeekbarProgress(android.arch.lifecycle.LiveData<java.lang.Integer> ViewModelActiveSeekbarProgress, int fieldId) {
        // Sets 0x4, so that only the seek bar progress is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSelectedParamValue(android.arch.lifecycle.LiveData<java.lang.String> ViewModelSelectedParamValue, int fieldId) {
        // Sets 0x8, so that only the title text is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset in one locked step. A bit set by an observer after this
        // point stays in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses the same model.
        FilterSelectorMenuDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedParamValueGetValue = null;
        int lowLabelColor;
        int valueLabelColor;
        int midLabelColor;
        int maxLabelColor;
        int offLabelColor;
        int highLabelColor;
        int viewModelActiveSeekbarProgressGetValue;
        boolean viewModelDetailSettingShownGetValue;
        boolean viewModelDetailSettingShownInverse;

        // 0x3f covers bits 0 to 5. When none of them is set, the else branch zeroes the locals,
        // and the same masks skip every write block below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 matches three cases: the index LiveData changed (0x1), the view model was
            // replaced (0x10), or everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> viewModelSelectedParamIndex = null;
                if (viewModel != null) {
                    // read viewModel.selectedParamIndex
                    viewModelSelectedParamIndex = viewModel.getSelectedParamIndex();
                }
                // Points observer slot 0 at the current LiveData, which drops the old registration
                // when the model has changed. A null model leaves the slot unregistered.
                updateLiveDataRegistration(0, viewModelSelectedParamIndex);
                // safeUnbox turns a null LiveData or a null value into 0, which selects the value
                // label.
                int selectedParamIndex = safeUnbox(viewModelSelectedParamIndex != null ? viewModelSelectedParamIndex.getValue() : null);
                // Each index selects one label: 0 is value, 1 max, 2 mid, 3 low, 4 high and 5 off.
                // For example, index 2 turns only mMidLabel black and gives the other five the
                // inactive colour. An index outside 0 to 5 leaves all six labels inactive.
                boolean lowLabelSelected = selectedParamIndex == 3;
                boolean valueLabelSelected = selectedParamIndex == 0;
                boolean offLabelSelected = selectedParamIndex == 5;
                boolean midLabelSelected = selectedParamIndex == 2;
                boolean highLabelSelected = selectedParamIndex == 4;
                boolean maxLabelSelected = selectedParamIndex == 1;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (lowLabelSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (valueLabelSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (offLabelSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (midLabelSelected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (highLabelSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (maxLabelSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Each colour is resolved against that label's own view.
                lowLabelColor = lowLabelSelected ? getColorFromResource(mLowLabel, R.color.black) : getColorFromResource(mLowLabel, R.color.filter_param_inactive_color);
                valueLabelColor = valueLabelSelected ? getColorFromResource(mValueLabel, R.color.black) : getColorFromResource(mValueLabel, R.color.filter_param_inactive_color);
                offLabelColor = offLabelSelected ? getColorFromResource(mOffLabel, R.color.black) : getColorFromResource(mOffLabel, R.color.filter_param_inactive_color);
                midLabelColor = midLabelSelected ? getColorFromResource(mMidLabel, R.color.black) : getColorFromResource(mMidLabel, R.color.filter_param_inactive_color);
                highLabelColor = highLabelSelected ? getColorFromResource(mHighLabel, R.color.black) : getColorFromResource(mHighLabel, R.color.filter_param_inactive_color);
                maxLabelColor = maxLabelSelected ? getColorFromResource(mMaxLabel, R.color.black) : getColorFromResource(mMaxLabel, R.color.filter_param_inactive_color);
            } else {
                maxLabelColor = 0;
                offLabelColor = 0;
                highLabelColor = 0;
                valueLabelColor = 0;
                midLabelColor = 0;
                lowLabelColor = 0;
            }
            // 0x32 matches three cases: detail-shown changed, the model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelDetailSettingShown = null;
                if (viewModel != null) {
                    // read viewModel.detailSettingShown
                    viewModelDetailSettingShown = viewModel.getDetailSettingShown();
                }
                updateLiveDataRegistration(1, viewModelDetailSettingShown);
                viewModelDetailSettingShownGetValue = safeUnbox(viewModelDetailSettingShown != null ? viewModelDetailSettingShown.getValue() : null);
                // The value and its inverse are passed together to each transition. A null value
                // unboxes to false, which gives false and true.
                viewModelDetailSettingShownInverse = safeUnbox(Boolean.valueOf(!viewModelDetailSettingShownGetValue));
            } else {
                viewModelDetailSettingShownGetValue = false;
                viewModelDetailSettingShownInverse = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> viewModelActiveSeekbarProgress = null;
                if (viewModel != null) {
                    // read viewModel.activeSeekbarProgress
                    viewModelActiveSeekbarProgress = viewModel.getActiveSeekbarProgress();
                }
                updateLiveDataRegistration(2, viewModelActiveSeekbarProgress);
                // A missing LiveData or a missing value gives progress 0.
                viewModelActiveSeekbarProgressGetValue = safeUnbox(viewModelActiveSeekbarProgress != null ? viewModelActiveSeekbarProgress.getValue() : null);
            } else {
                viewModelActiveSeekbarProgressGetValue = 0;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> viewModelSelectedParamValue = null;
                if (viewModel != null) {
                    // read viewModel.selectedParamValue
                    viewModelSelectedParamValue = viewModel.getSelectedParamValue();
                }
                updateLiveDataRegistration(3, viewModelSelectedParamValue);
                // With no model or no LiveData, the text stays null and the title is set to null.
                if (viewModelSelectedParamValue != null) {
                    viewModelSelectedParamValueGetValue = viewModelSelectedParamValue.getValue();
                }
            }
        } else {
            viewModelSelectedParamValueGetValue = null;
            viewModelActiveSeekbarProgressGetValue = 0;
            maxLabelColor = 0;
            offLabelColor = 0;
            highLabelColor = 0;
            valueLabelColor = 0;
            viewModelDetailSettingShownGetValue = false;
            midLabelColor = 0;
            viewModelDetailSettingShownInverse = false;
            lowLabelColor = 0;
        }
        // Text colour and bottom tint take the same value, so each label and its tint always
        // change together.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mOffLabel.setTextColor(offLabelColor);
            ViewExtensionsKt.setBottomTint(this.mOffLabel, offLabelColor);
            this.mLowLabel.setTextColor(lowLabelColor);
            ViewExtensionsKt.setBottomTint(this.mLowLabel, lowLabelColor);
            this.mMidLabel.setTextColor(midLabelColor);
            ViewExtensionsKt.setBottomTint(this.mMidLabel, midLabelColor);
            this.mHighLabel.setTextColor(highLabelColor);
            ViewExtensionsKt.setBottomTint(this.mHighLabel, highLabelColor);
            this.mMaxLabel.setTextColor(maxLabelColor);
            ViewExtensionsKt.setBottomTint(this.mMaxLabel, maxLabelColor);
            this.mValueLabel.setTextColor(valueLabelColor);
            ViewExtensionsKt.setBottomTint(this.mValueLabel, valueLabelColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both panels get the same shown flag, the same inverse and the same fixed 0L and 80
            // arguments, so they always switch together.
            ViewExtensionsKt.applyVisibilitySlideTransition(this.mPanel, viewModelDetailSettingShownGetValue, 0L, 80, viewModelDetailSettingShownInverse);
            ViewExtensionsKt.applyVisibilitySlideTransition(this.mAdvancedPanel, viewModelDetailSettingShownGetValue, 0L, 80, viewModelDetailSettingShownInverse);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs only when 0x34 matched, so changes to the other LiveData values leave the bar's
            // current progress untouched.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mSeekBar, viewModelActiveSeekbarProgressGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleLabel, viewModelSelectedParamValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Sets 0x10, which is in all four group masks, so a new model causes all four LiveData values
     * to be re-read and re-registered. Listeners are notified before the rebind is scheduled.
     */
    @Override
    public void setViewModel(FilterSelectorMenuDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedParamIndex
        flag 1 (0x2L): viewModel.detailSettingShown
        flag 2 (0x4L): viewModel.activeSeekbarProgress
        flag 3 (0x8L): viewModel.selectedParamValue
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): selectedParamIndex != 3
        flag 7 (0x80L): selectedParamIndex == 3
        flag 8 (0x100L): selectedParamIndex != 0
        flag 9 (0x200L): selectedParamIndex == 0
        flag 10 (0x400L): selectedParamIndex != 4
        flag 11 (0x800L): selectedParamIndex == 4
        flag 12 (0x1000L): selectedParamIndex != 2
        flag 13 (0x2000L): selectedParamIndex == 2
        flag 14 (0x4000L): selectedParamIndex != 1
        flag 15 (0x8000L): selectedParamIndex == 1
        flag 16 (0x10000L): selectedParamIndex != 5
        flag 17 (0x20000L): selectedParamIndex == 5
    flag mapping end*/
}
