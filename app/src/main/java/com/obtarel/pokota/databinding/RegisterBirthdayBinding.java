/*
 * Binds the birthday registration screen to its view model and a birthday string. setBirthday and
 * setViewModel store their value, OR in a dirty bit and request a rebind; changes to the observed
 * LiveData arrive through onFieldChange and set a bit of their own. executeBindings takes and
 * clears the bits, subscribes to the view model's registration-complete LiveData, and sets input
 * and content visibility from its value. It then sets the birthday text and finally runs the
 * included toolbar binding. The bits are 0x1 for the LiveData, 0x2 for the toolbar, 0x4 for the
 * birthday, 0x8 for the view model and 0x10 for a full rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.ageScreening.RegisterBirthdayViewModel;

public class RegisterBirthdayBinding extends RegisterBirthdayBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits inside the view at slot 1, and its binding is stored at slot 6.
        includedLayouts.setIncludes(1, new String[] {"view_toolbar_main_v2"},
            new int[] {6}, new int[] {R.layout.view_toolbar_main_v2});
        viewIds = new SparseIntArray();
        // Only the tap area is found by id. The other slots come from tags on the views.
        viewIds.put(R.id.birthdayTextArea, 7);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Slot 1, the layout that hosts the included toolbar.
     */
    private final RelativeLayout birthdayTextArea2;
    private final TextView birthdayTextView;
    private long dirtyFlags = -1;

    public RegisterBirthdayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private RegisterBirthdayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observed slots: 0 for the view model's LiveData and 1 for the toolbar
        // binding. These match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (Button) bindings[2]
            , (LinearLayout) bindings[5]
            , (ToolbarHolderBaseBinding) bindings[6]
            );
        this.birthdayContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.birthdayTextArea2 = (RelativeLayout) bindings[1];
        this.birthdayTextArea2.setTag(null);
        this.birthdayTextView = (TextView) bindings[4];
        this.birthdayTextView.setTag(null);
        this.nextButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks that executeBindings uses, 0x19 and 0x14, so a full
                // rebind refreshes both visibility and text.
                dirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setBirthday(String birthday) {
        this.birthdayText = birthday;
        synchronized(this) {
            // Only the text mask 0x14 contains 0x4, so a new birthday updates the text without
            // recomputing visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RegisterBirthdayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in mask 0x19, so swapping the view model re-subscribes to the new LiveData
            // and recomputes visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelLoading((android.arch.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((ToolbarHolderBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.arch.lifecycle.MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        switch (fieldId) {
            // Returning true after setting 0x1 lets the base binding schedule a rebind, which then
            // recomputes visibility from the new value.
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarHolderBaseBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String birthday = this.birthdayText;
        RegisterBirthdayViewModel viewModel = this.viewModel;

        int contentVisibility = 0;
        int inputVisibility;

        // Mask 0x19 covers a LiveData change, a new view model and a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            android.arch.lifecycle.MutableLiveData<Boolean> viewModelRegister_birthday_complete = null;
            if (viewModel != null) {
                viewModelRegister_birthday_complete = viewModel.isRegisterBirthdayComplete();
            }
            // Registering slot 0 on each such pass makes later value changes call back into
            // onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelRegister_birthday_complete);

            Boolean registerBirthdayCompleteValue = null;
            if (viewModelRegister_birthday_complete != null) {
                registerBirthdayCompleteValue = viewModelRegister_birthday_complete.getValue();
            }
            // safeUnbox turns a null Boolean into false. So a missing view model or an unset value
            // keeps the input visible and the content gone.
            boolean registerBirthdayComplete = ViewDataBinding.safeUnbox(registerBirthdayCompleteValue);
            if((dirtyFlags & 0x19L) != 0) {
                    if(registerBirthdayComplete) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
            }
            // once registration is complete the input is hidden and the content is shown
            inputVisibility = ((registerBirthdayComplete) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            contentVisibility = ((registerBirthdayComplete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
            // This value is only a placeholder. Visibility is applied under the same 0x19 mask, so
            // in this branch it is never written to a view.
            inputVisibility = 0;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.birthdayContainer.setVisibility(inputVisibility);
            this.nextButton.setVisibility(inputVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }
        // For example, after setBirthday alone the bits are 0x4, so only this block runs and the
        // visibility block above is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTextView, birthday);
        }
        // Runs the toolbar's pending bindings after this layout's own updates.
        executeBindingsOn(toolbarBinding);
    }

}
