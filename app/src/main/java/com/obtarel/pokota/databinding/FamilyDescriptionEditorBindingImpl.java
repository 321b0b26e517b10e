/*
 * Binds the description editor layout in both directions. executeBindings copies the view model's
 * description LiveData into the EditText, and the inverse listener writes the EditText's text back
 * into that LiveData on each edit. A dirty-flag mask records what must be refreshed: 0x1 for a
 * description change, 0x2 for a new view model and 0x4 for a full invalidation. Setters and
 * LiveData callbacks set bits and request a rebind, and executeBindings consumes them. The
 * included toolbar binding is kept in step, because invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.family.viewmodel.FamilyDescriptionEditorViewModel;

public class FamilyDescriptionEditorBindingImpl extends FamilyDescriptionEditorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarHolderBaseBinding toolbarBinding;
    private final LinearLayout editorRoot;
    private final EditText descriptionEditText;
    /**
     * Runs when the EditText's text changes and stores the current text in viewModel.description.
     * It does nothing if either the view model or its description LiveData is null, so text typed
     * before a model is set is not kept.
     */
    private android.databinding.InverseBindingListener descriptionAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEditText);
            // localize variables for thread safety
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel
            FamilyDescriptionEditorViewModel viewModel = FamilyDescriptionEditorBindingImpl.this.viewModel;
            // viewModel.description
            android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts as -1, with all bits set, so everything counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the container RelativeLayout, 2 the
        // EditText and 3 the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included inside view 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, new String[] {"view_toolbar_main_v2"}, new int[] {3}, new int[] {R.layout.view_toolbar_main_v2});
        // No views are looked up by id, so every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    public FamilyDescriptionEditorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * super gets fieldCount 1 because one observable field, the description LiveData under local
     * id 0, can be registered. Mapped views have their tags reset once found, and
     * setContainedBinding makes the toolbar binding a child of this one.
     */
    private FamilyDescriptionEditorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
        );
        this.editorRoot = (LinearLayout) bindings[0];
        this.editorRoot.setTag(null);
        this.toolbarBinding = (ToolbarHolderBaseBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.descriptionEditText = (EditText) bindings[2];
        this.descriptionEditText.setTag(null);
        this.editorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 marks a full rebind, which both refreshes the text and installs the text watcher.
        // The toolbar is invalidated too, so it rebinds in the same pass.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FamilyDescriptionEditorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // On a change, bit 0x1 is marked so the next executeBindings copies the new value into the
        // EditText. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes that arrive during the pass set
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionAndroidArchLifecycleLiveDataGetValue = null;
        FamilyDescriptionEditorViewModel viewModel = this.viewModel;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        // 0x7 covers all three bits, so any of them causes the description to be re-read. The
        // registration call runs even when the LiveData is null, which drops any earlier observer.
        // For example, a null model leaves the text null and nothing observed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
                updateLiveDataRegistration(0, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionAndroidArchLifecycleLiveDataGetValue = viewModelDescription.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The setText adapter skips the update when the text is unchanged, which keeps the
            // inverse listener's write from echoing back into the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEditText, viewModelDescriptionAndroidArchLifecycleLiveDataGetValue);
        }
        // The text watcher is installed only on a full invalidation (0x4), as after construction,
        // and not on every model or text change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionAttrChanged);
        }
        // The toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolbarBinding);
    }
}
