/*
 * Declares the views and bindable variables of the live screen layout, and leaves the work of
 * turning variables into view updates to a subclass. The constructor receives every view the
 * subclass has already located and stores it in a final field. Two of these are bindings of
 * included layouts rather than plain views, and they are registered as contained so they rebind
 * together with this binding. The six protected fields hold the last values passed to the abstract
 * setters. The implementation reads them when it rebinds, so callers set variables and the next
 * rebind applies them.
 */
package com.obtarel.pokota.databinding;

import com.obtarel.pokota.net.response.LiveResource;

public abstract class LiveActivityBinding extends android.databinding.ViewDataBinding {
    public final com.obtarel.pokota.widget.alphamaskmovie.AlphaMaskMovieView animationGiftView;
    public final android.widget.ImageView close;
    public final com.obtarel.pokota.widget.LiveCommentEditorView commentEditor;
    public final android.widget.RelativeLayout commentTrafficJamsContainer;
    public final android.widget.TextView commentTrafficJamsText;
    public final android.widget.RelativeLayout container;
    public final com.obtarel.pokota.widget.AlwaysScrollableRecyclerView eventList;
    public final com.obtarel.pokota.widget.LiveFestivalRankView festivalIcon;
    public final android.support.constraint.ConstraintLayout footer;
    public final android.widget.RelativeLayout formContainer;
    /**
     * Filled from slot 9 of the located-view array, a view that has no id entry and is found
     * through its layout tag. On every full rebind the implementation gives it a fixed background
     * with a white colour.
     */
    public final android.widget.ImageView avatarIcon;
    public final android.widget.LinearLayout giftEventContainer;
    public final com.obtarel.pokota.widget.GiftEventView giftEventView1;
    public final com.obtarel.pokota.widget.GiftEventView giftEventView2;
    public final com.obtarel.pokota.widget.GiftRarityEventView giftRarityEventView;
    public final android.widget.RelativeLayout header;
    /**
     * Slot 8, also found without an id. It gets the same fixed white background as avatarIcon on
     * full rebinds.
     */
    public final android.widget.ImageView profileIcon;
    /**
     * Located under the heartEventContainer id (slot 34), not under an id named after this field.
     */
    public final com.obtarel.pokota.widget.HeartView heartEventView;
    public final android.widget.ImageView itemSearchClose;
    /**
     * Slot 4, found without an id. Its background uses the white80 colour resource and is set only
     * on full rebinds.
     */
    public final android.widget.RelativeLayout searchContainer;
    public final com.facebook.drawee.view.SimpleDraweeView knightImage;
    public final android.widget.FrameLayout knightImageFrame;
    /**
     * The four stamp views come from slots 25 down to 22, so view 1 sits at the highest slot and
     * view 4 at the lowest.
     */
    public final com.obtarel.pokota.widget.ListenerStampView listenerStampView1;
    public final com.obtarel.pokota.widget.ListenerStampView listenerStampView2;
    public final com.obtarel.pokota.widget.ListenerStampView listenerStampView3;
    public final com.obtarel.pokota.widget.ListenerStampView listenerStampView4;
    /**
     * Binding of an included layout at slot 13, not a plain view. The implementation passes it the
     * live resource whenever that resource changes. Its own field changes are reported as local
     * field 1.
     */
    public final com.obtarel.pokota.databinding.LiveFinishBinding liveFinishBinding;

    public final com.obtarel.pokota.feature.live.LiveLoadingView loadingView;
    public final android.view.View maskViewBackground;
    public final android.widget.ImageView pocoKnight;
    public final android.widget.TextView pocoKnightText;
    public final android.widget.RelativeLayout pocoboxContainer;
    public final com.obtarel.pokota.widget.CustomCharTextView pocoboxCount;
    public final android.widget.ImageView pocoboxCountCheckmark;
    public final com.obtarel.pokota.widget.ExtraContainerView pocoboxCountContainer;
    public final android.widget.ImageView pocoboxIcon;
    public final android.widget.RelativeLayout pocoboxIconContainer;

    /**
     * Slot 1. Its visibility follows the finished flag, together with a text view that only the
     * implementation holds.
     */
    public final android.widget.ImageView liveTitleIcon;
    public final android.widget.RelativeLayout pocoboxTimeContainer;
    public final android.widget.TextView pocoboxTimer;
    /**
     * Binding of the included profile layout at slot 12. It receives the live resource through
     * setResource and the count-visible value through setEnabled. Its field changes are reported
     * as local field 0.
     */
    public final com.obtarel.pokota.databinding.LiveAvatarBinding liveProfileBinding;

    /**
     * Slot 3, the view that hosts the included profile layout.
     */
    public final android.widget.FrameLayout profileContainer;
    public final android.widget.ProgressBar progress;
    /**
     * Slot 6. It gets the same fixed white background as the other icons on full rebinds.
     */
    public final android.widget.ImageView viewerIcon;
    public final android.support.v7.widget.RecyclerView searchItems;
    public final android.widget.ImageView tagIcon;
    /**
     * Slot 0, the root of the layout. It hosts the included radio-mode, background-mode and finish
     * layouts.
     */
    public final android.widget.RelativeLayout liveContainer;
    public final com.obtarel.pokota.widget.LiveTagListView tagListView;
    public final android.widget.ImageView tutorialImage;
    public final android.support.v7.widget.RecyclerView viewerList;
    /**
     * Slot 7. Its fixed background uses the comment_editor_bg and white colour resources.
     */
    public final android.widget.TextView commentEditorHint;
    public final android.widget.RelativeLayout zappingTutorialContainer;

    /**
     * Last value given to setLiveResource. It is read only when a rebind runs, not when it is set.
     */
    protected LiveResource mLiveResource;
    /**
     * Primitive, so it can never be null. Until it is first set it is false, which keeps the
     * finished views hidden.
     */
    protected boolean mFinished;
    /**
     * Boxed, so it can be null. The implementation unboxes null as false.
     */
    protected Boolean mRadioMode;
    /**
     * Boxed and may be null. Null counts as off, which hides the background-mode view.
     */
    protected Boolean mBackgroundMode;
    /**
     * Passed on still boxed to the profile binding, so a null value reaches that binding
     * unchanged.
     */
    protected Boolean mCountVisible;
    /**
     * Sent to both included mode layouts on each rebind where it changed.
     */
    protected String mTitle;

    /**
     * Parameters arrive in the order in which the implementation casts its located-view slots. The
     * local field count is handed to the base class, which uses it for the included bindings it
     * observes; the implementation passes 2.
     */
    protected LiveActivityBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.obtarel.pokota.widget.alphamaskmovie.AlphaMaskMovieView animationGiftView
        , android.widget.ImageView close
        , com.obtarel.pokota.widget.LiveCommentEditorView commentEditor
        , android.widget.RelativeLayout commentTrafficJamsContainer
        , android.widget.TextView commentTrafficJamsText
        , android.widget.RelativeLayout container
        , com.obtarel.pokota.widget.AlwaysScrollableRecyclerView eventList
        , com.obtarel.pokota.widget.LiveFestivalRankView festivalIcon
        , android.support.constraint.ConstraintLayout footer
        , android.widget.RelativeLayout formContainer
        , android.widget.ImageView avatarIcon
        , android.widget.LinearLayout giftEventContainer
        , com.obtarel.pokota.widget.GiftEventView giftEventView1
        , com.obtarel.pokota.widget.GiftEventView giftEventView2
        , com.obtarel.pokota.widget.GiftRarityEventView giftRarityEventView
        , android.widget.RelativeLayout header
        , android.widget.ImageView profileIcon
        , com.obtarel.pokota.widget.HeartView heartEventView
        , android.widget.ImageView itemSearchClose
        , android.widget.RelativeLayout searchContainer
        , com.facebook.drawee.view.SimpleDraweeView knightImage
        , android.widget.FrameLayout knightImageFrame
        , com.obtarel.pokota.widget.ListenerStampView listenerStampView1
        , com.obtarel.pokota.widget.ListenerStampView listenerStampView2
        , com.obtarel.pokota.widget.ListenerStampView listenerStampView3
        , com.obtarel.pokota.widget.ListenerStampView listenerStampView4
        , com.obtarel.pokota.databinding.LiveFinishBinding liveFinishBinding
        , com.obtarel.pokota.feature.live.LiveLoadingView loadingView
        , android.view.View maskViewBackground
        , android.widget.ImageView pocoKnight
        , android.widget.TextView pocoKnightText
        , android.widget.RelativeLayout pocoboxContainer
        , com.obtarel.pokota.widget.CustomCharTextView pocoboxCount
        , android.widget.ImageView pocoboxCountCheckmark
        , com.obtarel.pokota.widget.ExtraContainerView pocoboxCountContainer
        , android.widget.ImageView pocoboxIcon
        , android.widget.RelativeLayout pocoboxIconContainer
        , android.widget.ImageView liveTitleIcon
        , android.widget.RelativeLayout pocoboxTimeContainer
        , android.widget.TextView pocoboxTimer
        , com.obtarel.pokota.databinding.LiveAvatarBinding liveProfileBinding
        , android.widget.FrameLayout profileContainer
        , android.widget.ProgressBar progress
        , android.widget.ImageView viewerIcon
        , android.support.v7.widget.RecyclerView searchItems
        , android.widget.ImageView tagIcon
        , android.widget.RelativeLayout liveContainer
        , com.obtarel.pokota.widget.LiveTagListView tagListView
        , android.widget.ImageView tutorialImage
        , android.support.v7.widget.RecyclerView viewerList
        , android.widget.TextView commentEditorHint
        , android.widget.RelativeLayout zappingTutorialContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationGiftView = animationGiftView;
        this.close = close;
        this.commentEditor = commentEditor;
        this.commentTrafficJamsContainer = commentTrafficJamsContainer;
        this.commentTrafficJamsText = commentTrafficJamsText;
        this.container = container;
        this.eventList = eventList;
        this.festivalIcon = festivalIcon;
        this.footer = footer;
        this.formContainer = formContainer;
        this.avatarIcon = avatarIcon;
        this.giftEventContainer = giftEventContainer;
        this.giftEventView1 = giftEventView1;
        this.giftEventView2 = giftEventView2;
        this.giftRarityEventView = giftRarityEventView;
        this.header = header;
        this.profileIcon = profileIcon;
        this.heartEventView = heartEventView;
        this.itemSearchClose = itemSearchClose;
        this.searchContainer = searchContainer;
        this.knightImage = knightImage;
        this.knightImageFrame = knightImageFrame;
        this.listenerStampView1 = listenerStampView1;
        this.listenerStampView2 = listenerStampView2;
        this.listenerStampView3 = listenerStampView3;
        this.listenerStampView4 = listenerStampView4;
        this.liveFinishBinding = liveFinishBinding;
        // Registering the finish binding as contained routes its rebind requests through this
        // binding. It must come after the assignment so the field is already set.
        setContainedBinding(this.liveFinishBinding);
        this.loadingView = loadingView;
        this.maskViewBackground = maskViewBackground;
        this.pocoKnight = pocoKnight;
        this.pocoKnightText = pocoKnightText;
        this.pocoboxContainer = pocoboxContainer;
        this.pocoboxCount = pocoboxCount;
        this.pocoboxCountCheckmark = pocoboxCountCheckmark;
        this.pocoboxCountContainer = pocoboxCountContainer;
        this.pocoboxIcon = pocoboxIcon;
        this.pocoboxIconContainer = pocoboxIconContainer;
        this.liveTitleIcon = liveTitleIcon;
        this.pocoboxTimeContainer = pocoboxTimeContainer;
        this.pocoboxTimer = pocoboxTimer;
        this.liveProfileBinding = liveProfileBinding;
        // The profile binding is registered the same way. The implementation registers its two
        // private mode bindings likewise.
        setContainedBinding(this.liveProfileBinding);
        this.profileContainer = profileContainer;
        this.progress = progress;
        this.viewerIcon = viewerIcon;
        this.searchItems = searchItems;
        this.tagIcon = tagIcon;
        this.liveContainer = liveContainer;
        this.tagListView = tagListView;
        this.tutorialImage = tutorialImage;
        this.viewerList = viewerList;
        this.commentEditorHint = commentEditorHint;
        this.zappingTutorialContainer = zappingTutorialContainer;
    }
    /**
     * In the implementation, this sets dirty bit 0x4, which pushes the resource into the finish
     * and profile bindings on the next rebind.
     */
    public abstract void setLiveResource(LiveResource liveResource);

    /**
     * Sets bit 0x8. On the next rebind this shows or hides the finished text and liveTitleIcon.
     */
    public abstract void setFinished(boolean finished);

    /**
     * Sets bit 0x10. This drives the radio-mode binding's selected state and also re-checks
     * whether the background-mode view is shown.
     */
    public abstract void setRadioMode(Boolean radioMode);

    /**
     * Sets bit 0x20. Only the background-mode view's visibility depends on it.
     */
    public abstract void setBackgroundMode(Boolean backgroundMode);

    /**
     * Sets bit 0x40, which forwards the value to the profile binding's setEnabled.
     */
    public abstract void setCountVisible(Boolean countVisible);

    /**
     * Sets bit 0x80, which sends the title to both mode bindings.
     */
    public abstract void setTitle(String title);
}
