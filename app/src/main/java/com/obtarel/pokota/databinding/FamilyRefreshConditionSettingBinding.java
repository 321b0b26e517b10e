/*
 * Binds a refresh-condition settings screen whose five radio-style option includes mirror a view
 * model's LiveData values. Each LiveData is registered in a numbered local slot. A change arrives
 * through onFieldChange, which sets one dirty bit, and a rebind then runs executeBindings. That
 * method copies and clears the bits, re-reads only the LiveData whose masks match, and then pushes
 * the checked state, enabled state and texts into the option bindings. The first two options use a
 * fallback: when their own flag is false they take the negation of a separate hidden value, which
 * is read only in that case. Setting the view model and full invalidation both mark every
 * view-model path dirty.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.family.viewmodel.FamilyRefreshConditionSettingViewModel;
import com.obtarel.pokota.net.response.FamilyRefreshSetting;

public class FamilyRefreshConditionSettingBinding extends FamilyRefreshSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is optionsLayout, 1 hosts the toolbar include, 2 hosts the five option includes,
        // 3 is summaryText, 4 holds the toolbar binding, and 5 to 9 hold the option bindings in
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"view_toolbar_main_v2"},
            new int[] {4},
            new int[] {R.layout.view_toolbar_main_v2});
        sIncludes.setIncludes(2,
            new String[] {"view_refresh_setting_option", "view_refresh_setting_option", 
                "view_refresh_setting_option", "view_refresh_setting_option", 
                "view_refresh_setting_option"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.view_refresh_setting_option, R.layout.view_refresh_setting_option, R.layout.view_refresh_setting_option, R.layout.view_refresh_setting_option, R.layout.view_refresh_setting_option});
        // No view is looked up by id alone; every slot comes from a tag or an include.
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 through 0x1000 belong to local fields 0 through 12 in onFieldChange order, 0x2000
     * to the view model and 0x4000 to full invalidation. Bits 0x8000 through 0x40000 are only set
     * on the local copy inside executeBindings. The starting value -1 is replaced when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    private final LinearLayout optionsLayout;

    private final ToolbarHolderBaseBinding toolbarInclude;

    private final LinearLayout footerLayout;

    private final TextView summaryText;

    public FamilyRefreshConditionSettingBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FamilyRefreshConditionSettingBinding(android.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Thirteen local fields, which match cases 0 through 12 of onFieldChange.
        super(bindingComponent, root, 13
            , (RadioItemBaseBinding) bindings[5]
            , (RadioItemBaseBinding) bindings[6]
            , (RadioItemBaseBinding) bindings[7]
            , (RadioItemBaseBinding) bindings[8]
            , (RadioItemBaseBinding) bindings[9]
            , (RelativeLayout) bindings[1]
            );
        this.optionsLayout = (LinearLayout) bindings[0];
        this.optionsLayout.setTag(null);
        this.toolbarInclude = (ToolbarHolderBaseBinding) bindings[4];
        setContainedBinding(this.toolbarInclude);
        this.footerLayout = (LinearLayout) bindings[2];
        this.footerLayout.setTag(null);
        this.summaryText = (TextView) bindings[3];
        this.summaryText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4000 is set, but every mask in executeBindings includes it, so all blocks
                // rerun and the option texts are written.
                dirtyFlags = 0x4000L;
        }
        toolbarInclude.invalidateAll();
        firstCondition.invalidateAll();
        secondCondition.invalidateAll();
        thirdCondition.invalidateAll();
        fourthCondition.invalidateAll();
        fifthCondition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (firstCondition.hasPendingBindings()) {
            return true;
        }
        if (secondCondition.hasPendingBindings()) {
            return true;
        }
        if (thirdCondition.hasPendingBindings()) {
            return true;
        }
        if (fourthCondition.hasPendingBindings()) {
            return true;
        }
        if (fifthCondition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.obtarel.pokota.feature.family.viewmodel.FamilyRefreshConditionSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2000 is in every view-model mask, so a new view model makes the next pass re-read
            // and re-register every LiveData it exposes.
            dirtyFlags |= 0x2000L;
        }
        // Notifies property listeners with the id for viewModel before scheduling the rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        firstCondition.setLifecycleOwner(lifecycleOwner);
        secondCondition.setLifecycleOwner(lifecycleOwner);
        thirdCondition.setLifecycleOwner(lifecycleOwner);
        fourthCondition.setLifecycleOwner(lifecycleOwner);
        fifthCondition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot number passed to updateLiveDataRegistration: 0 enabled, 3
        // loading, 4 refreshing, 6 label, 8 condition, 9 shown, 10 hidden, 11 checked. Ids 1, 2,
        // 5, 7 and 12 are the option includes. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeFirstOption((RadioItemBaseBinding) object, fieldId);
            case 2 :
                return onChangeSecondOption((RadioItemBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRefreshing((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeThirdOption((RadioItemBaseBinding) object, fieldId);
            case 6 :
                return onChangeViewModelLabel((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeFourthOption((RadioItemBaseBinding) object, fieldId);
            case 8 :
                return onChangeViewModelCondition((android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition>) object, fieldId);
            case 9 :
                return onChangeViewModelShown((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHidden((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelChecked((android.arch.lifecycle.LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeFifthOption((RadioItemBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler reacts only to fieldId 0: it ORs one bit into dirtyFlags under the lock and
     * returns true. Any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelEnabled(android.arch.lifecycle.LiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstOption(RadioItemBaseBinding FirstOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondOption(RadioItemBaseBinding SecondOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.arch.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(android.arch.lifecycle.LiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdOption(RadioItemBaseBinding ThirdOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(android.arch.lifecycle.LiveData<Boolean> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthOption(RadioItemBaseBinding FourthOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCondition(android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition> ViewModelCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShown(android.arch.lifecycle.LiveData<Boolean> ViewModelShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidden(android.arch.lifecycle.LiveData<Boolean> ViewModelHidden, int fieldId) {
        // Bit 0x400 is inside both 0x6410 and 0x6440, so a change to hidden recomputes the
        // refreshing and label paths, and those paths then decide whether hidden is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.arch.lifecycle.LiveData<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthOption(RadioItemBaseBinding FifthOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Branch bits added later go only into this local copy, so they never leak into the shared
        // word.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.obtarel.pokota.feature.family.viewmodel.FamilyRefreshConditionSettingViewModel viewModel = this.viewModel;
        boolean viewModelEnabledGet = false;
        boolean viewModelLoadingGet = false;
        boolean viewModelRefreshingGet = false;
        boolean viewModelLabelGet = false;
        boolean viewModelConditionIsNONE = false;
        boolean viewModelConditionIsUNDER_ONE_STAR = false;
        boolean viewModelConditionIsUNDER_TWO_STARS = false;
        boolean viewModelConditionIsUNDER_THREE_STARS = false;
        boolean viewModelConditionIsUNDER_FOUR_STARS = false;
        boolean viewModelShownGet = false;
        boolean viewModelCheckedGet = false;
        boolean viewModelHiddenNotGet = false;

        // 0x6f59 is 0x4000 and 0x2000 plus the bits of all eight view-model LiveData. When only
        // option-include bits such as 0x2 or 0x1000 are set, no LiveData is read.
        if ((dirtyFlags & 0x6f59L) != 0) {
                if ((dirtyFlags & 0x6001L) != 0) {
                        LiveData<Boolean> viewModelEnabled = null;
                        if (viewModel != null) {
                            viewModelEnabled = viewModel.getEnabled();
                        }
                        // Re-registering slot 0 with the current LiveData, or with null, moves the
                        // observer, so later emissions come back through case 0.
                        updateLiveDataRegistration(0, viewModelEnabled);
                        // safeUnbox turns a null view model, a null LiveData or a null value into
                        // false.
                        viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x6008L) != 0) {
                        LiveData<Boolean> viewModelLoading = null;
                        if (viewModel != null) {
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(3, viewModelLoading);
                        viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x6410L) != 0) {
                        LiveData<Boolean> viewModelRefreshing = null;
                        if (viewModel != null) {
                            viewModelRefreshing = viewModel.getRefreshing();
                        }
                        updateLiveDataRegistration(4, viewModelRefreshing);
                        viewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
                    // Records which branch the fallback needs: 0x40000 when refreshing is true and
                    // 0x20000 when it is false. Only 0x20000 leads to hidden being read.
                    if((dirtyFlags & 0x6410L) != 0) {
                        if(viewModelRefreshingGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x6440L) != 0) {
                        LiveData<Boolean> viewModelLabel = null;
                        if (viewModel != null) {
                            viewModelLabel = viewModel.getLabel();
                        }
                        updateLiveDataRegistration(6, viewModelLabel);
                        viewModelLabelGet = ViewDataBinding.safeUnbox(viewModelLabel != null ? viewModelLabel.getValue() : null);
                    if((dirtyFlags & 0x6440L) != 0) {
                        // Same split for label: 0x10000 when true, 0x8000 when false, and only
                        // 0x8000 requires hidden.
                        if(viewModelLabelGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x6100L) != 0) {
                        android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition> viewModelCondition = null;
                        if (viewModel != null) {
                            viewModelCondition = viewModel.getCondition();
                        }
                        updateLiveDataRegistration(8, viewModelCondition);

                        com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition viewModelConditionGet = null;
                        if (viewModelCondition != null) {
                            viewModelConditionGet = viewModelCondition.getValue();
                        }
                        // Comparisons are by identity. A null condition leaves all five flags
                        // false, so no option shows as checked.
                        viewModelConditionIsUNDER_ONE_STAR = viewModelConditionGet == com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition.UNDER_ONE_STAR;
                        viewModelConditionIsNONE = viewModelConditionGet == com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition.NONE;
                        viewModelConditionIsUNDER_TWO_STARS = viewModelConditionGet == com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition.UNDER_TWO_STARS;
                        viewModelConditionIsUNDER_THREE_STARS = viewModelConditionGet == com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition.UNDER_THREE_STARS;
                        viewModelConditionIsUNDER_FOUR_STARS = viewModelConditionGet == com.obtarel.pokota.net.response.FamilyRefreshSetting.Condition.UNDER_FOUR_STARS;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                        LiveData<Boolean> viewModelShown = null;
                        if (viewModel != null) {
                            viewModelShown = viewModel.getShown();
                        }
                        updateLiveDataRegistration(9, viewModelShown);
                        viewModelShownGet = ViewDataBinding.safeUnbox(viewModelShown != null ? viewModelShown.getValue() : null);
                }
                if ((dirtyFlags & 0x6800L) != 0) {
                        LiveData<Boolean> viewModelChecked = null;
                        if (viewModel != null) {
                            viewModelChecked = viewModel.getChecked();
                        }
                        updateLiveDataRegistration(11, viewModelChecked);
                        viewModelCheckedGet = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                }
        }
        // only read when one of the first two options falls back to the hidden state
        if ((dirtyFlags & 0x28000L) != 0) {
            LiveData<Boolean> viewModelHidden = null;
            if (viewModel != null) {
                viewModelHidden = viewModel.getHidden();
            }
            // Example: refreshing is false, so 0x20000 is set and this block runs; if hidden is
            // true, the first option ends up disabled.
            updateLiveDataRegistration(10, viewModelHidden);
            // Stored negated, so a null hidden value counts as not hidden and yields true.
            viewModelHiddenNotGet = !ViewDataBinding.safeUnbox(viewModelHidden != null ? viewModelHidden.getValue() : null);
        }

        // Example: label false and hidden false gives true, so the second option is enabled; label
        // false and hidden true gives false. When the mask is clear the false here is never used,
        // because the matching setEnabled call checks the same mask.
        boolean viewModelLabelGetViewModelHiddenNotGet = ((dirtyFlags & 0x6440L) != 0) ? ((viewModelLabelGet) ? (true) : (viewModelHiddenNotGet)) : false;
        boolean viewModelRefreshingGetViewModelHiddenNotGet = ((dirtyFlags & 0x6410L) != 0) ? ((viewModelRefreshingGet) ? (true) : (viewModelHiddenNotGet)) : false;

        if ((dirtyFlags & 0x6410L) != 0) {
                this.firstCondition.setEnabled(viewModelRefreshingGetViewModelHiddenNotGet);
        }
        // NONE maps to the first option and UNDER_ONE_STAR through UNDER_FOUR_STARS map to the
        // second through fifth. At most one option is checked, because a value equals at most one
        // constant.
        if ((dirtyFlags & 0x6100L) != 0) {
                    this.firstCondition.setChecked(viewModelConditionIsNONE);

                    this.secondCondition.setChecked(viewModelConditionIsUNDER_ONE_STAR);

                    this.thirdCondition.setChecked(viewModelConditionIsUNDER_TWO_STARS);

                    this.fourthCondition.setChecked(viewModelConditionIsUNDER_THREE_STARS);

                    this.fifthCondition.setChecked(viewModelConditionIsUNDER_FOUR_STARS);
        }
        // The texts come from string resources rather than view-model data, so they are set only
        // on full invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {
                this.firstCondition.setText(getRoot().getResources().getString(R.string.family_refresh_none));
                this.secondCondition.setText(getRoot().getResources().getString(R.string.family_refresh_no_star));
                this.thirdCondition.setText(getRoot().getResources().getString(R.string.family_refresh_one_star));
                this.fourthCondition.setText(getRoot().getResources().getString(R.string.family_refresh_two_stars));
                this.fifthCondition.setText(getRoot().getResources().getString(R.string.family_refresh_three_stars));
        }
        if ((dirtyFlags & 0x6440L) != 0) {
                this.secondCondition.setEnabled(viewModelLabelGetViewModelHiddenNotGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                // The third, fourth and fifth options take their enabled state directly from
                // checked, enabled and loading, with no hidden fallback.
                this.thirdCondition.setEnabled(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                this.fourthCondition.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                this.fifthCondition.setEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                // summaryText visibility follows shown through the app's setVisible adapter.
                com.obtarel.pokota.util.BindingAdapters.setVisible(this.summaryText, viewModelShownGet);
        }
        // The includes run after the parent has pushed their inputs, so the new checked, enabled
        // and text values apply in this same pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(firstCondition);
        executeBindingsOn(secondCondition);
        executeBindingsOn(thirdCondition);
        executeBindingsOn(fourthCondition);
        executeBindingsOn(fifthCondition);
    }
}
