/*
 * Keeps a FamilyTitleEditorViewModel and the title editor screen in sync in both directions.
 * executeBindings copies the enabled LiveData into the arrow icon's visibility and the title
 * LiveData into the text field, observing both. On the first full pass it also attaches a text
 * watcher whose InverseBindingListener writes each edit back into the title LiveData. The toolbar
 * include is invalidated, checked, given the lifecycle owner and executed along with this binding.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.family.viewmodel.FamilyTitleEditorViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class FamilyTitleEditorBindingImpl extends FamilyTitleEditorBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray viewIds = new SparseIntArray();
    private InverseBindingListener titleInputandroidTextAttrChanged;
    /**
     * Bit 0 is the enabled LiveData, bit 1 the title LiveData, bit 2 a new view model and bit 3 a
     * full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final ToolbarHolderBaseBinding toolbarInclude;

    static {
        includes.setIncludes(1, new String[]{"view_toolbar_main_v2"}, new int[]{4}, new int[]{R.layout.view_toolbar_main_v2});
        viewIds.put(R.id.titleContainer, 5);
    }

    public FamilyTitleEditorBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewIds));
    }

    private FamilyTitleEditorBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observed slots, matching onFieldChange's two cases; slots 3, 2, 5
        // and 1 become arrowIcon, titleInput, titleContainer and rootLayout.
        super(component, root, 2, (ImageView) bindings[3], (EditText) bindings[2], (RelativeLayout) bindings[5], (RelativeLayout) bindings[1]);
        // Writes the text typed into the title field back to the view model
        this.titleInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override // android.databinding.InverseBindingListener
            public void onChange() {
                String titleInputAndroidTextString = TextViewBindingAdapter.getTextString(FamilyTitleEditorBindingImpl.this.titleInput);
                FamilyTitleEditorViewModel viewModel = FamilyTitleEditorBindingImpl.this.viewModel;
                // A null view model or a null title LiveData silently drops the edit.
                boolean viewModelNotNull = viewModel != null;
                MutableLiveData<String> viewModelTitle = null;
                if (viewModelNotNull) {
                    viewModelTitle = viewModel.getTitle();
                }
                if (viewModelTitle != null) {
                    // Setting the value triggers this binding's observer on slot 1, which sets bit
                    // 1 and writes the text back. TextViewBindingAdapter.setText leaves the field
                    // alone when the text already matches, so the round trip does not rewrite it.
                    viewModelTitle.setValue(titleInputAndroidTextString);
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.arrowIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarInclude = (ToolbarHolderBaseBinding) bindings[4];
        setContainedBinding(this.toolbarInclude);
        this.titleInput.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set; masks 13, 14 and 8 all include it, so the first pass sets
            // visibility and text and also attaches the watcher.
            this.mDirtyFlags = 8L;
        }
        this.toolbarInclude.invalidateAll();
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
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 41 is handled; any other id returns false.
        if (41 == variableId) {
            setViewModel((FamilyTitleEditorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.obtarel.pokota.databinding.FamilyTitleEditorBinding
    public void setViewModel(FamilyTitleEditorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in masks 13 and 14, so both LiveData are fetched again from the new model,
            // but the watcher is not attached again.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(LiveData<Boolean> enabled, int fieldId) {
        // Only field id 0 marks the slot dirty; other ids return false and no rebind follows. The
        // title handler below works the same way with bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock, so edits arriving mid-pass set fresh bits and cause
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FamilyTitleEditorViewModel viewModel = this.viewModel;
        // Starts false so that it has a value when the enabled block is skipped; it is only used
        // under that same mask.
        boolean viewModelEnabledBoolean = false;
        String viewModelTitleValue;
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                LiveData<Boolean> viewModelEnabled = viewModel != null ? viewModel.getEnabled() : null;
                // Registering under id 0 sends later changes to onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelEnabled);
                // A null view model, LiveData or value all give false, which hides the arrow.
                viewModelEnabledBoolean = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((14 & dirtyFlags) != 0) {
                MutableLiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(1, viewModelTitle);
                viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleValue = null;
            }
        } else {
            viewModelTitleValue = null;
        }
        if ((13 & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisible(this.arrowIcon, viewModelEnabledBoolean);
        }
        if ((14 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, viewModelTitleValue);
        }
        // The watcher is attached only on a full invalidation, with the inverse listener as its
        // text-change callback and no before, on or after hooks.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.titleInputandroidTextAttrChanged);
        }
        executeBindingsOn(this.toolbarInclude);
    }
}
