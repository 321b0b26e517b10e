/*
 * Binds the update dialog layout to UpdatePocoKnightDialogFragmentViewModel, putting the view
 * model's confirm string into messageText and its current string into titleText. Both strings come
 * from MutableLiveData registered in slots 0 and 1. Their change handlers, setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits once and rewrites only the text whose bits are set. Bit layout: 0x1 confirm, 0x2
 * current, 0x20 view model, 0x40 full refresh.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.BR;
import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.live.UpdatePocoKnightDialogFragmentViewModel;

public class UpdatePocoKnightContentBinding extends UpdatePocoKnightDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id. Slots 3 to 6 go to the superclass as dialogLayout, aboutIcon,
        // cancelButton and okButton.
        sViewsWithIds.put(R.id.dialog, 3);
        sViewsWithIds.put(R.id.about, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.ok, 6);
    }
    /**
     * Slot 2; receives the value of viewModel.getConfirm().
     */
    @NonNull
    private final TextView messageText;
    @NonNull
    private final RelativeLayout rootLayout;

    public UpdatePocoKnightContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 the root, 1 titleText, 2 messageText, and 3 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpdatePocoKnightContentBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // 2 is the number of LiveData slots watched: confirm and current.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches both the 0x61 and 0x62 masks, so both texts are rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UpdatePocoKnightDialogFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in both masks, so a new view model has both strings re-read and
            // re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds viewModel.getConfirm() and slot 1 holds viewModel.getCurrent(). Any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onTitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered to the confirm LiveData, so a BR._all change marks bit 0x1 and leads to
     * messageText.
     */
    private boolean onMessageChanged(MutableLiveData<java.lang.String> pocoKnightEvent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is registered to the current LiveData, so a BR._all change marks bit 0x2 and leads to
     * titleText.
     */
    private boolean onTitleChanged(MutableLiveData<java.lang.String> pocoKnightEvent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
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
        // The bits are copied and cleared under the lock, so a change during the rebind sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local holds the confirm LiveData first, then is reassigned to the current LiveData
        // when 0x62 matches.
        MutableLiveData<java.lang.String> pocoKnightEvent = null;
        java.lang.String viewModelCurrent = null;
        UpdatePocoKnightDialogFragmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelConfirm = null;

        if ((dirtyFlags & 0x63L) != 0) {


            // Example: only confirm changed, so dirtyFlags is 0x1. This branch runs, the 0x62
            // branch is skipped, and only messageText is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirm
                    pocoKnightEvent = viewModel.getConfirm();
                }
                updateLiveDataRegistration(0, pocoKnightEvent);


                // A null view model or LiveData leaves viewModelConfirm null, and that null is
                // still passed to setText.
                if (pocoKnightEvent != null) {
                    // read viewModel.confirm.getValue()
                    viewModelConfirm = pocoKnightEvent.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.current
                    pocoKnightEvent = viewModel.getCurrent();
                }
                // Registering slot 1 here routes later changes to current through onTitleChanged.
                updateLiveDataRegistration(1, pocoKnightEvent);


                if (pocoKnightEvent != null) {
                    // read viewModel.current.getValue()
                    viewModelCurrent = pocoKnightEvent.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelCurrent);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, viewModelConfirm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
