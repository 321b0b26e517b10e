/*
 * Holds direct references to the views of the streaming screen layout, plus the binding of one
 * included layout, and carries the StreamingViewModel variable that the layout reads. Callers get
 * an instance through inflate. That asks DataBindingUtil to inflate R.layout.activity_streaming
 * and return the concrete subclass registered for it. The subclass passes the located views to the
 * protected constructor and implements setViewModel. The view fields never change once built,
 * while the view model can be replaced through setViewModel and read back with getViewModel.
 */
package com.obtarel.pokota.databinding;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.streaming.StreamingViewModel;

public abstract class ActivityStreamingBinding extends android.databinding.ViewDataBinding {

    /**
     * Like every view field here, it is final and assigned exactly once in the constructor, so
     * reading it from any callback after inflate needs no null check beyond what the layout itself
     * provides.
     */
    public final com.obtarel.pokota.widget.alphamaskmovie.AlphaMaskMovieView alphaMaskMovie;

    public final com.obtarel.pokota.widget.BadgeGetView badgeGet;

    public final android.widget.FrameLayout frameOverlay;

    public final android.widget.ImageButton closeButton;

    public final android.widget.ImageView imageBadge;

    public final android.widget.LinearLayout layoutBottom;

    public final com.obtarel.pokota.widget.ExtraContainerView extraContainer;

    public final android.widget.RelativeLayout layoutRoot;

    public final android.widget.TextView textTitle;

    public final android.widget.EditText editComment;

    public final com.obtarel.pokota.widget.EnterUserEffectView enterUserEffect;

    /**
     * Typed as AlwaysScrollableRecyclerView, while recyclerComments and recyclerGifts use the
     * plain support RecyclerView type, so only this list exposes that subclass's API.
     */
    public final com.obtarel.pokota.widget.AlwaysScrollableRecyclerView recyclerList;

    public final com.obtarel.pokota.widget.LiveFestivalRankView festivalRank;

    public final android.widget.ImageButton sendButton;

    public final android.widget.ImageView imageLogo;

    public final android.widget.FrameLayout frameTop;

    public final android.widget.FrameLayout frameBottom;

    public final android.widget.RelativeLayout layoutMiddle;

    public final android.widget.LinearLayout layoutActions;

    /**
     * giftEvent and giftEventBig share the GiftEventView type but are separate view instances;
     * driving one does not affect the other.
     */
    public final com.obtarel.pokota.widget.GiftEventView giftEvent;

    public final com.obtarel.pokota.widget.GiftEventView giftEventBig;

    public final com.obtarel.pokota.widget.GiftRarityEventView giftRarityEvent;

    public final android.widget.ImageView imageBackground;

    public final android.widget.RelativeLayout layoutOverlay;

    public final com.obtarel.pokota.widget.HeartView heartView;

    /**
     * Fresco SimpleDraweeView, which loads images through Fresco's pipeline, for example via
     * setImageURI, rather than through plain ImageView setters.
     */
    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;

    public final android.widget.FrameLayout frameLevelUp;

    public final com.obtarel.pokota.widget.LevelUpView levelUpView;

    public final android.support.v7.widget.RecyclerView recyclerComments;

    /**
     * stampTop, stampLeft, stampRight and stampBottom are four distinct ListenerStampView
     * instances of the same type.
     */
    public final com.obtarel.pokota.widget.ListenerStampView stampTop;

    public final com.obtarel.pokota.widget.ListenerStampView stampLeft;

    public final com.obtarel.pokota.widget.ListenerStampView stampRight;

    public final com.obtarel.pokota.widget.ListenerStampView stampBottom;

    public final android.widget.ImageView imageNotice;

    public final android.widget.ImageView imageAvatar;

    public final android.widget.TextView textCount;

    public final android.widget.ImageView imageArrow;

    public final android.view.View dividerView;

    public final android.widget.ImageView imageMark;

    public final android.widget.ImageView imageFlag;

    public final android.widget.TextView textName;

    /**
     * Binding object of an included layout, not a View; the included layout's own views are
     * reached through it.
     */
    public final com.obtarel.pokota.databinding.LiveAvatarBinding liveProfileBinding;

    public final android.widget.FrameLayout frameContent;

    public final android.widget.TextView textSubtitle;

    public final android.widget.ImageView imageStatus;

    public final android.widget.ImageView imageCrown;

    public final android.widget.ImageView imageRibbon;

    public final android.support.v7.widget.RecyclerView recyclerGifts;

    public final android.widget.TextView textHint;

    /**
     * ConstraintLayout Guideline: an invisible positioning aid that other views constrain against;
     * it draws nothing.
     */
    public final android.support.constraint.Guideline guidelineCenter;

    public final android.widget.FrameLayout frameFooter;

    public final android.widget.TextView textPrice;

    public final android.widget.TextView textDuration;

    public final com.obtarel.pokota.widget.LiveTagListView tagList;

    /**
     * A TextureView's SurfaceTexture can only be used after it becomes available, as reported
     * through a SurfaceTextureListener.
     */
    public final android.view.TextureView textureVideo;

    public final android.widget.EditText editSearch;

    public final android.widget.TextView textError;

    public final android.view.View viewSpacer;

    /**
     * Null until a view model is set; getViewModel returns this field as is.
     */
    protected StreamingViewModel viewModel;

    /**
     * Receives the views already located by the concrete subclass, in the same order as the fields
     * above. Because the fields are final, a different view tree means building a new binding
     * rather than reassigning references. Note that the parameter named liveAvatar is the one
     * stored in liveProfileBinding.
     */
    protected ActivityStreamingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.obtarel.pokota.widget.alphamaskmovie.AlphaMaskMovieView alphaMaskMovie
        , com.obtarel.pokota.widget.BadgeGetView badgeGet
        , android.widget.FrameLayout frameOverlay
        , android.widget.ImageButton closeButton
        , android.widget.ImageView imageBadge
        , android.widget.LinearLayout layoutBottom
        , com.obtarel.pokota.widget.ExtraContainerView extraContainer
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView textTitle
        , android.widget.EditText editComment
        , com.obtarel.pokota.widget.EnterUserEffectView enterUserEffect
        , com.obtarel.pokota.widget.AlwaysScrollableRecyclerView recyclerList
        , com.obtarel.pokota.widget.LiveFestivalRankView festivalRank
        , android.widget.ImageButton sendButton
        , android.widget.ImageView imageLogo
        , android.widget.FrameLayout frameTop
        , android.widget.FrameLayout frameBottom
        , android.widget.RelativeLayout layoutMiddle
        , android.widget.LinearLayout layoutActions
        , com.obtarel.pokota.widget.GiftEventView giftEvent
        , com.obtarel.pokota.widget.GiftEventView giftEventBig
        , com.obtarel.pokota.widget.GiftRarityEventView giftRarityEvent
        , android.widget.ImageView imageBackground
        , android.widget.RelativeLayout layoutOverlay
        , com.obtarel.pokota.widget.HeartView heartView
        , com.facebook.drawee.view.SimpleDraweeView avatarImage
        , android.widget.FrameLayout frameLevelUp
        , com.obtarel.pokota.widget.LevelUpView levelUpView
        , android.support.v7.widget.RecyclerView recyclerComments
        , com.obtarel.pokota.widget.ListenerStampView stampTop
        , com.obtarel.pokota.widget.ListenerStampView stampLeft
        , com.obtarel.pokota.widget.ListenerStampView stampRight
        , com.obtarel.pokota.widget.ListenerStampView stampBottom
        , android.widget.ImageView imageNotice
        , android.widget.ImageView imageAvatar
        , android.widget.TextView textCount
        , android.widget.ImageView imageArrow
        , android.view.View dividerView
        , android.widget.ImageView imageMark
        , android.widget.ImageView imageFlag
        , android.widget.TextView textName
        , com.obtarel.pokota.databinding.LiveAvatarBinding liveAvatar
        , android.widget.FrameLayout frameContent
        , android.widget.TextView textSubtitle
        , android.widget.ImageView imageStatus
        , android.widget.ImageView imageCrown
        , android.widget.ImageView imageRibbon
        , android.support.v7.widget.RecyclerView recyclerGifts
        , android.widget.TextView textHint
        , android.support.constraint.Guideline guidelineCenter
        , android.widget.FrameLayout frameFooter
        , android.widget.TextView textPrice
        , android.widget.TextView textDuration
        , com.obtarel.pokota.widget.LiveTagListView tagList
        , android.view.TextureView textureVideo
        , android.widget.EditText editSearch
        , android.widget.TextView textError
        , android.view.View viewSpacer
    ) {
        // ViewDataBinding keeps the root view and sizes its observer table from _localFieldCount,
        // the number of observable values the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaMaskMovie = alphaMaskMovie;
        this.badgeGet = badgeGet;
        this.frameOverlay = frameOverlay;
        this.closeButton = closeButton;
        this.imageBadge = imageBadge;
        this.layoutBottom = layoutBottom;
        this.extraContainer = extraContainer;
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.editComment = editComment;
        this.enterUserEffect = enterUserEffect;
        this.recyclerList = recyclerList;
        this.festivalRank = festivalRank;
        this.sendButton = sendButton;
        this.imageLogo = imageLogo;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.layoutMiddle = layoutMiddle;
        this.layoutActions = layoutActions;
        this.giftEvent = giftEvent;
        this.giftEventBig = giftEventBig;
        this.giftRarityEvent = giftRarityEvent;
        this.imageBackground = imageBackground;
        this.layoutOverlay = layoutOverlay;
        this.heartView = heartView;
        this.avatarImage = avatarImage;
        this.frameLevelUp = frameLevelUp;
        this.levelUpView = levelUpView;
        this.recyclerComments = recyclerComments;
        this.stampTop = stampTop;
        this.stampLeft = stampLeft;
        this.stampRight = stampRight;
        this.stampBottom = stampBottom;
        this.imageNotice = imageNotice;
        this.imageAvatar = imageAvatar;
        this.textCount = textCount;
        this.imageArrow = imageArrow;
        this.dividerView = dividerView;
        this.imageMark = imageMark;
        this.imageFlag = imageFlag;
        this.textName = textName;
        this.liveProfileBinding = liveAvatar;
        // Marking the included binding as contained makes its rebind requests go through this
        // binding, so both update in the same pass instead of the inner one scheduling its own.
        setContainedBinding(this.liveProfileBinding);
        this.frameContent = frameContent;
        this.textSubtitle = textSubtitle;
        this.imageStatus = imageStatus;
        this.imageCrown = imageCrown;
        this.imageRibbon = imageRibbon;
        this.recyclerGifts = recyclerGifts;
        this.textHint = textHint;
        this.guidelineCenter = guidelineCenter;
        this.frameFooter = frameFooter;
        this.textPrice = textPrice;
        this.textDuration = textDuration;
        this.tagList = tagList;
        this.textureVideo = textureVideo;
        this.editSearch = editSearch;
        this.textError = textError;
        this.viewSpacer = viewSpacer;
    }
    /**
     * Abstract so that the concrete subclass for R.layout.activity_streaming supplies the update
     * logic; getViewModel below only reads the stored field and triggers nothing.
     */
    public abstract void setViewModel(StreamingViewModel ViewModel);
    public StreamingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Convenience overload that passes the default DataBindingComponent, i.e. whatever was set
     * through DataBindingUtil.setDefaultComponent, which is null unless the app set one.
     */
    public static ActivityStreamingBinding inflate(android.view.LayoutInflater inflater,
                                                   android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot behave as in LayoutInflater.inflate. The cast holds only while
     * DataBindingUtil maps this layout to a subclass of this type; otherwise it throws
     * ClassCastException.
     */
    public static ActivityStreamingBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityStreamingBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_streaming, root, attachToRoot, bindingComponent);
    }
}
