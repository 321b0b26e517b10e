package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.family.viewmodel.FamilySettingViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public class FamilySettingBinding extends FamilySettingBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(33);

    private static final SparseIntArray viewIds = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final ToolbarHolderBaseBinding toolbarInclude;
    private final TextView mboundView10;
    private final View mboundView11;
    private final ImageView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView16;
    private final ImageView mboundView17;
    private final View mboundView18;
    private final LinearLayout mboundView2;
    private final TextView mboundView21;
    private final BaseLayoutBinding progressInclude;
    private final View mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView7;
    private final View mboundView8;

    static {
        includes.setIncludes(1, new String[]{"view_toolbar_main_v2"}, new int[]{23}, new int[]{R.layout.view_toolbar_main_v2});
        includes.setIncludes(22, new String[]{"view_progressbar"}, new int[]{26}, new int[]{R.layout.view_progressbar});
        includes.setIncludes(2, new String[]{"view_family_header", "view_preference_switch"}, new int[]{24, 25},
                new int[]{R.layout.view_family_header, R.layout.view_preference_switch});
        viewIds.put(R.id.refresh, 27);
        viewIds.put(R.id.familyMemberListContainer, 28);
        viewIds.put(R.id.familyMemberList, 29);
        viewIds.put(R.id.adminSelectLabel, 30);
        viewIds.put(R.id.requestLabel, 31);
        viewIds.put(R.id.familyIntroLabel, 32);
    }

    public FamilySettingBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 33, includes, viewIds));
    }

    private FamilySettingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 14, (LinearLayout) bindings[9], (TextView) bindings[30], (ConstraintLayout) bindings[19], (TextView) bindings[20], (TextView) bindings[32], (RecyclerView) bindings[29], (LinearLayout) bindings[28], (LinearLayout) bindings[4], (FeedItemBaseBinding) bindings[24], (RelativeLayout) bindings[22], (TextView) bindings[6], (AbstractSwitchBinding) bindings[25], (SwipeRefreshLayout) bindings[27], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (TextView) bindings[31], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.adminSelectContainer.setTag(null);
        this.secondRow.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarInclude = (ToolbarHolderBaseBinding) bindings[23];
        setContainedBinding(this.toolbarInclude);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.progressInclude = (BaseLayoutBinding) bindings[26];
        setContainedBinding(this.progressInclude);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.summaryText.setTag(null);
        this.requestContainer.setTag(null);
        this.thirdRow.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        this.toolbarInclude.invalidateAll();
        super.toolbarInclude.invalidateAll();
        this.settingHeaderInclude.invalidateAll();
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (super.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.settingHeaderInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (41 == variableId) {
            setViewModel((FamilySettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.obtarel.pokota.databinding.FamilySettingBindingBase
    public void setViewModel(FamilySettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        super.toolbarInclude.setLifecycleOwner(lifecycleOwner);
        this.settingHeaderInclude.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwitchInclude((AbstractSwitchBinding) object, fieldId);
            case 1:
                return onChangeViewModelHeaderTitle((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((LiveData) object, fieldId);
            case 3:
                return onChangeHeaderInclude((FeedItemBaseBinding) object, fieldId);
            case 4:
                return onChangeViewModelNotifyEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelAdminLabel((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelIntro((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelCount((LiveData) object, fieldId);
            case 8:
                return onChangeViewModelRefreshText((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelRefreshing((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelRequestEnabled((LiveData) object, fieldId);
            case 11:
                return onChangeViewModelRequestText((LiveData) object, fieldId);
            case 12:
                return onChangeViewModelHintVisible((LiveData) object, fieldId);
            case 13:
                return onChangeViewModelSummary((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSwitchInclude(AbstractSwitchBinding switchInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelHeaderTitle(LiveData<String> headerTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(LiveData<String> subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeHeaderInclude(FeedItemBaseBinding headerInclude, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelNotifyEnabled(LiveData<Boolean> notifyEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelAdminLabel(LiveData<String> adminLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelIntro(LiveData<String> intro, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelCount(LiveData<Integer> count, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshText(LiveData<String> refreshText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> refreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeViewModelRequestEnabled(LiveData<Boolean> requestEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onChangeViewModelRequestText(LiveData<String> requestText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onChangeViewModelHintVisible(LiveData<Boolean> hintVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onChangeViewModelSummary(LiveData<String> summary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FamilySettingViewModel viewModel = this.viewModel;
        String refreshLabelText = null;
        String viewModelHeaderTitleValue;
        String viewModelSubtitleValue;
        boolean viewModelNotifyEnabledBoolean;
        boolean notViewModelNotifyEnabled;
        String viewModelAdminLabelValue;
        String viewModelTitleValue;
        boolean viewModelRefreshingBoolean;
        boolean notViewModelRequestEnabled;
        Integer viewModelCountValue;
        boolean viewModelCountNotNull;
        boolean notViewModelHintVisible;
        String viewModelIntroValue;
        String viewModelRequestTextValue;
        boolean viewModelHintVisibleBoolean;
        String viewModelSummaryValue;
        boolean viewModelRequestEnabledBoolean;
        if ((65526L & dirtyFlags) != 0) {
            if ((dirtyFlags & 49154L) != 0) {
                LiveData<String> viewModelHeaderTitle = viewModel != null ? viewModel.getHeaderTitle() : null;
                updateLiveDataRegistration(1, viewModelHeaderTitle);
                viewModelHeaderTitleValue = viewModelHeaderTitle != null ? viewModelHeaderTitle.getValue() : null;
            } else {
                viewModelHeaderTitleValue = null;
            }
            if ((dirtyFlags & 49156L) != 0) {
                LiveData<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(2, viewModelSubtitle);
                viewModelSubtitleValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
            } else {
                viewModelSubtitleValue = null;
            }
            if ((dirtyFlags & 49168L) != 0) {
                LiveData<Boolean> viewModelNotifyEnabled = viewModel != null ? viewModel.getNotifyEnabled() : null;
                updateLiveDataRegistration(4, viewModelNotifyEnabled);
                viewModelNotifyEnabledBoolean = ViewDataBinding.safeUnbox(viewModelNotifyEnabled != null ? viewModelNotifyEnabled.getValue() : null);
                notViewModelNotifyEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelNotifyEnabledBoolean));
            } else {
                notViewModelNotifyEnabled = false;
                viewModelNotifyEnabledBoolean = false;
            }
            if ((dirtyFlags & 49184L) != 0) {
                LiveData<String> viewModelAdminLabel = viewModel != null ? viewModel.getAdministratorLabelText() : null;
                updateLiveDataRegistration(5, viewModelAdminLabel);
                viewModelAdminLabelValue = viewModelAdminLabel != null ? viewModelAdminLabel.getValue() : null;
            } else {
                viewModelAdminLabelValue = null;
            }
            if ((dirtyFlags & 49216L) != 0) {
                LiveData<String> viewModelIntro = viewModel != null ? viewModel.getIntroductionLabelText() : null;
                updateLiveDataRegistration(6, viewModelIntro);
                viewModelIntroValue = viewModelIntro != null ? viewModelIntro.getValue() : null;
            } else {
                viewModelIntroValue = null;
            }
            if ((dirtyFlags & 49280L) != 0) {
                LiveData<Integer> viewModelCount = viewModel != null ? viewModel.getRefreshTextResId() : null;
                updateLiveDataRegistration(7, viewModelCount);
                viewModelCountValue = viewModelCount != null ? viewModelCount.getValue() : null;
                viewModelCountNotNull = viewModelCountValue != null;
                if ((dirtyFlags & 49280L) != 0) {
                    if (viewModelCountNotNull) {
                        dirtyFlags |= 131072;
                    } else {
                        dirtyFlags |= 65536;
                    }
                }
            } else {
                viewModelCountValue = null;
                viewModelCountNotNull = false;
            }
            if ((dirtyFlags & 49408L) != 0) {
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(8, viewModelTitle);
                viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleValue = null;
            }
            if ((dirtyFlags & 49664L) != 0) {
                MutableLiveData<Boolean> viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(9, viewModelRefreshing);
                viewModelRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            } else {
                viewModelRefreshingBoolean = false;
            }
            if ((dirtyFlags & 50176L) != 0) {
                LiveData<Boolean> viewModelRequestEnabled = viewModel != null ? viewModel.getRequestEnabled() : null;
                updateLiveDataRegistration(10, viewModelRequestEnabled);
                viewModelRequestEnabledBoolean = ViewDataBinding.safeUnbox(viewModelRequestEnabled != null ? viewModelRequestEnabled.getValue() : null);
                notViewModelRequestEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelRequestEnabledBoolean));
            } else {
                viewModelRequestEnabledBoolean = false;
                notViewModelRequestEnabled = false;
            }
            if ((dirtyFlags & 51200L) != 0) {
                LiveData<String> viewModelRequestText = viewModel != null ? viewModel.getRequestText() : null;
                updateLiveDataRegistration(11, viewModelRequestText);
                viewModelRequestTextValue = viewModelRequestText != null ? viewModelRequestText.getValue() : null;
            } else {
                viewModelRequestTextValue = null;
            }
            if ((dirtyFlags & 53248L) != 0) {
                LiveData<Boolean> viewModelHintVisible = viewModel != null ? viewModel.getHintVisible() : null;
                updateLiveDataRegistration(12, viewModelHintVisible);
                viewModelHintVisibleBoolean = ViewDataBinding.safeUnbox(viewModelHintVisible != null ? viewModelHintVisible.getValue() : null);
                notViewModelHintVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelHintVisibleBoolean));
            } else {
                notViewModelHintVisible = false;
                viewModelHintVisibleBoolean = false;
            }
            if ((dirtyFlags & 57344L) != 0) {
                LiveData<String> viewModelSummary = viewModel != null ? viewModel.getSummary() : null;
                updateLiveDataRegistration(13, viewModelSummary);
                viewModelSummaryValue = viewModelSummary != null ? viewModelSummary.getValue() : null;
            } else {
                viewModelSummaryValue = null;
            }
        } else {
            viewModelRequestTextValue = null;
            viewModelHeaderTitleValue = null;
            viewModelSubtitleValue = null;
            viewModelAdminLabelValue = null;
            viewModelSummaryValue = null;
            viewModelTitleValue = null;
            viewModelCountValue = null;
            viewModelIntroValue = null;
            viewModelHintVisibleBoolean = false;
            notViewModelHintVisible = false;
            viewModelRefreshingBoolean = false;
            viewModelRequestEnabledBoolean = false;
            notViewModelNotifyEnabled = false;
            viewModelNotifyEnabledBoolean = false;
            notViewModelRequestEnabled = false;
            viewModelCountNotNull = false;
        }
        String viewModelCountString;
        if ((dirtyFlags & 131072L) != 0) {
            // The count value is a string resource id
            int viewModelCountResId = ViewDataBinding.safeUnbox(viewModelCountValue);
            viewModelCountString = getRoot().getContext().getString(viewModelCountResId);
        } else {
            viewModelCountString = null;
        }
        if ((dirtyFlags & 49280L) != 0) {
            if (viewModelCountNotNull) {
                refreshLabelText = viewModelCountString;
            } else {
                refreshLabelText = this.mboundView16.getResources().getString(R.string.family_refresh_none);
            }
        }
        if ((dirtyFlags & 49168L) != 0) {
            ViewExtensionsKt.setVisible(this.adminSelectContainer, viewModelNotifyEnabledBoolean);
            ViewExtensionsKt.setVisible(this.mboundView10, viewModelNotifyEnabledBoolean);
            ViewExtensionsKt.setVisible(this.mboundView11, viewModelNotifyEnabledBoolean);
            ViewExtensionsKt.setVisible(this.mboundView7, notViewModelNotifyEnabled);
            ViewExtensionsKt.setVisible(this.mboundView8, viewModelNotifyEnabledBoolean);
            ViewExtensionsKt.setVisible(this.thirdRow, viewModelNotifyEnabledBoolean);
        }
        if ((dirtyFlags & 53248L) != 0) {
            ViewExtensionsKt.setVisible(this.secondRow, viewModelHintVisibleBoolean);
            ViewExtensionsKt.setVisible(this.rootLayout, viewModelHintVisibleBoolean);
            super.toolbarInclude.setVerified(viewModelHintVisibleBoolean);
            super.toolbarInclude.setSelected(notViewModelHintVisible);
            ViewExtensionsKt.setVisible(this.mboundView17, viewModelHintVisibleBoolean);
            ViewExtensionsKt.setVisible(this.mboundView18, viewModelHintVisibleBoolean);
            ViewExtensionsKt.setVisible(this.mboundView3, viewModelHintVisibleBoolean);
            this.requestContainer.setClickable(viewModelHintVisibleBoolean);
        }
        if ((51200L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelRequestTextValue);
        }
        if ((49408L & dirtyFlags) != 0) {
            super.toolbarInclude.setStatus(viewModelTitleValue);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelTitleValue);
        }
        if ((dirtyFlags & 49156L) != 0) {
            super.toolbarInclude.setExtra(viewModelSubtitleValue);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitleValue);
        }
        if ((32768L & dirtyFlags) != 0) {
            super.toolbarInclude.setEnabled(true);
            TextViewBindingAdapter.setText(this.mboundView10, this.mboundView10.getResources().getString(R.string.family_admin_select_description));
            TextViewBindingAdapter.setText(this.mboundView7, this.mboundView7.getResources().getString(R.string.family_admin_description));
            this.settingHeaderInclude.setText(getRoot().getResources().getString(R.string.family_settings_notification_label));
        }
        if ((dirtyFlags & 49154L) != 0) {
            super.toolbarInclude.setDescription(viewModelHeaderTitleValue);
        }
        if ((dirtyFlags & 49184L) != 0) {
            super.toolbarInclude.setName(viewModelAdminLabelValue);
        }
        if ((49664L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisible(this.footerLayout, viewModelRefreshingBoolean);
        }
        if ((50176L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisible(this.mboundView13, notViewModelRequestEnabled);
            ViewExtensionsKt.setVisible(this.mboundView14, viewModelRequestEnabledBoolean);
        }
        if ((57344L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelSummaryValue);
        }
        if ((dirtyFlags & 49280L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, refreshLabelText);
        }
        if ((dirtyFlags & 49216L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, viewModelIntroValue);
        }
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(super.toolbarInclude);
        executeBindingsOn(this.settingHeaderInclude);
        executeBindingsOn(this.progressInclude);
    }
}
