/*
 * Concrete user-voice binding that ties UserVoiceViewModel's two LiveData values to the views:
 * loading selects the send view's background, and text is bound two-way with editVoice. Dirty bits
 * mean 0x1 loading changed, 0x2 text changed, 0x4 model replaced and 0x8 full refresh; setters and
 * LiveData callbacks set them, and executeBindings consumes them. Invalidation, the pending check,
 * the lifecycle owner and execution are all forwarded to the included toolbar binding, so both
 * update in one pass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.review.UserVoiceViewModel;

public class UserVoiceBindingImpl extends UserVoiceBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the container, 2 the EditText and 3 the send view, while 4
        // holds the binding of R.layout.view_toolbar_main_v2, which is included inside slot 1's
        // view; no views are looked up by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"view_toolbar_main_v2"}
            , new int[] {4}
            , new int[] {R.layout.view_toolbar_main_v2});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout layoutRoot;
    // include binding
    private final com.obtarel.pokota.databinding.ToolbarHolderBaseBinding includedToolbar;
    // pending binding flags
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener editTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Inverse side of the two-way text binding: when editVoice's text changes, the current
        // string is written to viewModel.text. Nothing is written if the model or its text
        // LiveData is null, so typing before setViewModel is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.value
            String ViewModelCommentValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(editVoice);
            // viewModel
            UserVoiceViewModel ViewModel = mViewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                // viewModel.text != null
                boolean ViewModelTextJavaLangObjectNull = false;
                // viewModel.text
                android.arch.lifecycle.MutableLiveData<String> ViewModelText = null;

                ViewModelText = ViewModel.getText();

                ViewModelTextJavaLangObjectNull = (ViewModelText) != (null);
                if (ViewModelTextJavaLangObjectNull) {

                    // setValue fires the slot-1 observer, which sets bit 0x2 and schedules a pass;
                    // that pass's setText finds the same string already in the view.
                    ViewModelText.setValue(ViewModelCommentValue);
                }
            }
        }
    };

    public UserVoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserVoiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 holds viewModel.loading and slot
        // 1 holds viewModel.text.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.includedToolbar = (com.obtarel.pokota.databinding.ToolbarHolderBaseBinding) bindings[4];
        setContainedBinding(this.includedToolbar);
        this.textSend.setTag(null);
        this.layoutContainer.setTag(null);
        this.editVoice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces every branch: it is included in masks 0xd and 0xe, and it also
                // gates the text watcher setup.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so a full refresh reaches its views as well.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UserVoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model re-reads loading and text and moves
            // both observers onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar's LiveData observers follow the same lifecycle as this
        // binding's; without an owner, LiveData changes are not observed.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for text.
        // Returning true tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.arch.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is acted on; any other id reports no change, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelText(android.arch.lifecycle.MutableLiveData<String> ViewModelText, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes arriving mid-pass set fresh bits
        // and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        UserVoiceViewModel ViewModel = mViewModel;
        // viewModel.text.value
        String ViewModelTextValue = null;
        // viewModel.loading.value ? @drawable/rectangle_corner20_black : @drawable/rectangle_corner20_gray
        Drawable ViewModelLoadingTextSendBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means a full refresh, a new model or a loading change. For example, a loading
            // emission sets 0x1, enters here, and skips the 0xe text block because 0x1 & 0xe is 0.
            if ((dirtyFlags & 0xdL) != 0) {
                // viewModel.loading
                android.arch.lifecycle.MutableLiveData<Boolean> ViewModelLoading = null;
                if (ViewModel != null) {
                    ViewModelLoading = ViewModel.getLoading();
                }
                // Re-registering moves the slot-0 observer onto the current LiveData and off any
                // previous one; passing null just unregisters it.
                updateLiveDataRegistration(0, ViewModelLoading);

                // read viewModel.loading.value
                boolean ViewModelLoadingValue = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.getValue() : null);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModelLoadingValue) {
                        // Bits 0x20 and 0x10 record which drawable branch was taken, in the local
                        // copy only; mDirtyFlags is not affected.
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // loading true picks rectangle_corner20_black, and false picks
                // rectangle_corner20_gray.
                ViewModelLoadingTextSendBackground = getDrawableFromResource(textSend, (ViewModelLoadingValue) ? R.drawable.rectangle_corner20_black : R.drawable.rectangle_corner20_gray);
            }

            // 0xe means a full refresh, a new model or a text change; a text emission alone sets
            // 0x2 and reaches only this block.
            if ((dirtyFlags & 0xeL) != 0) {
                // viewModel.text
                android.arch.lifecycle.MutableLiveData<String> ViewModelText = null;
                if (ViewModel != null) {
                    ViewModelText = ViewModel.getText();
                }
                updateLiveDataRegistration(1, ViewModelText);

                if (ViewModelText != null) {
                    // read viewModel.text.value
                    ViewModelTextValue = ViewModelText.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.textSend, ViewModelLoadingTextSendBackground);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editVoice, ViewModelTextValue);
        }
        // The watcher is installed only on a full refresh (0x8); setTextWatcher replaces any
        // watcher it previously added rather than stacking another.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editVoice, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after this layout's own views are updated.
        executeBindingsOn(includedToolbar);
    }
}
