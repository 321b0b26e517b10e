/*
 * Turns the six live-screen variables into view updates by means of a dirty-flag bitmask. The
 * constructors scan the root view into a 55-slot array and hand the typed slots to the parent.
 * They also keep two more included bindings and one text view privately, then start with a full
 * invalidation. Each setter stores its value, sets its own bit and requests a rebind, and field
 * changes reported by the two observed included bindings set bits 0x1 or 0x2. executeBindings
 * takes and clears the mask, applies only the updates whose bits are set, and then runs all four
 * included bindings.
 */
package com.obtarel.pokota.databinding;

import android.view.View;

import com.obtarel.pokota.net.response.LiveResource;

public class LiveActivityBindingImpl extends LiveActivityBinding  {

    /**
     * Slot 0 hosts three included layouts (slots 10, 11 and 13) and slot 3 hosts one (slot 12). 55
     * is the size of the located-view array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 through 54. Slots 0 to 13 are located without this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(
            0
            , new String[] {"view_radio_mode","view_bg_mode","view_live_finish"}
            , new int[] {10,11,13}
            , new int[] {com.obtarel.pokota.R.layout.view_radio_mode,com.obtarel.pokota.R.layout.view_bg_mode,com.obtarel.pokota.R.layout.view_live_finish});
        sIncludes.setIncludes(
            3
            , new String[] {"view_live_profile"}
            , new int[] {12}
            , new int[] {com.obtarel.pokota.R.layout.view_live_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.maskViewBackground, 14);
        sViewsWithIds.put(com.obtarel.pokota.R.id.animationGiftView, 15);
        sViewsWithIds.put(com.obtarel.pokota.R.id.container, 16);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoKnight, 17);
        sViewsWithIds.put(com.obtarel.pokota.R.id.giftEventContainer, 18);
        sViewsWithIds.put(com.obtarel.pokota.R.id.giftRarityEventView, 19);
        sViewsWithIds.put(com.obtarel.pokota.R.id.giftEventView1, 20);
        sViewsWithIds.put(com.obtarel.pokota.R.id.giftEventView2, 21);
        sViewsWithIds.put(com.obtarel.pokota.R.id.listenerStampView4, 22);
        sViewsWithIds.put(com.obtarel.pokota.R.id.listenerStampView3, 23);
        sViewsWithIds.put(com.obtarel.pokota.R.id.listenerStampView2, 24);
        sViewsWithIds.put(com.obtarel.pokota.R.id.listenerStampView1, 25);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxContainer, 26);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxIconContainer, 27);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxIcon, 28);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxCountContainer, 29);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxCount, 30);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxCountCheckmark, 31);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxTimeContainer, 32);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoboxTimer, 33);
        sViewsWithIds.put(com.obtarel.pokota.R.id.heartEventContainer, 34);
        sViewsWithIds.put(com.obtarel.pokota.R.id.header, 35);
        sViewsWithIds.put(com.obtarel.pokota.R.id.viewerList, 36);
        sViewsWithIds.put(com.obtarel.pokota.R.id.close, 37);
        sViewsWithIds.put(com.obtarel.pokota.R.id.festivalIcon, 38);
        sViewsWithIds.put(com.obtarel.pokota.R.id.formContainer, 39);
        sViewsWithIds.put(com.obtarel.pokota.R.id.tagListView, 40);
        sViewsWithIds.put(com.obtarel.pokota.R.id.eventList, 41);
        sViewsWithIds.put(com.obtarel.pokota.R.id.searchItems, 42);
        sViewsWithIds.put(com.obtarel.pokota.R.id.itemSearchClose, 43);
        sViewsWithIds.put(com.obtarel.pokota.R.id.commentEditor, 44);
        sViewsWithIds.put(com.obtarel.pokota.R.id.footer, 45);
        sViewsWithIds.put(com.obtarel.pokota.R.id.commentTrafficJamsContainer, 46);
        sViewsWithIds.put(com.obtarel.pokota.R.id.commentTrafficJamsText, 47);
        sViewsWithIds.put(com.obtarel.pokota.R.id.loadingView, 48);
        sViewsWithIds.put(com.obtarel.pokota.R.id.zappingTutorialContainer, 49);
        sViewsWithIds.put(com.obtarel.pokota.R.id.tutorialImage, 50);
        sViewsWithIds.put(com.obtarel.pokota.R.id.progress, 51);
        sViewsWithIds.put(com.obtarel.pokota.R.id.knightImageFrame, 52);
        sViewsWithIds.put(com.obtarel.pokota.R.id.knightImage, 53);
        sViewsWithIds.put(com.obtarel.pokota.R.id.pocoKnightText, 54);
    }
    /**
     * Bit layout: 0x1 and 0x2 are changes reported by the profile and finish bindings, 0x4 through
     * 0x80 are the six setters, and 0x100 means rebind everything. 0x200 through 0x1000 are set
     * only on the local copy inside executeBindings. The initial all-ones value is replaced by
     * 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The two mode bindings live at slots 10 and 11 and are not exposed on the parent type. They
     * are still invalidated, given the lifecycle owner and rebound along with this binding.
     */
    private final com.obtarel.pokota.databinding.AbstractFitImageBinding radioModeBinding;
    private final com.obtarel.pokota.databinding.TextBaseBinding backgroundModeBinding;
    /**
     * Slot 2. It is shown or hidden together with liveTitleIcon according to the finished flag.
     */
    private final android.widget.TextView finishedText;

    /**
     * The root is scanned once for all 55 slots before the private constructor casts them.
     */
    public LiveActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observed local fields, matching the two cases in
     * onFieldChange.
     */
    private LiveActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.obtarel.pokota.widget.alphamaskmovie.AlphaMaskMovieView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (com.obtarel.pokota.widget.LiveCommentEditorView) bindings[44]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.obtarel.pokota.widget.AlwaysScrollableRecyclerView) bindings[41]
            , (com.obtarel.pokota.widget.LiveFestivalRankView) bindings[38]
            , (android.support.constraint.ConstraintLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (com.obtarel.pokota.widget.GiftEventView) bindings[20]
            , (com.obtarel.pokota.widget.GiftEventView) bindings[21]
            , (com.obtarel.pokota.widget.GiftRarityEventView) bindings[19]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (com.obtarel.pokota.widget.HeartView) bindings[34]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[53]
            , (android.widget.FrameLayout) bindings[52]
            , (com.obtarel.pokota.widget.ListenerStampView) bindings[25]
            , (com.obtarel.pokota.widget.ListenerStampView) bindings[24]
            , (com.obtarel.pokota.widget.ListenerStampView) bindings[23]
            , (com.obtarel.pokota.widget.ListenerStampView) bindings[22]
            , (com.obtarel.pokota.databinding.LiveFinishBinding) bindings[13]
            , (com.obtarel.pokota.feature.live.LiveLoadingView) bindings[48]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.obtarel.pokota.widget.CustomCharTextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.obtarel.pokota.widget.ExtraContainerView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (com.obtarel.pokota.databinding.LiveAvatarBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[51]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[42]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.obtarel.pokota.widget.LiveTagListView) bindings[40]
            , (android.widget.ImageView) bindings[50]
            , (android.support.v7.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[49]
            );
        // Slots 0 through 9 are exactly the views with no entry in sViewsWithIds. Each has its tag
        // reset to null once its reference is stored.
        this.avatarIcon.setTag(null);
        this.profileIcon.setTag(null);
        this.searchContainer.setTag(null);
        this.radioModeBinding = (com.obtarel.pokota.databinding.AbstractFitImageBinding) bindings[10];
        setContainedBinding(this.radioModeBinding);
        this.backgroundModeBinding = (com.obtarel.pokota.databinding.TextBaseBinding) bindings[11];
        setContainedBinding(this.backgroundModeBinding);
        this.finishedText = (android.widget.TextView) bindings[2];
        this.finishedText.setTag(null);
        this.liveTitleIcon.setTag(null);
        this.profileContainer.setTag(null);
        this.viewerIcon.setTag(null);
        this.tagIcon.setTag(null);
        this.liveContainer.setTag(null);
        this.commentEditorHint.setTag(null);
        // Links this binding to its root view so it can be found from that view later.
        setRootTag(root);
        // Invalidating everything at the end makes the first rebind fill every view, including the
        // constant backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. 0x100 is part of every mask executeBindings
                // tests, so it already covers any single bits that were set.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, because 0x100 only covers the values this
        // binding pushes into them, not their own views.
        radioModeBinding.invalidateAll();
        backgroundModeBinding.invalidateAll();
        liveProfileBinding.invalidateAll();
        liveFinishBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then each included binding's, since a rebind of
            // this binding also runs theirs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (radioModeBinding.hasPendingBindings()) {
            return true;
        }
        if (backgroundModeBinding.hasPendingBindings()) {
            return true;
        }
        if (liveProfileBinding.hasPendingBindings()) {
            return true;
        }
        if (liveFinishBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLiveResource(LiveResource LiveResource) {
        this.mLiveResource = LiveResource;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The property id is passed to listeners as given. The rebind request schedules
        // executeBindings, which then sees bit 0x4.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setFinished(boolean Finished) {
        this.mFinished = Finished;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRadioMode(Boolean RadioMode) {
        this.mRadioMode = RadioMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setBackgroundMode(Boolean BackgroundMode) {
        this.mBackgroundMode = BackgroundMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setCountVisible(Boolean CountVisible) {
        this.mCountVisible = CountVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        radioModeBinding.setLifecycleOwner(lifecycleOwner);
        backgroundModeBinding.setLifecycleOwner(lifecycleOwner);
        liveProfileBinding.setLifecycleOwner(lifecycleOwner);
        liveFinishBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveProfileBinding((com.obtarel.pokota.databinding.LiveAvatarBinding) object, fieldId);
            case 1 :
                return onChangeLiveFinishBinding((com.obtarel.pokota.databinding.LiveFinishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveProfileBinding(com.obtarel.pokota.databinding.LiveAvatarBinding LiveProfileBinding, int fieldId) {
        // Only field id 0 from the profile binding marks bit 0x1; every other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveFinishBinding(com.obtarel.pokota.databinding.LiveFinishBinding LiveFinishBinding, int fieldId) {
        // Mirrors the profile case: only field id 0 marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock before any work is done. A setter called
        // during this pass therefore sets a fresh bit for the next pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one consistent set of
        // values.
        com.obtarel.pokota.net.response.LiveResource liveResource = mLiveResource;
        boolean finished = mFinished;
        java.lang.Boolean radioMode = mRadioMode;
        java.lang.Boolean backgroundMode = mBackgroundMode;
        java.lang.Boolean countVisible = mCountVisible;
        java.lang.String title = mTitle;
        // 0 is View.VISIBLE. It stays so unless the visibility branch below picks GONE.
        int backgroundModeVisibility = 0;
        boolean radioModeValue;
        // Unboxed only when radio mode or a full rebind is pending; safeUnbox turns null into
        // false.
        if ((dirtyFlags & 0x110L) != 0) {
            radioModeValue = android.databinding.ViewDataBinding.safeUnbox(radioMode);
        } else {
            radioModeValue = false;
        }
        // 0x130 is full rebind, background mode or radio mode. A change in any of them can change
        // the background-mode visibility.
        long backgroundModeDirty = dirtyFlags & 0x130L;
        boolean backgroundModeValue;
        if (backgroundModeDirty != 0) {
            backgroundModeValue = android.databinding.ViewDataBinding.safeUnbox(backgroundMode);
            if (backgroundModeDirty != 0) {
                // 0x1000 records that background mode is on and 0x800 that it is off. Only 0x1000
                // is tested below.
                if (backgroundModeValue) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            backgroundModeValue = false;
        }
        // the background-mode view is shown only while background mode is on and radio mode is off
        boolean backgroundModeShown;
        // Example: background TRUE and radio FALSE set 0x1000, so shown is true and the visibility
        // stays VISIBLE. Background TRUE and radio TRUE give shown false, so GONE. Background null
        // unboxes to false, sets 0x800, and ends as GONE.
        if ((dirtyFlags & 0x1000L) != 0) {
            radioModeValue = android.databinding.ViewDataBinding.safeUnbox(radioMode);
            backgroundModeShown = !radioModeValue;
        } else {
            backgroundModeShown = false;
        }
        long visibilityDirty = dirtyFlags & 0x130L;
        if (visibilityDirty != 0) {
            // With background mode off, the view is hidden regardless of radio mode.
            if (!backgroundModeValue) {
                backgroundModeShown = false;
            }
            if (visibilityDirty != 0) {
                if (backgroundModeShown) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (!backgroundModeShown) {
                backgroundModeVisibility = View.GONE;
            }
        }
        // These backgrounds depend on no variable, so they are applied only on a full rebind, each
        // with its colours resolved from resources on that view.
        if ((dirtyFlags & 0x100L) != 0) {
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.avatarIcon, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 24.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, getColorFromResource(avatarIcon, com.obtarel.pokota.R.color.white));
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.profileIcon, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 24.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, getColorFromResource(profileIcon, com.obtarel.pokota.R.color.white));
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.searchContainer, getColorFromResource(searchContainer, com.obtarel.pokota.R.color.white80), 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 10.0f, 0.0f, 0.0f, 0.0f, false, 0);
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.viewerIcon, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 24.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, getColorFromResource(viewerIcon, com.obtarel.pokota.R.color.white));
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.tagIcon, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 24.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, getColorFromResource(tagIcon, com.obtarel.pokota.R.color.white));
            com.obtarel.pokota.extention.BackgroundExtensions.applyBackground(this.commentEditorHint, getColorFromResource(commentEditorHint, com.obtarel.pokota.R.color.comment_editor_bg), getColorFromResource(commentEditorHint, com.obtarel.pokota.R.color.white), 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0);
        }
        // Runs when the resource changed or on a full rebind; both included bindings get the same
        // object.
        if ((dirtyFlags & 0x104L) != 0) {
            this.liveFinishBinding.setLiveResource(liveResource);
            this.liveProfileBinding.setResource(liveResource);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.radioModeBinding.setSelected(radioModeValue);
        }
        // The same title string goes to the radio-mode binding's url and the background-mode
        // binding's text.
        if ((dirtyFlags & 0x180L) != 0) {
            this.radioModeBinding.setUrl(title);
            this.backgroundModeBinding.setText(title);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // Visibility is applied to the root of the included background-mode layout, so its
            // whole content is shown or hidden at once.
            this.backgroundModeBinding.getRoot().setVisibility(backgroundModeVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Both views follow the same finished flag, so they are always shown or hidden
            // together.
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.finishedText, finished);
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.liveTitleIcon, finished);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The boxed value is passed on without unboxing, so null reaches setEnabled as null.
            liveProfileBinding.setEnabled(countVisible);
        }
        // The included bindings run last, after this pass has set their inputs, so they apply
        // those values in this same pass.
        executeBindingsOn(radioModeBinding);
        executeBindingsOn(backgroundModeBinding);
        executeBindingsOn(liveProfileBinding);
        executeBindingsOn(liveFinishBinding);
    }
}
