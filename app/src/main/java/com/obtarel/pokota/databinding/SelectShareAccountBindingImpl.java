/*
 * Binds the share-account screen to three LiveData values of a streaming view model: the start
 * account, a sharing flag and a tag text. Changes arrive through onFieldChange as bits 0x1, 0x2
 * and 0x4, a new view model as 0x8 and a full refresh as 0x10. executeBindings re-reads each
 * LiveData only when its mask (0x19, 0x1a or 0x1c) hits. The account sets the name text; the
 * sharing flag sets colors, clickability, the status ripple and the check icon; and the tag text
 * fills the status text. The row ripple depends on nothing observed, so it is applied only on a
 * full refresh.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.TwitterAccount;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.feature.streaming.StreamingViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class SelectShareAccountBindingImpl extends SelectShareAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar and title are found by id in slots 7 and 8; the other seven views come from
        // slots 0 to 6.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.titleText, 8);
    }
    // views
    private final CoordinatorLayout coordinatorLayout;
    private final TextView accountTypeText;

    private long mDirtyFlags = -1L;

    public SelectShareAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelectShareAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, local ids 0 to 2: the account, sharing and tag-text LiveData, in
        // the order onFieldChange switches on.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[8]
            , (Toolbar) bindings[7]
            );
        this.accountNameText.setTag(null);
        this.rowContainer.setTag(null);
        this.statusText.setTag(null);
        this.statusContainer.setTag(null);
        this.checkIcon.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.accountTypeText = (TextView) bindings[6];
        this.accountTypeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask below, so the pass after this rewrites all views,
                // including the row ripple that only this bit triggers.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(StreamingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model makes all three
            // LiveData be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccount((android.arch.lifecycle.MutableLiveData<TwitterAccount>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSharing((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelScreenName((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.arch.lifecycle.MutableLiveData<TwitterAccount> viewModelAccount, int fieldId) {
        // Id 0 is the value-changed id from the LiveData listener; the bit then limits the pass to
        // the account name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSharing(android.arch.lifecycle.MutableLiveData<Boolean> viewModelIsSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenName(LiveData<String> viewModelScreenName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsSharingGetValueReverse = false;
        int statusTextColor = 0;
        int accountTypeTextColor = 0;
        boolean viewModelIsSharingGetValue = false;
        String accountNameTextValue = null;
        String viewModelScreenNameGetValue = null;
        TwitterAccount viewModelAccountGetValue = null;
        android.arch.lifecycle.MutableLiveData<TwitterAccount> viewModelAccount = null;
        LiveData<String> viewModelScreenName = null;
        boolean viewModelAccountGetValueIsNull = false;
        android.arch.lifecycle.MutableLiveData<Boolean> viewModelIsSharing = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StreamingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        viewModelAccount = ((viewModel != null) ? viewModel.getLiveStartAccount() : null);
                        // Registering under local id 0 routes later values of this LiveData to
                        // onChangeViewModelAccount.
                        updateLiveDataRegistration(0, viewModelAccount);
                        viewModelAccountGetValue = viewModelAccount != null ? viewModelAccount.getValue() : null;
                        // A null view model, a null LiveData or an unset value all count as no
                        // account and take the 0x40 branch.
                        viewModelAccountGetValueIsNull = viewModelAccountGetValue == null;
                        if(viewModelAccountGetValueIsNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        viewModelIsSharing = ((viewModel != null) ? viewModel.getCanTweetTag() : null);
                        updateLiveDataRegistration(1, viewModelIsSharing);
                        viewModelIsSharingGetValue = ViewDataBinding.safeUnbox(viewModelIsSharing != null ? viewModelIsSharing.getValue() : null);
                        if(viewModelIsSharingGetValue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        // Example: sharing true gives black account-type and status text; false or
                        // unset gives light gray for both.
                        if(viewModelIsSharingGetValue) {
                                accountTypeTextColor = getColorFromResource(accountTypeText, R.color.black);
                                statusTextColor = getColorFromResource(statusText, R.color.black);
                        }
                        else {
                                accountTypeTextColor = getColorFromResource(accountTypeText, R.color.lightGray);
                                statusTextColor = getColorFromResource(statusText, R.color.lightGray);
                        }
                        // The reverse drives the check icon, which is shown only while sharing is
                        // false.
                        viewModelIsSharingGetValueReverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsSharingGetValue));
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        viewModelScreenName = ((viewModel != null) ? viewModel.getTweetTagText() : null);
                        updateLiveDataRegistration(2, viewModelScreenName);
                        viewModelScreenNameGetValue = viewModelScreenName != null ? viewModelScreenName.getValue() : null;
                }
        }

        // With an account present, its screenName becomes the row text.
        if ((dirtyFlags & 0x20L) != 0 && viewModelAccountGetValue != null) {
                accountNameTextValue = viewModelAccountGetValue.screenName();
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // Example: no account gives the share_account_not_set string. The else branch
                // nulls the value when the account bits are clear, and the setText below is then
                // skipped by the same 0x19 mask.
                if (viewModelAccountGetValueIsNull) {
                        accountNameTextValue = accountNameText.getResources().getString(R.string.share_account_not_set);
                }
        }
        else {
                accountNameTextValue = null;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.accountNameText, accountNameTextValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Applied only on a full refresh (0x10), with the ripple flag fixed to true and the
            // default ripple color, since none of its arguments depend on observed data.
            BackgroundExtensions.setRippleBackground(this.rowContainer, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.rowContainer, R.color.default_ripple_color));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.statusText.setTextColor(statusTextColor);
            // The status row is clickable, and gets true for the ripple flag, only while sharing
            // is true.
            this.statusContainer.setClickable(viewModelIsSharingGetValue);
            BackgroundExtensions.setRippleBackground(this.statusContainer, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, viewModelIsSharingGetValue, getColorFromResource(this.statusContainer, R.color.default_ripple_color));
            ViewExtensionsKt.setVisible(this.checkIcon, viewModelIsSharingGetValueReverse);
            this.accountTypeText.setTextColor(accountTypeTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The status text shows the current value of the tag-text LiveData.
            TextViewBindingAdapter.setText(this.statusText, viewModelScreenNameGetValue);
        }
    }

}
