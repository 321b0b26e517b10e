/*
 * Binds the loading screen to a LiveLoadingViewModel whose nine LiveData properties supply texts,
 * image URLs and two visibility flags. setLoadingViewModel and invalidateAll set dirty bits 0x200
 * and 0x400, and each LiveData change reaches onFieldChange through the registration made in
 * executeBindings and sets its own bit from 0x1 to 0x100. executeBindings snapshots the bits under
 * the object lock, re-reads and re-registers only the properties whose mask (own bit plus 0x200
 * and 0x400) is hit, then writes only the matching views. So a single LiveData change updates one
 * view, while a new view model or a full refresh updates all of them.
 */
package com.obtarel.pokota.databinding;

import android.view.View;

import com.obtarel.pokota.R;

public class LiveLoadingBindingImpl extends LiveLoadingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the three views with an id but no expression to slots 9 to 11, following the bound
     * views in slots 0 to 8, for a 12-entry array from mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingAnimationImage, 9);
        sViewsWithIds.put(R.id.tagContainer, 10);
        sViewsWithIds.put(R.id.loadingClose, 11);
    }
    // views
    private final android.widget.TextView captionText;
    private final android.widget.TextView countText;
    private final android.widget.TextView headerText;

    /**
     * Finds all 12 views in one pass over the layout and forwards the array to the private
     * constructor.
     */
    public LiveLoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to the superclass is the number of observable slots, matching ids 0 to 8 used
     * in onFieldChange and updateLiveDataRegistration; another LiveData property would need its
     * own slot, dirty bit and mask.
     */
    private LiveLoadingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // captionText, countText and headerText are not passed to the superclass, so they are held
        // here and set only by executeBindings.
        this.captionText = (android.widget.TextView) bindings[5];
        this.captionText.setTag(null);
        this.countText = (android.widget.TextView) bindings[7];
        this.countText.setTag(null);
        this.headerText = (android.widget.TextView) bindings[6];
        this.headerText.setTag(null);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.loadingImage.setTag(null);
        this.loadingMessage.setTag(null);
        this.loadingRoot.setTag(null);
        this.loadingSubtitle.setTag(null);
        this.loadingTitle.setTag(null);
        this.loadingBackgroundImage.setTag(null);
        setRootTag(root);
        // The first pass thus runs with bit 0x400 alone, which hits every mask and registers
        // observers for whatever view model is present, possibly none.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x400; since every property mask contains 0x400, the next pass
     * re-reads and re-registers all nine properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from a setter, a LiveData change or invalidateAll, until
     * executeBindings takes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new view model sets 0x200, which all nine masks contain, so the next pass swaps the
     * observer registrations from the old model's LiveData to the new ones through
     * updateLiveDataRegistration.
     */
    @Override
    public void setLoadingViewModel(com.obtarel.pokota.feature.live.LiveLoadingViewModel LoadingViewModel) {
        this.mLoadingViewModel = LoadingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 message, 1 header, 2
     * failedToGetAppOpenedInfo, 3 imageUrl, 4 count, 5 backgroundImageUrl, 6 visibility, 7 title,
     * 8 caption; any other slot returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onHeaderChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onFlagChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onImageUrlChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onCountChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onBackgroundChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onVisibilityChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onTitleChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onCaptionChanged((android.arch.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id used when the observed value as a whole changes; it sets bit 0x1, and
     * returning true marks the binding dirty so a rebind follows, while other ids are ignored.
     */
    private boolean onMessageChanged(android.arch.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the header slot, setting bit 0x2.
     */
    private boolean onHeaderChanged(android.arch.lifecycle.LiveData<java.lang.String> object, int fieldId) {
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
    /**
     * Handles slot 2, the failedToGetAppOpenedInfo LiveData, by setting bit 0x4.
     */
    private boolean onFlagChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 3, imageUrl, by setting bit 0x8.
     */
    private boolean onImageUrlChanged(android.arch.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 4, count, by setting bit 0x10.
     */
    private boolean onCountChanged(android.arch.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 5, backgroundImageUrl, by setting bit 0x20.
     */
    private boolean onBackgroundChanged(android.arch.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 6, visibility, by setting bit 0x40.
     */
    private boolean onVisibilityChanged(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 7, title, by setting bit 0x80.
     */
    private boolean onTitleChanged(android.arch.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 8, caption, by setting bit 0x100.
     */
    private boolean onCaptionChanged(android.arch.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each property follows the same steps: fetch its LiveData from the view model, register it
     * under its slot, read the current value, then write the view; a property whose mask is not
     * hit keeps its null local and its view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock used by the setters and change handlers keeps
        // a change that arrives mid-pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loadingViewModel
        com.obtarel.pokota.feature.live.LiveLoadingViewModel loadingViewModel = mLoadingViewModel;
        // loadingViewModel.message
        android.arch.lifecycle.LiveData<java.lang.String> loadingViewModelMessage = null;
        // loadingViewModel.message.getValue()
        java.lang.String loadingViewModelMessageGetValue = null;
        // loadingViewModel.header
        android.arch.lifecycle.LiveData<java.lang.String> loadingViewModelHeader = null;
        // loadingViewModel.header.getValue()
        java.lang.String loadingViewModelHeaderGetValue = null;
        // loadingViewModel.failedToGetAppOpenedInfo
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> loadingViewModelFailedToGetAppOpenedInfo = null;
        // loadingViewModel.failedToGetAppOpenedInfo.getValue()
        java.lang.Boolean loadingViewModelFailedToGetAppOpenedInfoGetValue = null;
        // !android.databinding.ViewDataBinding.safeUnbox(loadingViewModel.failedToGetAppOpenedInfo.getValue())
        boolean notLoadingViewModelFailedToGetAppOpenedInfo = false;
        // loadingViewModel.imageUrl
        android.arch.lifecycle.LiveData<java.lang.String> loadingViewModelImageUrl = null;
        // loadingViewModel.imageUrl.getValue()
        java.lang.String loadingViewModelImageUrlGetValue = null;
        // loadingViewModel.count
        android.arch.lifecycle.LiveData<java.lang.String> loadingViewModelCount = null;
        // loadingViewModel.count.getValue()
        java.lang.String loadingViewModelCountGetValue = null;
        // loadingViewModel.backgroundImageUrl
        android.arch.lifecycle.LiveData<java.lang.String> loadingViewModelBackgroundImageUrl = null;
        // loadingViewModel.backgroundImageUrl.getValue()
        java.lang.String loadingViewModelBackgroundImageUrlGetValue = null;
        // loadingViewModel.visibility
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> loadingViewModelVisibility = null;
        // loadingViewModel.visibility.getValue()
        java.lang.Boolean loadingViewModelVisibilityGetValue = null;
        // android.databinding.ViewDataBinding.safeUnbox(loadingViewModel.visibility.getValue())
        boolean androidDatabindingViewDataBindingSafeUnboxLoadingViewModelVisibilityGetValue = false;
        // loadingViewModel.title
        android.arch.lifecycle.LiveData<java.lang.String> loadingViewModelTitle = null;
        // loadingViewModel.title.getValue()
        java.lang.String loadingViewModelTitleGetValue = null;
        // loadingViewModel.caption
        android.arch.lifecycle.LiveData<java.lang.String> loadingViewModelCaption = null;
        // loadingViewModel.caption.getValue()
        java.lang.String loadingViewModelCaptionGetValue = null;

        // 0x7ff covers all eleven bits, so this guard skips the reads only when nothing is
        // pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is message bit 0x1 plus 0x200 (new view model) and 0x400 (full refresh); for
            // example a title change alone sets 0x80, which misses this mask, so the message is
            // neither re-read nor rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    // Without a view model every LiveData local stays null, so each text view is
                    // set with null, the subtitle flag computes to true and the root flag to
                    // false.
                    if (loadingViewModel != null) {
                        // read loadingViewModel.message
                        loadingViewModelMessage = loadingViewModel.getMessage();
                    }
                    // Registering a null LiveData releases slot 0, so once the view model is
                    // cleared or replaced the old message LiveData no longer marks this binding
                    // dirty.
                    updateLiveDataRegistration(0, loadingViewModelMessage);


                    // A LiveData with no value yet leaves the local null, which is passed to
                    // setText as it is.
                    if (loadingViewModelMessage != null) {
                        // read loadingViewModel.message.getValue()
                        loadingViewModelMessageGetValue = loadingViewModelMessage.getValue();
                    }
            }
            // 0x602 combines header bit 0x2 with the shared 0x600.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.header
                        loadingViewModelHeader = loadingViewModel.getHeader();
                    }
                    updateLiveDataRegistration(1, loadingViewModelHeader);


                    if (loadingViewModelHeader != null) {
                        // read loadingViewModel.header.getValue()
                        loadingViewModelHeaderGetValue = loadingViewModelHeader.getValue();
                    }
            }
            // The subtitle flag is inverted: true gives false, while false, null or a missing view
            // model unbox to false and give true, the value later passed to setVisible for
            // loadingSubtitle.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.failedToGetAppOpenedInfo
                        loadingViewModelFailedToGetAppOpenedInfo = loadingViewModel.getFailedToGetAppOpenedInfo();
                    }
                    updateLiveDataRegistration(2, loadingViewModelFailedToGetAppOpenedInfo);


                    if (loadingViewModelFailedToGetAppOpenedInfo != null) {
                        // read loadingViewModel.failedToGetAppOpenedInfo.getValue()
                        loadingViewModelFailedToGetAppOpenedInfoGetValue = loadingViewModelFailedToGetAppOpenedInfo.getValue();
                    }


                    // read !android.databinding.ViewDataBinding.safeUnbox(loadingViewModel.failedToGetAppOpenedInfo.getValue())
                    notLoadingViewModelFailedToGetAppOpenedInfo = android.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!android.databinding.ViewDataBinding.safeUnbox(loadingViewModelFailedToGetAppOpenedInfoGetValue)));
            }
            // imageUrl feeds loadingImage through loadImage, whereas backgroundImageUrl below goes
            // to loadingBackgroundImage through setImageUri; keep the two pairs apart when
            // editing.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.imageUrl
                        loadingViewModelImageUrl = loadingViewModel.getImageUrl();
                    }
                    updateLiveDataRegistration(3, loadingViewModelImageUrl);


                    if (loadingViewModelImageUrl != null) {
                        // read loadingViewModel.imageUrl.getValue()
                        loadingViewModelImageUrlGetValue = loadingViewModelImageUrl.getValue();
                    }
            }
            // count is a String LiveData and is shown as given, with no number formatting.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.count
                        loadingViewModelCount = loadingViewModel.getCount();
                    }
                    updateLiveDataRegistration(4, loadingViewModelCount);


                    if (loadingViewModelCount != null) {
                        // read loadingViewModel.count.getValue()
                        loadingViewModelCountGetValue = loadingViewModelCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.backgroundImageUrl
                        loadingViewModelBackgroundImageUrl = loadingViewModel.getBackgroundImageUrl();
                    }
                    updateLiveDataRegistration(5, loadingViewModelBackgroundImageUrl);


                    if (loadingViewModelBackgroundImageUrl != null) {
                        // read loadingViewModel.backgroundImageUrl.getValue()
                        loadingViewModelBackgroundImageUrlGetValue = loadingViewModelBackgroundImageUrl.getValue();
                    }
            }
            // visibility unboxes directly, so a null or unset value gives false for loadingRoot.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.visibility
                        loadingViewModelVisibility = loadingViewModel.getVisibility();
                    }
                    updateLiveDataRegistration(6, loadingViewModelVisibility);


                    if (loadingViewModelVisibility != null) {
                        // read loadingViewModel.visibility.getValue()
                        loadingViewModelVisibilityGetValue = loadingViewModelVisibility.getValue();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(loadingViewModel.visibility.getValue())
                    androidDatabindingViewDataBindingSafeUnboxLoadingViewModelVisibilityGetValue = android.databinding.ViewDataBinding.safeUnbox(loadingViewModelVisibilityGetValue);
            }
            // title goes to loadingTitle; caption, header and count go to the private fields
            // captionText, headerText and countText.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.title
                        loadingViewModelTitle = loadingViewModel.getTitle();
                    }
                    updateLiveDataRegistration(7, loadingViewModelTitle);


                    if (loadingViewModelTitle != null) {
                        // read loadingViewModel.title.getValue()
                        loadingViewModelTitleGetValue = loadingViewModelTitle.getValue();
                    }
            }
            // Caption bit 0x100 plus the shared 0x600 gives the mask 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (loadingViewModel != null) {
                        // read loadingViewModel.caption
                        loadingViewModelCaption = loadingViewModel.getCaption();
                    }
                    updateLiveDataRegistration(8, loadingViewModelCaption);


                    if (loadingViewModelCaption != null) {
                        // read loadingViewModel.caption.getValue()
                        loadingViewModelCaptionGetValue = loadingViewModelCaption.getValue();
                    }
            }
        }
        // The write stage repeats each property's mask so only views whose inputs were re-read are
        // set; the writes do not follow the property order and each one is independent of the
        // others.
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loadingTitle, loadingViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            com.obtarel.pokota.extention.DraweeViewExtensionsKt.loadImage(this.loadingImage, loadingViewModelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.loadingRoot, androidDatabindingViewDataBindingSafeUnboxLoadingViewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.loadingSubtitle, notLoadingViewModelFailedToGetAppOpenedInfo);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            com.obtarel.pokota.util.ViewExtensionsKt.setImageUri(this.loadingBackgroundImage, loadingViewModelBackgroundImageUrlGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, loadingViewModelCaptionGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, loadingViewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, loadingViewModelCountGetValue);
        }
        // loadingMessage receives the message text under mask 0x601, the same mask as its read
        // block above.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loadingMessage, loadingViewModelMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
