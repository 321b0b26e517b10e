/*
 * Binds a launch popup banner layout to a LaunchPopupBannerViewModel. The banner image follows the
 * image-url LiveData, the title view's visibility follows whether the subtitle is non-empty, and
 * the overlay fades opposite to the loading flag. Three LiveData slots (0 image url, 1 subtitle, 2
 * loading) each own one dirty bit, the view model owns 0x8 and a full invalidate owns 0x10.
 * Observers and setViewModel only set bits and request a rebind; executeBindings then uses masks
 * so each view is touched only when one of its inputs changed.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.feature.launch_popup_banner.LaunchPopupBannerViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class LaunchPopupBannerBindingImpl extends LaunchPopupBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null here means no view in the bindings array is found by id.
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public LaunchPopupBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LaunchPopupBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData slots handled in onFieldChange; the views at bindings
        // indices 1 to 4 are the image, the overlay view and two text views.
        super(bindingComponent, root, 3
            , (SimpleDraweeView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.bannerImage.setTag(null);
        this.overlayView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every mask in executeBindings includes it, so a full
                // pass also applies the ripple backgrounds.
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
    public void setViewModel(LaunchPopupBannerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in the image, subtitle and loading masks, so a new view model re-reads
            // and re-registers all three LiveData but leaves the backgrounds alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings with the image-url LiveData, slot 1 with
                // the subtitle and slot 2 with the loading flag, so each case marks that
                // LiveData's own bit.
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(LiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a loading change sets 0x4, which meets only the 0x1c mask, so only
                    // the overlay is rebound and the image and title are left as they are.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock lets changes that arrive mid-pass set
            // new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LaunchPopupBannerViewModel viewModel = this.viewModel;
        LiveData<String> viewModelImageUrl = null;
        String viewModelImageUrlGetValue = null;
        LiveData<String> viewModelSubtitle = null;
        String viewModelSubtitleGetValue = null;
        boolean viewModelSubtitleNotEmpty = false;
        MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoadingGetValue = false;
        boolean overlayVisible = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is the image-url bit plus the view-model and invalidate bits; the two
            // blocks below use 0x1a and 0x1c the same way for subtitle and loading.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageUrl()
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.getImageUrl().getValue()
                        viewModelImageUrlGetValue = viewModelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    // Registering a null LiveData, as happens when the view model is null, leaves
                    // slot 1 without an observer.
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    // A null subtitle LiveData, a null value or a zero-length string ends with
                    // viewModelSubtitleNotEmpty false, which is passed to setVisible for
                    // titleText.
                    if (viewModelSubtitle != null) {
                        // read viewModel.getSubtitle().getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }


                    // read !TextUtils.isEmpty(viewModel.getSubtitle().getValue())
                    viewModelSubtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitleGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // A null loading value unboxes to false, so overlayVisible comes out true: the
                    // overlay is shown whenever loading is not true.
                    safeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                    // the overlay shows while the value is not true
                    overlayVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!safeUnboxViewModelLoadingGetValue));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewExtensionsKt.setImageUri(this.bannerImage, viewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewExtensionsKt.applyVisibilityFadeTransition(this.overlayView, overlayVisible, 300L, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewExtensionsKt.setVisible(this.titleText, viewModelSubtitleNotEmpty);
        }
        // The ripple backgrounds take only resource colours and constants and depend on nothing in
        // the view model. They are applied only when bit 0x10 is set, that is, on the first pass
        // and after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BackgroundExtensions.setRippleBackground(this.titleText, getColorFromResource(this.titleText, R.color.black), getColorFromResource(this.titleText, R.color.black), 1f, 0f, 0f, 0f, 0f, 20f, 0f, 0f, 0f, 0f, true, getColorFromResource(this.titleText, R.color.default_ripple_color));
            BackgroundExtensions.setRippleBackground(this.descriptionText, getColorFromResource(this.descriptionText, R.color.white), getColorFromResource(this.descriptionText, R.color.black), 1f, 0f, 0f, 0f, 0f, 20f, 0f, 0f, 0f, 0f, true, getColorFromResource(this.descriptionText, R.color.default_ripple_color));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getImageUrl()
        flag 1 (0x2L): viewModel.getSubtitle()
        flag 2 (0x4L): viewModel.getLoading()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
