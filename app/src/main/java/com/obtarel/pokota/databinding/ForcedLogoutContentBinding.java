/*
 * Binds the forced-logout screen's views to a ForcedLogoutViewModel, and records which of its five
 * LiveData sources, or the view model itself, changed as bits in mDirtyFlags. Setters and LiveData
 * callbacks only set bits and request a rebind. executeBindings later copies and clears the bits
 * under the object's lock, then re-reads only the sources whose bits are set. It re-registers
 * observers for those sources and pushes their values into the views. Fixed styling (resource
 * texts and backgrounds) is applied only on a full rebind, which the constructor requests through
 * invalidateAll once every view field is assigned.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.SnsAccount;
import com.obtarel.pokota.feature.signup.ForcedLogoutViewModel;

public class ForcedLogoutContentBinding extends ForcedLogoutBinding {

    /**
     * sIncludes is null because this layout has no included layouts. sViewsWithIds sends the
     * pageTitle view to slot 8 of the bindings array, and the remaining slots come from views
     * marked for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageTitle, 8);
    }
    private final ScrollView scrollView;
    private final TextView titleText;

    public ForcedLogoutContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and returns a 9-slot array (indices 0 to 8),
        // which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForcedLogoutContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, matching local field ids 0 to 4 in
        // onFieldChange. The array slots hand the superclass the views it keeps.
        super(bindingComponent, root, 5
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Once the views are captured their tags are cleared, and root gets the binding's own tag
        // through setRootTag.
        this.icon.setTag(null);
        this.aboutMailerText.setTag(null);
        this.loginButton.setTag(null);
        this.loginWithOtherText.setTag(null);
        // scrollView and titleText are kept here rather than in the superclass. Of the two, only
        // titleText is written in executeBindings.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.accountNameText.setTag(null);
        this.socialLoginText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits. Bit 0x40 alone is enough,
                // because every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70,
                // 0x40) contains it, so the next pass re-reads all sources and reapplies the fixed
                // styling.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, and that includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ForcedLogoutViewModel viewModel) {
        // Only the flag update runs under the lock. Bit 0x20 is in every view-model mask, so
        // swapping view models re-reads all five LiveData and rebinds their views, but it skips
        // the 0x40-only styling block.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        // 41 is the id of the viewModel variable
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // icon, 1 kind, 2 name, 3 title, 4 subtitle. Any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconRes((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelKind((android.arch.lifecycle.MutableLiveData<SnsAccount.Kind>) object, fieldId);
            case 2 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the LiveData value itself changed, sets this source's bit (0x1 here)
     * and returns true. The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewModelIconRes(LiveData<Integer> ViewModelIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKind(android.arch.lifecycle.MutableLiveData<SnsAccount.Kind> ViewModelKind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.arch.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelKindEqualsTWITTER = false;
        String viewModelSubtitleGet = null;
        String viewModelNameGet = null;
        String viewModelTitleGet = null;
        int viewModelIconResGet = 0;
        com.obtarel.pokota.feature.signup.ForcedLogoutViewModel viewModel = this.viewModel;
        android.arch.lifecycle.MutableLiveData<SnsAccount.Kind> viewModelKind = null;
        LiveData<String> viewModelName1 = null;
        android.arch.lifecycle.MutableLiveData<String> viewModelTitle2 = null;
        LiveData<Integer> viewModelIconRes = null;
        SnsAccount.Kind viewModelKindGet = null;
        LiveData<String> viewModelSubtitle1 = null;

        // 0x7f covers all seven bits. If none are set nothing is read, and the defaults above stay
        // in place.
        if ((dirtyFlags & 0x7fL) != 0) {


            // This block runs for the icon bit, the view-model bit or the full-rebind bit. The
            // registration call also runs with null when there is no view model, so slot 0 stops
            // following the old view model's LiveData.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIconRes()
                        viewModelIconRes = viewModel.getIconRes();
                    }
                    updateLiveDataRegistration(0, viewModelIconRes);


                    // read viewModel.getIconRes().getValue()
                    viewModelIconResGet = ViewDataBinding.safeUnbox(viewModelIconRes != null ? viewModelIconRes.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getKind()
                        viewModelKind = viewModel.getKind();
                    }
                    updateLiveDataRegistration(1, viewModelKind);


                    if (viewModelKind != null) {
                        // read viewModel.getKind().getValue()
                        viewModelKindGet = viewModelKind.getValue();
                    }


                    // read viewModel.getKind().getValue() == com.obtarel.pokota.entity.SnsAccount.Kind.TWITTER
                    viewModelKindEqualsTWITTER = (viewModelKindGet) == (com.obtarel.pokota.entity.SnsAccount.Kind.TWITTER);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName1 = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName1);


                    if (viewModelName1 != null) {
                        // read viewModel.getName().getValue()
                        viewModelNameGet = viewModelName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle2 = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle2);


                    if (viewModelTitle2 != null) {
                        // read viewModel.getTitle().getValue()
                        viewModelTitleGet = viewModelTitle2.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        viewModelSubtitle1 = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(4, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.getSubtitle().getValue()
                        viewModelSubtitleGet = viewModelSubtitle1.getValue();
                    }
            }
        }
        // For example, when only the icon LiveData changed (0x1), just this icon update runs.
        // Every other view keeps its value.
        if ((dirtyFlags & 0x61L) != 0) {

            com.obtarel.pokota.util.ViewExtensionsKt.setImageResource(this.icon, viewModelIconResGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only on the full-rebind bit, since its inputs come from resources
            // and the view model does not affect them.
            com.obtarel.pokota.extention.TextViewExtensionsKt.applyText(this.aboutMailerText, this.aboutMailerText.getResources().getString(R.string.about_mailer));
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.loginButton, getColorFromResource(loginButton, R.color.transparent), getColorFromResource(loginButton, R.color.black), 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, getColorFromResource(loginButton, R.color.default_ripple_color));
            com.obtarel.pokota.extention.TextViewExtensionsKt.applyText(this.loginWithOtherText, this.loginWithOtherText.getResources().getString(R.string.login_with_other_account));
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.socialLoginText, 0, getColorFromResource(this.socialLoginText, R.color.black), 2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 10.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // titleText shows the subtitle LiveData, while socialLoginText below shows the title
            // LiveData.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.socialLoginText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // socialLoginText is visible only when the kind is TWITTER. A null kind or a missing
            // view model hides it.
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.socialLoginText, viewModelKindEqualsTWITTER);
        }
    }
    // bits 0-4: the view model's live data fields, bit 5: viewModel, bit 6: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
