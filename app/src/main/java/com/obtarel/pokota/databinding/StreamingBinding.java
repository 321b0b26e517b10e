package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.feature.streaming.StreamingService;
import com.obtarel.pokota.feature.streaming.StreamingViewModel;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.net.response.UserResource;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class StreamingBinding extends ActivityStreamingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(69);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                2,
                new String[]{"view_bg_mode"},
                new int[]{39},
                new int[]{R.layout.view_bg_mode});
        sIncludes.setIncludes(
                6,
                new String[]{"view_live_profile"},
                new int[]{40},
                new int[]{R.layout.view_live_profile});
        sIncludes.setIncludes(
                0,
                new String[]{"view_radio_mode"},
                new int[]{38},
                new int[]{R.layout.view_radio_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.maskViewBackground, 41);
        sViewsWithIds.put(R.id.animationGiftView, 42);
        sViewsWithIds.put(R.id.listenerRecyclerView, 43);
        sViewsWithIds.put(R.id.giftEventContainer, 44);
        sViewsWithIds.put(R.id.giftRarityEventView, 45);
        sViewsWithIds.put(R.id.giftEventView1, 46);
        sViewsWithIds.put(R.id.giftEventView2, 47);
        sViewsWithIds.put(R.id.enterUserEffectView, 48);
        sViewsWithIds.put(R.id.listenerStampView4, 49);
        sViewsWithIds.put(R.id.listenerStampView3, 50);
        sViewsWithIds.put(R.id.listenerStampView2, 51);
        sViewsWithIds.put(R.id.listenerStampView1, 52);
        sViewsWithIds.put(R.id.footer, 53);
        sViewsWithIds.put(R.id.otherActionButton, 54);
        sViewsWithIds.put(R.id.ranking, 55);
        sViewsWithIds.put(R.id.commentSubmit, 56);
        sViewsWithIds.put(R.id.tagListView, 57);
        sViewsWithIds.put(R.id.eventList, 58);
        sViewsWithIds.put(R.id.heartEventContainer, 59);
        sViewsWithIds.put(R.id.commentTrafficJamsContainer, 60);
        sViewsWithIds.put(R.id.commentTrafficJamsText, 61);
        sViewsWithIds.put(R.id.levelUp, 62);
        sViewsWithIds.put(R.id.badgeGetView, 63);
        sViewsWithIds.put(R.id.knightImageFrame, 64);
        sViewsWithIds.put(R.id.knightImage, 65);
        sViewsWithIds.put(R.id.pocoKnightText, 66);
        sViewsWithIds.put(R.id.bigProfileContainer, 67);
        sViewsWithIds.put(R.id.shareAccountContainer, 68);
    }

    private final View dimView;
    private final View dividerView2;
    private final LinearLayout footerLayout;
    private final FrameLayout headerFrame;
    private final FrameLayout mainFrame;
    private final ProgressBar progressBar;
    private final Space spaceBottom;
    private final Space spaceTop;
    private final ConstraintLayout rootConstraintLayout;
    private final AbstractFitImageBinding radioModeBinding;
    private final TextBaseBinding bgModeBinding;
    private InverseBindingListener commentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommentText()
            String commentTextGet = TextViewBindingAdapter.getTextString(editComment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCommentText()
            android.arch.lifecycle.MutableLiveData<String> viewModelGetCommentText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetCommentText = viewModel.getCommentText();

                if (viewModelGetCommentText != null) {
                    viewModelGetCommentText.setValue(((String) (commentTextGet)));
                }
            }
        }
    };
    private InverseBindingListener commentSubmitAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCommentSubmit()
            String commentSubmitGet = TextViewBindingAdapter.getTextString(editSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCommentSubmit()
            android.arch.lifecycle.MutableLiveData<String> viewModelGetCommentSubmit = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetCommentSubmit = viewModel.getCommentSubmit();

                if (viewModelGetCommentSubmit != null) {
                    viewModelGetCommentSubmit.setValue(((String) (commentSubmitGet)));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    private StreamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
                , (com.obtarel.pokota.widget.alphamaskmovie.AlphaMaskMovieView) bindings[42]
                , (com.obtarel.pokota.widget.BadgeGetView) bindings[63]
                , (android.widget.FrameLayout) bindings[67]
                , (android.widget.ImageButton) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[28]
                , (com.obtarel.pokota.widget.ExtraContainerView) bindings[56]
                , (android.widget.RelativeLayout) bindings[60]
                , (android.widget.TextView) bindings[61]
                , (android.widget.EditText) bindings[29]
                , (com.obtarel.pokota.widget.EnterUserEffectView) bindings[48]
                , (com.obtarel.pokota.widget.AlwaysScrollableRecyclerView) bindings[58]
                , (com.obtarel.pokota.widget.LiveFestivalRankView) bindings[9]
                , (android.widget.ImageButton) bindings[15]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.FrameLayout) bindings[37]
                , (android.widget.FrameLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[44]
                , (com.obtarel.pokota.widget.GiftEventView) bindings[46]
                , (com.obtarel.pokota.widget.GiftEventView) bindings[47]
                , (com.obtarel.pokota.widget.GiftRarityEventView) bindings[45]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.obtarel.pokota.widget.HeartView) bindings[59]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[65]
                , (android.widget.FrameLayout) bindings[64]
                , (com.obtarel.pokota.widget.LevelUpView) bindings[62]
                , (android.support.v7.widget.RecyclerView) bindings[43]
                , (com.obtarel.pokota.widget.ListenerStampView) bindings[52]
                , (com.obtarel.pokota.widget.ListenerStampView) bindings[51]
                , (com.obtarel.pokota.widget.ListenerStampView) bindings[50]
                , (com.obtarel.pokota.widget.ListenerStampView) bindings[49]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[41]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[66]
                , (LiveAvatarBinding) bindings[40]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[33]
                , (android.support.v7.widget.RecyclerView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.support.constraint.Guideline) bindings[31]
                , (android.widget.FrameLayout) bindings[68]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (com.obtarel.pokota.widget.LiveTagListView) bindings[57]
                , (android.view.TextureView) bindings[1]
                , (android.widget.EditText) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[13]
        );
        this.closeButton.setTag(null);
        this.imageBadge.setTag(null);
        this.layoutBottom.setTag(null);
        this.editComment.setTag(null);
        this.festivalRank.setTag(null);
        this.sendButton.setTag(null);
        this.imageLogo.setTag(null);
        this.frameTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.imageBackground.setTag(null);
        this.layoutOverlay.setTag(null);
        this.imageNotice.setTag(null);
        this.imageAvatar.setTag(null);
        this.textCount.setTag(null);
        this.imageArrow.setTag(null);
        this.headerFrame = (android.widget.FrameLayout) bindings[0];
        this.headerFrame.setTag(null);
        this.radioModeBinding = (AbstractFitImageBinding) bindings[38];
        setContainedBinding(this.radioModeBinding);
        this.mainFrame = (android.widget.FrameLayout) bindings[2];
        this.mainFrame.setTag(null);
        this.bgModeBinding = (TextBaseBinding) bindings[39];
        setContainedBinding(this.bgModeBinding);
        this.dividerView2 = (android.view.View) bindings[21];
        this.dividerView2.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[22];
        this.footerLayout.setTag(null);
        this.spaceTop = (android.widget.Space) bindings[23];
        this.spaceTop.setTag(null);
        this.spaceBottom = (android.widget.Space) bindings[26];
        this.spaceBottom.setTag(null);
        this.dimView = (android.view.View) bindings[35];
        this.dimView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[36];
        this.progressBar.setTag(null);
        this.rootConstraintLayout = (android.support.constraint.ConstraintLayout) bindings[4];
        this.rootConstraintLayout.setTag(null);
        this.imageFlag.setTag(null);
        this.frameContent.setTag(null);
        this.textSubtitle.setTag(null);
        this.imageCrown.setTag(null);
        this.imageRibbon.setTag(null);
        this.recyclerGifts.setTag(null);
        this.textHint.setTag(null);
        this.guidelineCenter.setTag(null);
        this.textPrice.setTag(null);
        this.textDuration.setTag(null);
        this.textureVideo.setTag(null);
        this.editSearch.setTag(null);
        this.textError.setTag(null);
        this.viewSpacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public StreamingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        radioModeBinding.invalidateAll();
        bgModeBinding.invalidateAll();
        liveProfileBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (radioModeBinding.hasPendingBindings()) {
            return true;
        }
        if (bgModeBinding.hasPendingBindings()) {
            return true;
        }
        if (liveProfileBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(StreamingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        radioModeBinding.setLifecycleOwner(lifecycleOwner);
        bgModeBinding.setLifecycleOwner(lifecycleOwner);
        liveProfileBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onKnightVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onProfileChanged((LiveAvatarBinding) object, fieldId);
            case 2:
                return onBackgroundVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onInitializedChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onCommentTextChanged((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5:
                return onSearchVisibleChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onLightModeChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onCommentSubmitChanged((android.arch.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onEnableAudioTrackChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onLiveResourceChanged((android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.net.response.LiveResource>) object, fieldId);
            case 10:
                return onStreamingStateChanged((android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.feature.streaming.StreamingService.StreamingState>) object, fieldId);
            case 11:
                return onTopBarVisibleChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onSubmitEnabledChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onControlsVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onFirebaseVisibleChanged((android.arch.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onLoadingChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onUserChanged((android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.net.response.UserResource>) object, fieldId);
            case 17:
                return onLiveProfileVisibleChanged((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onKnightVisibleChanged(LiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProfileChanged(LiveAvatarBinding profile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBackgroundVisibleChanged(LiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInitializedChanged(LiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCommentTextChanged(android.arch.lifecycle.MutableLiveData<String> liveText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSearchVisibleChanged(android.arch.lifecycle.MutableLiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLightModeChanged(LiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCommentSubmitChanged(android.arch.lifecycle.MutableLiveData<String> liveText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onEnableAudioTrackChanged(android.arch.lifecycle.MutableLiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveResourceChanged(android.arch.lifecycle.MutableLiveData<LiveResource> liveResource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStreamingStateChanged(android.arch.lifecycle.MutableLiveData<StreamingService.StreamingState> streamingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTopBarVisibleChanged(android.arch.lifecycle.MutableLiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubmitEnabledChanged(LiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onControlsVisibleChanged(LiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onFirebaseVisibleChanged(LiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(android.arch.lifecycle.MutableLiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onUserChanged(android.arch.lifecycle.MutableLiveData<UserResource> user, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLiveProfileVisibleChanged(android.arch.lifecycle.MutableLiveData<Boolean> liveFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StreamingViewModel viewModel = this.viewModel;
        String commentText;
        boolean searchHidden;
        Boolean lightModeValue;
        LiveData<Boolean> lightModeData;
        boolean knightVisible;
        boolean backgroundVisible;
        boolean overlayVisible;
        String commentSubmit;
        Drawable headerBackground;
        Drawable muteIcon;
        boolean topBarHidden;
        LiveResource liveResource;
        boolean submitEnabled;
        int submitTextColor;
        boolean firebaseVisible;
        int subtitleTextColor;
        int countTextColor;
        boolean initialized;
        boolean liveProfileVisible;
        boolean searchVisible;
        float profileAlpha;
        boolean controlsVisible;
        int backgroundColor;
        boolean liveProfileHidden;
        boolean controlsClickable;
        boolean topBarVisible;
        boolean notInitialized;
        boolean notLightMode;
        boolean lightMode;
        boolean streaming;
        String profileImageUrl;
        boolean loading;
        if ((0xffffdL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc0001L) != 0L) {
                LiveData<Boolean> isKnightVisible;
                if (viewModel != null) {
                    isKnightVisible = viewModel.isKnightVisible();
                } else {
                    isKnightVisible = null;
                }
                updateLiveDataRegistration(0, isKnightVisible);
                knightVisible = ViewDataBinding.safeUnbox(isKnightVisible != null ? isKnightVisible.getValue() : null);
            } else {
                knightVisible = false;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                LiveData<Boolean> isBackgroundVisible;
                if (viewModel != null) {
                    isBackgroundVisible = viewModel.isBackgroundVisible();
                } else {
                    isBackgroundVisible = null;
                }
                updateLiveDataRegistration(2, isBackgroundVisible);
                backgroundVisible = ViewDataBinding.safeUnbox(isBackgroundVisible != null ? isBackgroundVisible.getValue() : null);
            } else {
                backgroundVisible = false;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                LiveData<Boolean> isInitialized;
                if (viewModel != null) {
                    isInitialized = viewModel.isInitialized();
                } else {
                    isInitialized = null;
                }
                updateLiveDataRegistration(3, isInitialized);
                initialized = ViewDataBinding.safeUnbox(isInitialized != null ? isInitialized.getValue() : null);
                notInitialized = ViewDataBinding.safeUnbox(Boolean.valueOf(!initialized));
            } else {
                initialized = false;
                notInitialized = false;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                android.arch.lifecycle.MutableLiveData<String> commentTextData;
                if (viewModel != null) {
                    commentTextData = viewModel.getCommentText();
                } else {
                    commentTextData = null;
                }
                updateLiveDataRegistration(4, commentTextData);
                if (commentTextData != null) {
                    commentText = commentTextData.getValue();
                } else {
                    commentText = null;
                }
            } else {
                commentText = null;
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                android.arch.lifecycle.MutableLiveData<Boolean> isSearchVisible;
                if (viewModel != null) {
                    isSearchVisible = viewModel.isSearchVisible();
                } else {
                    isSearchVisible = null;
                }
                updateLiveDataRegistration(5, isSearchVisible);
                searchVisible = ViewDataBinding.safeUnbox(isSearchVisible != null ? isSearchVisible.getValue() : null);
                searchHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!searchVisible));
            } else {
                searchVisible = false;
                searchHidden = false;
            }
            // light mode picks the root background colour and the header image
            int backgroundColorRes = R.color.white;
            long lightModeFlags = dirtyFlags & 0xc0040L;
            if (lightModeFlags != 0L) {
                if (viewModel != null) {
                    lightModeData = viewModel.isLightMode();
                } else {
                    lightModeData = null;
                }
                updateLiveDataRegistration(6, lightModeData);
                if (lightModeData != null) {
                    lightModeValue = lightModeData.getValue();
                } else {
                    lightModeValue = null;
                }
                lightMode = ViewDataBinding.safeUnbox(lightModeValue);
                if (lightModeFlags != 0L) {
                    if (lightMode) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                FrameLayout rootFrame;
                if (lightMode) {
                    rootFrame = this.headerFrame;
                } else {
                    rootFrame = this.headerFrame;
                    backgroundColorRes = android.R.color.black;
                }
                backgroundColor = getColorFromResource(rootFrame, backgroundColorRes);
                notLightMode = !lightMode;
                if ((dirtyFlags & 0xc0040L) != 0L) {
                    if (notLightMode) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                ImageView headerView;
                int headerRes;
                if (notLightMode) {
                    headerView = this.imageBackground;
                    headerRes = R.drawable.live_header_background;
                } else {
                    headerView = this.imageBackground;
                    headerRes = R.drawable.live_header_white_background;
                }
                headerBackground = getDrawableFromResource(headerView, headerRes);
                overlayVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notLightMode));
            } else {
                lightModeData = null;
                headerBackground = null;
                lightModeValue = null;
                overlayVisible = false;
                backgroundColor = 0;
                notLightMode = false;
                lightMode = false;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                android.arch.lifecycle.MutableLiveData<String> commentSubmitData;
                if (viewModel != null) {
                    commentSubmitData = viewModel.getCommentSubmit();
                } else {
                    commentSubmitData = null;
                }
                updateLiveDataRegistration(7, commentSubmitData);
                if (commentSubmitData != null) {
                    commentSubmit = commentSubmitData.getValue();
                } else {
                    commentSubmit = null;
                }
            } else {
                commentSubmit = null;
            }
            long audioTrackFlags = dirtyFlags & 0xc0100L;
            if (audioTrackFlags != 0L) {
                android.arch.lifecycle.MutableLiveData<Boolean> enableAudioTrack;
                if (viewModel != null) {
                    enableAudioTrack = viewModel.getEnableAudioTrack();
                } else {
                    enableAudioTrack = null;
                }
                updateLiveDataRegistration(8, enableAudioTrack);
                boolean audioTrackEnabled = ViewDataBinding.safeUnbox(enableAudioTrack != null ? enableAudioTrack.getValue() : null);
                if (audioTrackFlags != 0L) {
                    if (audioTrackEnabled) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                ImageView muteView;
                int muteRes;
                if (audioTrackEnabled) {
                    muteView = imageAvatar;
                    muteRes = R.drawable.icon_live_mute_on;
                } else {
                    muteView = imageAvatar;
                    muteRes = R.drawable.icon_live_mute_off;
                }
                muteIcon = getDrawableFromResource(muteView, muteRes);
            } else {
                muteIcon = null;
            }
            if ((0xc0200L & dirtyFlags) != 0L) {
                android.arch.lifecycle.MutableLiveData<LiveResource> liveResourceData;
                if (viewModel != null) {
                    liveResourceData = viewModel.getLiveResource();
                } else {
                    liveResourceData = null;
                }
                updateLiveDataRegistration(9, liveResourceData);
                if (liveResourceData != null) {
                    liveResource = liveResourceData.getValue();
                } else {
                    liveResource = null;
                }
            } else {
                liveResource = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                android.arch.lifecycle.MutableLiveData<StreamingService.StreamingState> stateData;
                if (viewModel != null) {
                    stateData = viewModel.getState();
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(10, stateData);
                StreamingService.StreamingState state;
                if (stateData != null) {
                    state = stateData.getValue();
                } else {
                    state = null;
                }
                if (state != null) {
                    streaming = state.isStreaming();
                } else {
                    streaming = false;
                }
            } else {
                streaming = false;
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                android.arch.lifecycle.MutableLiveData<Boolean> isTopBarVisible;
                if (viewModel != null) {
                    isTopBarVisible = viewModel.isTopBarVisible();
                } else {
                    isTopBarVisible = null;
                }
                updateLiveDataRegistration(11, isTopBarVisible);
                topBarVisible = ViewDataBinding.safeUnbox(isTopBarVisible != null ? isTopBarVisible.getValue() : null);
                topBarHidden = ViewDataBinding.safeUnbox(Boolean.valueOf(!topBarVisible));
            } else {
                topBarHidden = false;
                topBarVisible = false;
            }
            long submitFlags = dirtyFlags & 0xc1000L;
            if (submitFlags != 0L) {
                LiveData<Boolean> isSubmitEnabled;
                if (viewModel != null) {
                    isSubmitEnabled = viewModel.isSubmitEnabled();
                } else {
                    isSubmitEnabled = null;
                }
                updateLiveDataRegistration(12, isSubmitEnabled);
                submitEnabled = ViewDataBinding.safeUnbox(isSubmitEnabled != null ? isSubmitEnabled.getValue() : null);
                if (submitFlags != 0L) {
                    if (submitEnabled) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (submitEnabled) {
                    submitTextColor = getColorFromResource(textDuration, R.color.black);
                } else {
                    submitTextColor = getColorFromResource(textDuration, R.color.streaming_ui_text_disabled);
                }
            } else {
                submitEnabled = false;
                submitTextColor = 0;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                LiveData<Boolean> isControlsVisible;
                if (viewModel != null) {
                    isControlsVisible = viewModel.isControlsVisible();
                } else {
                    isControlsVisible = null;
                }
                updateLiveDataRegistration(13, isControlsVisible);
                controlsVisible = ViewDataBinding.safeUnbox(isControlsVisible != null ? isControlsVisible.getValue() : null);
            } else {
                controlsVisible = false;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                LiveData<Boolean> isFirebaseVisible;
                if (viewModel != null) {
                    isFirebaseVisible = viewModel.isFirebaseVisible();
                } else {
                    isFirebaseVisible = null;
                }
                updateLiveDataRegistration(14, isFirebaseVisible);
                firebaseVisible = ViewDataBinding.safeUnbox(isFirebaseVisible != null ? isFirebaseVisible.getValue() : null);
            } else {
                firebaseVisible = false;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                android.arch.lifecycle.MutableLiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                } else {
                    isLoading = null;
                }
                updateLiveDataRegistration(15, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0xd0000L) != 0L) {
                android.arch.lifecycle.MutableLiveData<UserResource> userData;
                if (viewModel != null) {
                    userData = viewModel.getUser();
                } else {
                    userData = null;
                }
                updateLiveDataRegistration(16, userData);
                UserResource userResource;
                if (userData != null) {
                    userResource = userData.getValue();
                } else {
                    userResource = null;
                }
                User user;
                if (userResource != null) {
                    user = userResource.getUser();
                } else {
                    user = null;
                }
                if (user != null) {
                    profileImageUrl = user.getProfile_image_url();
                } else {
                    profileImageUrl = null;
                }
            } else {
                profileImageUrl = null;
            }
            if ((dirtyFlags & 0xe0040L) != 0L) {
                android.arch.lifecycle.MutableLiveData<Boolean> isLiveProfileVisible;
                if (viewModel != null) {
                    isLiveProfileVisible = viewModel.isLiveProfileVisible();
                } else {
                    isLiveProfileVisible = null;
                }
                updateLiveDataRegistration(17, isLiveProfileVisible);
                liveProfileVisible = ViewDataBinding.safeUnbox(isLiveProfileVisible != null ? isLiveProfileVisible.getValue() : null);
                if ((dirtyFlags & 0xe0000L) != 0L) {
                    if (liveProfileVisible) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xe0040L) != 0L) {
                    if (liveProfileVisible) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xe0000L) != 0L) {
                    int countColorRes;
                    if (liveProfileVisible) {
                        subtitleTextColor = getColorFromResource(textSubtitle, R.color.white);
                        countColorRes = R.color.streaming_ui_text_disabled;
                    } else {
                        TextView subtitleView = textSubtitle;
                        countColorRes = R.color.streaming_ui_text_disabled;
                        subtitleTextColor = getColorFromResource(subtitleView, R.color.streaming_ui_text_disabled);
                    }
                    if (liveProfileVisible) {
                        profileAlpha = 0.5F;
                    } else {
                        profileAlpha = 1.0F;
                    }
                    TextView countView;
                    if (liveProfileVisible) {
                        countView = textCount;
                    } else {
                        countView = textCount;
                        countColorRes = R.color.white;
                    }
                    countTextColor = getColorFromResource(countView, countColorRes);
                } else {
                    countTextColor = 0;
                    profileAlpha = 0.0F;
                    subtitleTextColor = 0;
                }
                liveProfileHidden = !liveProfileVisible;
                if ((dirtyFlags & 0xe0040L) != 0L) {
                    if (liveProfileHidden) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xe0000L) != 0L) {
                    controlsClickable = ViewDataBinding.safeUnbox(Boolean.valueOf(liveProfileHidden));
                } else {
                    controlsClickable = false;
                }
            } else {
                liveProfileVisible = false;
                controlsClickable = false;
                subtitleTextColor = 0;
                countTextColor = 0;
                liveProfileHidden = false;
                profileAlpha = 0.0F;
            }
        } else {
            commentText = null;
            lightModeValue = null;
            lightModeData = null;
            headerBackground = null;
            muteIcon = null;
            profileImageUrl = null;
            liveResource = null;
            commentSubmit = null;
            controlsVisible = false;
            liveProfileVisible = false;
            controlsClickable = false;
            subtitleTextColor = 0;
            countTextColor = 0;
            profileAlpha = 0.0F;
            searchHidden = false;
            liveProfileHidden = false;
            notInitialized = false;
            searchVisible = false;
            initialized = false;
            backgroundColor = 0;
            lightMode = false;
            notLightMode = false;
            topBarVisible = false;
            topBarHidden = false;
            overlayVisible = false;
            streaming = false;
            backgroundVisible = false;
            loading = false;
            knightVisible = false;
            submitEnabled = false;
            submitTextColor = 0;
            firebaseVisible = false;
        }
        if ((dirtyFlags & 0x880000000L) != 0L) {
            LiveData<Boolean> isLightMode = viewModel != null ? viewModel.isLightMode() : lightModeData;
            updateLiveDataRegistration(6, isLightMode);
            lightMode = ViewDataBinding.safeUnbox(isLightMode != null ? isLightMode.getValue() : lightModeValue);
            if ((dirtyFlags & 0xc0040L) != 0L) {
                if (lightMode) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            notLightMode = !lightMode;
            if ((dirtyFlags & 0xc0040L) != 0L) {
                if (notLightMode) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        long profileModeFlags = dirtyFlags & 0xe0040L;
        boolean radioProfileVisible;
        boolean videoVisible;
        if (profileModeFlags != 0L) {
            boolean showRadioProfile = !liveProfileVisible ? false : notLightMode;
            videoVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(liveProfileHidden ? notLightMode : false));
            radioProfileVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(showRadioProfile));
        } else {
            videoVisible = false;
            radioProfileVisible = false;
        }
        if ((dirtyFlags & 0xe0000L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.closeButton.setAlpha(profileAlpha);
                this.sendButton.setAlpha(profileAlpha);
            }
            this.closeButton.setClickable(controlsClickable);
            this.sendButton.setClickable(controlsClickable);
            ViewExtensionsKt.setVisibleOrGone(this.imageLogo, controlsClickable);
            ViewExtensionsKt.setVisibleOrGone(this.imageNotice, controlsClickable);
            this.textCount.setTextColor(countTextColor);
            ViewExtensionsKt.setDrawableTint(this.textCount, countTextColor);
            ViewExtensionsKt.setVisibleOrGone(this.spaceTop, controlsClickable);
            ViewExtensionsKt.setVisibleOrGone(this.spaceBottom, controlsClickable);
            this.textSubtitle.setTextColor(subtitleTextColor);
            ViewExtensionsKt.setDrawableTint(this.textSubtitle, subtitleTextColor);
        }
        if ((0xc2000L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.closeButton, controlsVisible);
            ViewExtensionsKt.setVisibleOrGone(this.sendButton, controlsVisible);
            ViewExtensionsKt.setVisibleOrGone(this.textCount, controlsVisible);
            ViewExtensionsKt.setVisibleOrGone(this.textSubtitle, controlsVisible);
            ViewExtensionsKt.setVisibleOrGone(this.textPrice, controlsVisible);
            ViewExtensionsKt.setVisibleOrGone(this.textDuration, controlsVisible);
        }
        if ((0x80000L & dirtyFlags) != 0L) {
            BackgroundExtensions.setRippleBackground(this.imageBadge, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true,
                    getColorFromResource(this.imageBadge, R.color.default_ripple_color));
            EditText commentView = this.editComment;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(commentView, beforeTextChanged, onTextChanged, afterTextChanged, commentTextAttrChanged);
            BackgroundExtensions.setRippleBackground(this.textCount, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true,
                    getColorFromResource(this.textCount, R.color.default_ripple_color));
            BackgroundExtensions.setRippleBackground(this.imageArrow, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true,
                    getColorFromResource(this.imageArrow, R.color.default_ripple_color));
            liveProfileBinding.setEnabled(Boolean.valueOf(false));
            BackgroundExtensions.setRippleBackground(this.textSubtitle, 0, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true,
                    getColorFromResource(this.textSubtitle, R.color.default_ripple_color));
            TextViewBindingAdapter.setTextWatcher(this.editSearch, beforeTextChanged, onTextChanged, afterTextChanged, commentSubmitAttrChanged);
        }
        if ((0xc0020L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.layoutBottom, searchVisible);
            ViewExtensionsKt.setVisibleOrGone(this.dividerView2, searchHidden);
            ViewExtensionsKt.setVisibleOrGone(this.footerLayout, searchHidden);
        }
        if ((0xc0010L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editComment, commentText);
        }
        if ((0xc0008L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.festivalRank, initialized);
            ViewExtensionsKt.setVisibleOrGone(this.layoutMiddle, initialized);
            ViewExtensionsKt.setVisibleOrInvisible(this.frameContent, notInitialized);
        }
        if ((0xc0800L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.frameTop, topBarVisible);
            ViewExtensionsKt.setVisibleOrGoneAnimated(this.rootConstraintLayout, topBarHidden, 0L, false);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageBackground, headerBackground);
            ViewExtensionsKt.setVisibleOrGone(this.layoutOverlay, overlayVisible);
            ViewBindingAdapter.setBackground(this.headerFrame, Converters.convertColorToDrawable(backgroundColor));
            ViewExtensionsKt.setVisibleOrGone(this.imageCrown, lightMode);
            ViewExtensionsKt.setVisibleOrGone(this.imageRibbon, lightMode);
            ViewExtensionsKt.setVisibleOrGone(this.recyclerGifts, lightMode);
            ViewExtensionsKt.setVisibleOrGone(this.textHint, lightMode);
            ViewExtensionsKt.setVisibleOrGone(this.guidelineCenter, lightMode);
        }
        if ((0xc0100L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageAvatar, muteIcon);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.imageArrow, streaming);
            ViewExtensionsKt.setVisibleOrGone(this.editSearch, streaming);
            ViewExtensionsKt.setVisibleOrGone(this.viewSpacer, streaming);
        }
        if (profileModeFlags != 0L) {
            radioModeBinding.setSelected(radioProfileVisible);
            ViewExtensionsKt.setVisibleOrGoneAnimated(this.textureVideo, videoVisible, 0L, false);
        }
        if ((0xd0000L & dirtyFlags) != 0L) {
            radioModeBinding.setUrl(profileImageUrl);
            bgModeBinding.setText(profileImageUrl);
        }
        if ((0xc0004L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.mainFrame, backgroundVisible);
        }
        if ((0xc8000L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.dimView, loading);
            ViewExtensionsKt.setVisibleOrGone(this.progressBar, loading);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.imageFlag, knightVisible);
        }
        if ((0xc0200L & dirtyFlags) != 0L) {
            liveProfileBinding.setResource(liveResource);
        }
        if ((0xc1000L & dirtyFlags) != 0L) {
            this.textDuration.setEnabled(submitEnabled);
            this.textDuration.setTextColor(submitTextColor);
        }
        if ((0xc0080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.editSearch, commentSubmit);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.textError, firebaseVisible);
        }
        executeBindingsOn(this.radioModeBinding);
        executeBindingsOn(this.bgModeBinding);
        executeBindingsOn(this.liveProfileBinding);
    }
}
