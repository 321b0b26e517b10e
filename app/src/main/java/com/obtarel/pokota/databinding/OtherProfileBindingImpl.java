/*
 * Binds a profile screen layout to a ProfileViewModel. It observes sixteen of the model's LiveData
 * sources and pushes their current values into views, five top-fan badge bindings and one header
 * binding. Each observed source owns one bit of a long dirty mask: its change callback sets that
 * bit and a rebind follows. executeBindings then snapshots the mask, recomputes the values whose
 * masks overlap it and applies them. Bit 0x800000 marks a full rebind and bit 0x400000 a new view
 * model, and every mask except the fixed-background one includes both, so either bit refreshes
 * everything. Child bindings share the lifecycle owner and are flushed at the end of each pass.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.FormInformation;
import com.obtarel.pokota.entity.FunBadgeUser;
import com.obtarel.pokota.entity.Live;
import com.obtarel.pokota.entity.Profile;
import com.obtarel.pokota.entity.TagData;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.entity.UserActivity;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.feature.profile.ProfileViewModel;
import com.obtarel.pokota.net.response.UserResource;
import com.obtarel.pokota.util.Format;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.ExtraContainerView;

import java.util.List;

public class OtherProfileBindingImpl extends ProfileFragmentBinding  {

    /**
     * Records which tagged container hosts included layouts. Slot 16 hosts one
     * view_other_profile_info layout bound into slot 54, and slot 8 hosts five item_top_fan
     * layouts bound into slots 49 to 53. Within each setIncludes call the name, slot and layout
     * arrays must stay the same length and in matching order.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps Android view ids to binding slots 55 to 91, for views that mapBindings finds by id
     * instead of by binding tag. A slot used here must not collide with a tagged or included slot,
     * because both kinds fill the same 92-element array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 92 is the total number of binding slots, indices 0 through 91. It must match the count
        // the public constructor passes to mapBindings, or slot lookups run past the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(92);
        sIncludes.setIncludes(
            16, new String[] {"view_other_profile_info"}, new int[] {54}, new int[] {R.layout.view_other_profile_info});
        // The five item_top_fan entries become the five FunBadgeBinding arguments, in slot order
        // 49 to 53, that the private constructor hands to the superclass.
        sIncludes.setIncludes(
            8, new String[] {"item_top_fan", "item_top_fan", "item_top_fan", "item_top_fan", "item_top_fan"}, new int[] {49, 50, 51, 52, 53}, new int[] {R.layout.item_top_fan, R.layout.item_top_fan, R.layout.item_top_fan, R.layout.item_top_fan, R.layout.item_top_fan});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarContainer, 55);
        sViewsWithIds.put(R.id.toolbar, 56);
        sViewsWithIds.put(R.id.genderIcon, 57);
        sViewsWithIds.put(R.id.followContainer, 58);
        sViewsWithIds.put(R.id.refresh, 59);
        sViewsWithIds.put(R.id.thumbnailImageContainer, 60);
        sViewsWithIds.put(R.id.thumbnailImageView, 61);
        sViewsWithIds.put(R.id.levelFrameImageView, 62);
        sViewsWithIds.put(R.id.levelIconImageView, 63);
        sViewsWithIds.put(R.id.levelTextView, 64);
        sViewsWithIds.put(R.id.followingContainer, 65);
        sViewsWithIds.put(R.id.followerContainer, 66);
        sViewsWithIds.put(R.id.liveTagArrow, 67);
        sViewsWithIds.put(R.id.liveTagRecyclerView, 68);
        sViewsWithIds.put(R.id.liveTagClickView, 69);
        sViewsWithIds.put(R.id.diamondIcon, 70);
        sViewsWithIds.put(R.id.coinIcon, 71);
        sViewsWithIds.put(R.id.liverReportIcon, 72);
        sViewsWithIds.put(R.id.holidayTicketIcon, 73);
        sViewsWithIds.put(R.id.missionsContainer, 74);
        sViewsWithIds.put(R.id.tutorialMIssionIcon, 75);
        sViewsWithIds.put(R.id.onetimeMissionArrow, 76);
        sViewsWithIds.put(R.id.monthlyMissionIcon, 77);
        sViewsWithIds.put(R.id.monthlyMissionArrow, 78);
        sViewsWithIds.put(R.id.archiveIcon, 79);
        sViewsWithIds.put(R.id.archiveCount, 80);
        sViewsWithIds.put(R.id.archiveArrow, 81);
        sViewsWithIds.put(R.id.urlImageView, 82);
        sViewsWithIds.put(R.id.placeIcon, 83);
        sViewsWithIds.put(R.id.employmentIcon, 84);
        sViewsWithIds.put(R.id.familyHeader, 85);
        sViewsWithIds.put(R.id.familyIcon, 86);
        sViewsWithIds.put(R.id.familyLabel, 87);
        sViewsWithIds.put(R.id.familyRightArrow, 88);
        sViewsWithIds.put(R.id.familyHeaderBottomMargin, 89);
        sViewsWithIds.put(R.id.familyList, 90);
        sViewsWithIds.put(R.id.familyJoinList, 91);
    }
    // views
    private final ConstraintLayout rootLayout7;
    /**
     * These views are bound only in this class. They are read straight from the slot array in the
     * private constructor rather than passed to the superclass, so code holding a
     * ProfileFragmentBinding reference cannot reach them.
     */
    private final RelativeLayout liveHistoryLayout;
    private final View liveHistoryDivider;
    private final TextView keywordText;
    private final View badgeDivider;
    private final View missionDividerOne;
    private final View missionDividerTwo;
    private final View missionDividerThree;
    private final View missionDividerFour;
    private final ExtraContainerView onetimeMissionContainer;
    private final TextView onetimeMissionCountText;
    private final ExtraContainerView monthlyMissionContainer;
    private final TextView monthlyMissionCountText;
    private final View archiveDivider;
    private final TextView followButtonText;
    private final TextView homepageText;
    private final View placeDivider;
    private final RelativeLayout placeContainer;
    private final TextView placeText;
    private final View employmentDivider;
    private final TextView employmentText;
    // variables
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and fills a 92-slot array, using the layout
     * tags, sIncludes and sViewsWithIds. The private constructor then casts each slot to its
     * concrete view or binding type.
     */
    public OtherProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the shared views in its own parameter order. Reordering or retyping
     * any argument binds the wrong view, or throws ClassCastException when the layout is inflated.
     */
    private OtherProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 22 passed first is the number of observable local fields, ids 0 to 21, which matches
        // the cases handled in onFieldChange.
        super(bindingComponent, root, 22
            , (android.widget.ImageView) bindings[81]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[85]
            , (android.view.View) bindings[89]
            , (android.widget.ImageView) bindings[86]
            , (android.support.v7.widget.RecyclerView) bindings[91]
            , (android.widget.TextView) bindings[87]
            , (android.support.v7.widget.RecyclerView) bindings[90]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.support.constraint.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[67]
            , (android.view.View) bindings[69]
            , (android.support.v7.widget.RecyclerView) bindings[68]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.FrameLayout) bindings[74]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageView) bindings[76]
            , (com.obtarel.pokota.databinding.ProfileBinding) bindings[54]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[83]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.obtarel.pokota.widget.SwipeRefreshLayout) bindings[59]
            , (android.support.constraint.ConstraintLayout) bindings[60]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[61]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (com.obtarel.pokota.databinding.FunBadgeBinding) bindings[49]
            , (com.obtarel.pokota.databinding.FunBadgeBinding) bindings[50]
            , (com.obtarel.pokota.databinding.FunBadgeBinding) bindings[51]
            , (com.obtarel.pokota.databinding.FunBadgeBinding) bindings[52]
            , (com.obtarel.pokota.databinding.FunBadgeBinding) bindings[53]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // view's tag free for other code once binding is set up.
        this.levelContainer.setTag(null);
        this.nameText.setTag(null);
        this.nameContainer.setTag(null);
        this.followText.setTag(null);
        this.followContainer.setTag(null);
        this.fanText.setTag(null);
        this.fanContainer.setTag(null);
        this.backgroundImage.setTag(null);
        this.bannerContainer.setTag(null);
        this.closeImage.setTag(null);
        this.profileText.setTag(null);
        this.profileSubText.setTag(null);
        this.detailText.setTag(null);
        this.detailSubText.setTag(null);
        this.detailContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.contentBarrier.setTag(null);
        this.toolbarContainer.setTag(null);
        // Slot 0 holds the root ConstraintLayout of the layout.
        this.rootLayout7 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.liveHistoryLayout = (android.widget.RelativeLayout) bindings[15];
        this.liveHistoryLayout.setTag(null);
        this.liveHistoryDivider = (android.view.View) bindings[17];
        this.liveHistoryDivider.setTag(null);
        this.keywordText = (android.widget.TextView) bindings[20];
        this.keywordText.setTag(null);
        this.badgeDivider = (android.view.View) bindings[21];
        this.badgeDivider.setTag(null);
        this.missionDividerOne = (android.view.View) bindings[22];
        this.missionDividerOne.setTag(null);
        this.missionDividerTwo = (android.view.View) bindings[25];
        this.missionDividerTwo.setTag(null);
        this.missionDividerThree = (android.view.View) bindings[28];
        this.missionDividerThree.setTag(null);
        this.missionDividerFour = (android.view.View) bindings[30];
        this.missionDividerFour.setTag(null);
        this.onetimeMissionContainer = (com.obtarel.pokota.widget.ExtraContainerView) bindings[33];
        this.onetimeMissionContainer.setTag(null);
        this.onetimeMissionCountText = (android.widget.TextView) bindings[34];
        this.onetimeMissionCountText.setTag(null);
        this.monthlyMissionContainer = (com.obtarel.pokota.widget.ExtraContainerView) bindings[36];
        this.monthlyMissionContainer.setTag(null);
        this.monthlyMissionCountText = (android.widget.TextView) bindings[37];
        this.monthlyMissionCountText.setTag(null);
        this.archiveDivider = (android.view.View) bindings[38];
        this.archiveDivider.setTag(null);
        this.followButtonText = (android.widget.TextView) bindings[4];
        this.followButtonText.setTag(null);
        this.homepageText = (android.widget.TextView) bindings[41];
        this.homepageText.setTag(null);
        this.placeDivider = (android.view.View) bindings[42];
        this.placeDivider.setTag(null);
        this.placeContainer = (android.widget.RelativeLayout) bindings[43];
        this.placeContainer.setTag(null);
        this.placeText = (android.widget.TextView) bindings[44];
        this.placeText.setTag(null);
        this.employmentDivider = (android.view.View) bindings[45];
        this.employmentDivider.setTag(null);
        this.employmentText = (android.widget.TextView) bindings[47];
        this.employmentText.setTag(null);
        this.frameContainer.setTag(null);
        this.actionButton.setTag(null);
        this.overlayFrame.setTag(null);
        this.photoView.setTag(null);
        this.photoBadge.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.summaryText.setTag(null);
        this.summaryContainer.setTag(null);
        this.extraIcon.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty and schedules the first bind, so views are filled only after every field above has
        // been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit 0x800000 instead of ORing it in. Every recompute
     * mask contains that bit, so the next executeBindings recomputes every value and also
     * reapplies the fixed backgrounds. The five badge bindings and the header binding are
     * invalidated as well, and a single rebind is then requested for this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800000L;
        }
        statOne.invalidateAll();
        statTwo.invalidateAll();
        statThree.invalidateAll();
        statFour.invalidateAll();
        statFive.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own mask is non-zero, or if any child binding still has
     * pending work. The mask is read under the same lock its writers use. Children are checked in
     * order, stopping at the first one that answers true, and false is returned only when every
     * one of them is idle.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statOne.hasPendingBindings()) {
            return true;
        }
        if (statTwo.hasPendingBindings()) {
            return true;
        }
        if (statThree.hasPendingBindings()) {
            return true;
        }
        if (statFour.hasPendingBindings()) {
            return true;
        }
        if (statFive.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the model before setting bit 0x400000, so executeBindings, which reads
     * this.viewModel, sees the new model when that bit is processed. Every recompute mask includes
     * 0x400000, so swapping models re-fetches every LiveData and moves each registration to the
     * new model's sources. A null model is allowed: each getter is skipped and views receive null,
     * zero or false.
     */
    @Override
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x400000L;
        }
        // Passes property id 23 to notifyPropertyChanged so outer observers of this binding hear
        // about the change. requestRebind then schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwards the same lifecycle owner to the five badge bindings and the header binding, so
     * their LiveData observers start and stop together with this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statOne.setLifecycleOwner(lifecycleOwner);
        statTwo.setLifecycleOwner(lifecycleOwner);
        statThree.setLifecycleOwner(lifecycleOwner);
        statFour.setLifecycleOwner(lifecycleOwner);
        statFive.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed source registered under localFieldId changes. The switch casts the
     * object to the type registered under that id and delegates. Every handler sets bit 1 <<
     * localFieldId: id 14 sets 0x4000 and id 20 sets 0x100000, for example. A handler returns true
     * only for fieldId 0, and an unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopFanOne((FunBadgeBinding) object, fieldId);
            case 1 :
                return onChangeTopFanTwo((FunBadgeBinding) object, fieldId);
            case 2 :
                return onChangeOtherProfileInfo((ProfileBinding) object, fieldId);
            case 3 :
                // executeBindings registers id 3 to the getTitle() LiveData, so this case runs
                // when the title changes.
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 4 :
                // Id 4 is registered to getProfileSkinImageUri(); its bit 0x10 drives the image
                // URI passed to photoView.
                return onChangeViewModelBio((LiveData<String>) object, fieldId);
            case 5 :
                // Id 5 is registered to getTopFun4(), the source for the fourth badge binding,
                // statFour.
                return onChangeViewModelFollowers((LiveData<FunBadgeUser>) object, fieldId);
            case 6 :
                // Id 6 is registered to getBioTextLine(); its bit 0x40 controls the max-lines
                // value applied to nameText.
                return onChangeViewModelMaxLines((android.arch.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 7 :
                // Id 7 is registered to getTopFun5(), the source for statFive.
                return onChangeViewModelFollowing((LiveData<FunBadgeUser>) object, fieldId);
            case 8 :
                // Id 8 is registered to getKeyword(); its bit 0x100 drives both the text and the
                // visibility of keywordText.
                return onChangeViewModelKeyword((LiveData<String>) object, fieldId);
            case 9 :
                // Id 9 is registered to getTopFun2(), the source for statTwo.
                return onChangeViewModelUser((LiveData<FunBadgeUser>) object, fieldId);
            case 10 :
                // Id 10 is registered to getVisibleBio(); its bit 0x400 drives the text set on
                // nameText.
                return onChangeViewModelLocation((LiveData<String>) object, fieldId);
            case 11 :
                // Id 11 is registered to getProfileSkinLabelTextAppearance(); its bit 0x800 drives
                // the text appearance of five labels.
                return onChangeViewModelMissionCount((LiveData<Integer>) object, fieldId);
            case 12 :
                // Id 12 is registered to getTopFun3(), the source for statThree.
                return onChangeViewModelOwner((LiveData<FunBadgeUser>) object, fieldId);
            case 13 :
                // Id 13 is registered to getHasTopFan(); its bit 0x2000 drives contentBarrier,
                // contentLayout, summaryText and extraIcon.
                return onChangeViewModelFollowable((LiveData<Boolean>) object, fieldId);
            case 14 :
                // Id 14 is registered to getUserResource(). Its bit 0x4000 controls the largest
                // group of derived values: follow state, profile sections, mission counts and form
                // information.
                return onChangeViewModelResource((android.arch.lifecycle.MutableLiveData<UserResource>) object, fieldId);
            case 15 :
                // Id 15 is registered to getActivity(), which supplies the four counts shown in
                // followText, fanText, profileText and detailText.
                return onChangeViewModelActivity((LiveData<UserActivity>) object, fieldId);
            case 16 :
                return onChangeTopFanThree((FunBadgeBinding) object, fieldId);
            case 17 :
                // Id 17 is registered to getShowMoreBio(); its bit 0x20000 drives actionButton.
                return onChangeViewModelFormExists((LiveData<Boolean>) object, fieldId);
            case 18 :
                // Id 18 is registered to getProfileSkinLabelColor(); its bit 0x40000 drives the
                // text colour of five labels.
                return onChangeViewModelCoinCount((LiveData<Integer>) object, fieldId);
            case 19 :
                return onChangeTopFanFour((FunBadgeBinding) object, fieldId);
            case 20 :
                // Id 20 is registered to getTopFun1(), the source for statOne.
                return onChangeViewModelLiveUser((LiveData<FunBadgeUser>) object, fieldId);
            case 21 :
                return onChangeTopFanFive((FunBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern. Only fieldId 0, the id for a change to all
     * properties, sets the bit. The OR happens under the lock, so a concurrent executeBindings
     * snapshot either picks the bit up or leaves it set for the next pass.
     */
    private boolean onChangeTopFanOne(FunBadgeBinding TopFanOne, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2, 0x4, 0x10000, 0x80000 and 0x200000 belong to the badge and header bindings.
     * None of them is in the 0xd6fff8 recompute mask, so setting only these bits triggers no value
     * recomputation in this binding.
     */
    private boolean onChangeTopFanTwo(FunBadgeBinding TopFanTwo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOtherProfileInfo(ProfileBinding OtherProfileInfo, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<String> viewModelName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelBio(LiveData<String> viewModelBio, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowers(LiveData<FunBadgeUser> viewModelFollowers, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLines(android.arch.lifecycle.MutableLiveData<Integer> viewModelMaxLines, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowing(LiveData<FunBadgeUser> viewModelFollowing, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(LiveData<String> viewModelKeyword, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(LiveData<FunBadgeUser> viewModelUser, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(LiveData<String> viewModelLocation, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMissionCount(LiveData<Integer> viewModelMissionCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwner(LiveData<FunBadgeUser> viewModelOwner, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowable(LiveData<Boolean> viewModelFollowable, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelResource(android.arch.lifecycle.MutableLiveData<UserResource> viewModelResource, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivity(LiveData<UserActivity> viewModelActivity, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTopFanThree(FunBadgeBinding TopFanThree, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormExists(LiveData<Boolean> viewModelFormExists, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoinCount(LiveData<Integer> viewModelCoinCount, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x40000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTopFanFour(FunBadgeBinding TopFanFour, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x80000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveUser(LiveData<FunBadgeUser> viewModelLiveUser, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x100000L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTopFanFive(FunBadgeBinding TopFanFive, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x200000L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each observed source whose mask overlaps the snapshot, it
     * reads the current model value, re-registers the observer and derives display values. Second,
     * it writes each derived value to its views under the same mask. A local that was defaulted in
     * an else branch is never written out, because its apply step checks the identical mask.
     */
    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the field under the lock. A change that arrives while this
        // pass runs sets a fresh bit on the field and is handled by the following pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works from the same instance even if
        // setViewModel runs at the same time.
        ProfileViewModel viewModel = this.viewModel;
        FunBadgeUser firstTopFan = null;
        int textColor = 0;
        int acquirableOnetimeMissionRewardCount;
        int acquirableMonthlyMissionRewardCount;
        String title;
        FunBadgeUser secondTopFan;
        FunBadgeUser fourthTopFan;
        int bioMaxLines;
        FunBadgeUser thirdTopFan;
        String bio;
        FunBadgeUser fifthTopFan;
        String imageUri;
        int monthlyMissionsVisibility;
        boolean publishingLiveExists;
        int formInformationVisibility;
        boolean liveTagsEmpty;
        int archiveVisibility;
        int formUrlVisibility;
        int bioVisibility;
        String coinCountText;
        String keywordLabel;
        boolean keywordVisible;
        int contentVisibility;
        String place;
        String diamondCountText;
        boolean hasOnetimeMissionReward;
        boolean hasMonthlyMissionReward;
        int homepageVisibility;
        String homepage;
        String formName;
        int monthlyMissionsHiddenVisibility;
        boolean hasLiveHistory;
        Drawable followBackground;
        Drawable followIcon;
        int followTextColor;
        String followLabel;
        String followingCountText;
        String followerCountText;
        boolean actionButtonVisible;
        int placeVisibility;
        int myProfileVisibility;
        int textAppearance;
        boolean contentVisible;

        // 0xd6fff8 covers every model-derived bit plus 0x400000 and 0x800000, but none of the six
        // child-binding bits. A pass triggered only by a child skips all recomputation and just
        // flushes the children at the end.
        if ((dirtyFlags & 0xd6fff8L) != 0) {
            // Example: if only the title source changed, the snapshot is 0x8. 0x8 & 0xc00008 is
            // non-zero, so the title is read again. Every other block falls into its else branch,
            // and its views are left untouched because their apply masks also miss 0x8.
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                // updateLiveDataRegistration stops observing whatever LiveData was held in slot 3
                // and observes titleData instead. Passing null just empties the slot.
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // isMe is an ordinary method call with no registration, so it is re-read only when the
            // model is set or on a full rebind. A later change in its result reaches the views
            // only through setViewModel or invalidateAll.
            long myProfileFlags = dirtyFlags & 0xc00000L;
            if (myProfileFlags != 0) {
                boolean myProfile;
                if (viewModel != null) {
                    myProfile = viewModel.isMe();
                } else {
                    myProfile = false;
                }
                if (myProfileFlags != 0) {
                    if (myProfile) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // When the profile is not the viewer's own, the related containers and dividers
                // get GONE and take no space. A null model counts as not-me.
                if (!myProfile) {
                    myProfileVisibility = View.GONE;
                } else {
                    myProfileVisibility = View.VISIBLE;
                }
            } else {
                myProfileVisibility = 0;
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<String> imageUriData;
                if (viewModel != null) {
                    imageUriData = viewModel.getProfileSkinImageUri();
                } else {
                    imageUriData = null;
                }
                updateLiveDataRegistration(4, imageUriData);
                if (imageUriData != null) {
                    imageUri = imageUriData.getValue();
                } else {
                    imageUri = null;
                }
            } else {
                imageUri = null;
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                LiveData<FunBadgeUser> topFanData;
                if (viewModel != null) {
                    topFanData = viewModel.getTopFun4();
                } else {
                    topFanData = null;
                }
                updateLiveDataRegistration(5, topFanData);
                if (topFanData != null) {
                    fourthTopFan = topFanData.getValue();
                } else {
                    fourthTopFan = null;
                }
            } else {
                fourthTopFan = null;
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                android.arch.lifecycle.MutableLiveData<Integer> maxLinesData;
                if (viewModel != null) {
                    maxLinesData = viewModel.getBioTextLine();
                } else {
                    maxLinesData = null;
                }
                updateLiveDataRegistration(6, maxLinesData);
                // safeUnbox turns a null Integer into 0, so a missing line count reaches nameText
                // as setMaxLines(0).
                bioMaxLines = ViewDataBinding.safeUnbox(maxLinesData != null ? maxLinesData.getValue() : null);
            } else {
                bioMaxLines = 0;
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<FunBadgeUser> topFanData;
                if (viewModel != null) {
                    topFanData = viewModel.getTopFun5();
                } else {
                    topFanData = null;
                }
                updateLiveDataRegistration(7, topFanData);
                if (topFanData != null) {
                    fifthTopFan = topFanData.getValue();
                } else {
                    fifthTopFan = null;
                }
            } else {
                fifthTopFan = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<String> keywordData;
                if (viewModel != null) {
                    keywordData = viewModel.getKeyword();
                } else {
                    keywordData = null;
                }
                updateLiveDataRegistration(8, keywordData);
                String keyword;
                if (keywordData != null) {
                    keyword = keywordData.getValue();
                } else {
                    keyword = null;
                }
                // The label string is formatted even when keyword is null. keywordVisible is false
                // for a null or zero-length keyword, so the formatted label shows only when a
                // keyword exists.
                boolean keywordEmpty = TextUtils.isEmpty(keyword);
                keywordLabel = keywordText.getResources().getString(R.string.user_profile_keyword, keyword);
                keywordVisible = !keywordEmpty;
            } else {
                keywordLabel = null;
                keywordVisible = false;
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<FunBadgeUser> topFanData;
                if (viewModel != null) {
                    topFanData = viewModel.getTopFun2();
                } else {
                    topFanData = null;
                }
                updateLiveDataRegistration(9, topFanData);
                if (topFanData != null) {
                    secondTopFan = topFanData.getValue();
                } else {
                    secondTopFan = null;
                }
            } else {
                secondTopFan = null;
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData<String> bioData;
                if (viewModel != null) {
                    bioData = viewModel.getVisibleBio();
                } else {
                    bioData = null;
                }
                updateLiveDataRegistration(10, bioData);
                if (bioData != null) {
                    bio = bioData.getValue();
                } else {
                    bio = null;
                }
            } else {
                bio = null;
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData<Integer> textAppearanceData;
                if (viewModel != null) {
                    textAppearanceData = viewModel.getProfileSkinLabelTextAppearance();
                } else {
                    textAppearanceData = null;
                }
                updateLiveDataRegistration(11, textAppearanceData);
                // A null appearance resource id unboxes to 0. The value is still applied under the
                // API 23 check further down.
                textAppearance = ViewDataBinding.safeUnbox(textAppearanceData != null ? textAppearanceData.getValue() : null);
            } else {
                textAppearance = 0;
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<FunBadgeUser> topFanData;
                if (viewModel != null) {
                    topFanData = viewModel.getTopFun3();
                } else {
                    topFanData = null;
                }
                updateLiveDataRegistration(12, topFanData);
                if (topFanData != null) {
                    thirdTopFan = topFanData.getValue();
                } else {
                    thirdTopFan = null;
                }
            } else {
                thirdTopFan = null;
            }
            // getHasTopFan drives two outputs. contentVisible goes to setVisible on three views,
            // and contentVisibility uses INVISIBLE rather than GONE, so extraIcon keeps its layout
            // space when there is no top fan.
            long contentFlags = dirtyFlags & 0xc02000L;
            if (contentFlags != 0) {
                LiveData<Boolean> contentVisibleData;
                if (viewModel != null) {
                    contentVisibleData = viewModel.getHasTopFan();
                } else {
                    contentVisibleData = null;
                }
                updateLiveDataRegistration(13, contentVisibleData);
                // A null Boolean unboxes to false, which gives INVISIBLE below.
                contentVisible = ViewDataBinding.safeUnbox(contentVisibleData != null ? contentVisibleData.getValue() : null);
                if (contentFlags != 0) {
                    if (contentVisible) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if (!contentVisible) {
                    contentVisibility = View.INVISIBLE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                contentVisible = false;
                contentVisibility = 0;
            }
            // With a null UserResource every flag is false and both reward counts are 0. The
            // archive, form, homepage, place and bio sections then resolve to GONE, and the follow
            // button resolves to its not-following look.
            long resourceFlags = dirtyFlags & 0xc04000L;
            if (resourceFlags != 0) {
                android.arch.lifecycle.MutableLiveData<UserResource> resourceData;
                if (viewModel != null) {
                    resourceData = viewModel.getUserResource();
                } else {
                    resourceData = null;
                }
                updateLiveDataRegistration(14, resourceData);
                UserResource resource;
                if (resourceData != null) {
                    resource = resourceData.getValue();
                } else {
                    resource = null;
                }
                Boolean availableMonthlyMissions;
                Live publishingLive;
                List<TagData> liveTags;
                boolean formInformationExists;
                Profile profile;
                User user;
                FormInformation formInformation;
                boolean archiveExists;
                if (resource != null) {
                    hasLiveHistory = resource.getHas_live_history();
                    availableMonthlyMissions = resource.is_available_monthly_missions();
                    publishingLive = resource.getPublishing_live();
                    liveTags = resource.getLive_tags();
                    formInformationExists = resource.isFormInformationExists();
                    profile = resource.getProfile();
                    user = resource.getUser();
                    formInformation = resource.getForm_information();
                    archiveExists = resource.isArchiveExists();
                    acquirableOnetimeMissionRewardCount = resource.getAcquirable_onetime_mission_reward_count();
                    acquirableMonthlyMissionRewardCount = resource.getAcquirable_monthly_mission_reward_count();
                } else {
                    availableMonthlyMissions = null;
                    publishingLive = null;
                    liveTags = null;
                    profile = null;
                    user = null;
                    formInformation = null;
                    acquirableMonthlyMissionRewardCount = 0;
                    hasLiveHistory = false;
                    formInformationExists = false;
                    archiveExists = false;
                    acquirableOnetimeMissionRewardCount = 0;
                }
                if (resourceFlags != 0) {
                    if (formInformationExists) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    if (archiveExists) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // A null is_available_monthly_missions unboxes to false, which selects the branch
                // that shows summaryContainer instead of frameContainer.
                boolean monthlyMissionsAvailable = ViewDataBinding.safeUnbox(availableMonthlyMissions);
                publishingLiveExists = publishingLive != null;
                // formInformationVisibility is applied to both fanContainer and employmentDivider,
                // and archiveVisibility to both levelContainer and archiveDivider, so each pair
                // appears and disappears together.
                formInformationVisibility = formInformationExists ? View.VISIBLE : View.GONE;
                archiveVisibility = archiveExists ? View.VISIBLE : View.GONE;
                // Example: an acquirable onetime reward count of 3 makes hasOnetimeMissionReward
                // true, and 3 is passed to setCountText on onetimeMissionCountText. A count of 0
                // or below passes false to setVisible for the container, while the count is still
                // passed as is.
                hasOnetimeMissionReward = acquirableOnetimeMissionRewardCount > 0;
                hasMonthlyMissionReward = acquirableMonthlyMissionRewardCount > 0;
                if ((dirtyFlags & 0xc04000L) != 0) {
                    if (monthlyMissionsAvailable) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x1000000000000L;
                    }
                }
                // A null tag list yields false, the same as a non-empty list. Only a non-null
                // empty list passes true to setHidden for badgeDivider.
                liveTagsEmpty = liveTags != null ? liveTags.isEmpty() : false;
                boolean homepageExists;
                boolean placeExists;
                boolean bioExists;
                // Without a Profile the place and homepage texts are null, and the homepage, place
                // and bio flags are false, which turns their sections GONE.
                if (profile != null) {
                    homepageExists = profile.isHomepageExists();
                    placeExists = profile.isPlaceExists();
                    homepage = profile.getHomepage();
                    bioExists = profile.isBioExists();
                    place = profile.getPlace();
                } else {
                    place = null;
                    homepage = null;
                    homepageExists = false;
                    placeExists = false;
                    bioExists = false;
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    if (homepageExists) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    if (placeExists) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    if (bioExists) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                // following comes from the User in the resource, and a missing user counts as not
                // following. This one flag picks four outputs: banner background, close icon,
                // button text colour and button label.
                boolean following;
                if (user != null) {
                    following = user.getFollowing();
                } else {
                    following = false;
                }
                if ((dirtyFlags & 0xc04000L) != 0) {
                    if (following) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000L | 0x2000000000L | 0x800000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000L | 0x1000000000L | 0x400000000000L;
                    }
                }
                String url;
                if (formInformation != null) {
                    formName = formInformation.getName();
                    url = formInformation.getUrl();
                } else {
                    url = null;
                    formName = null;
                }
                // These two visibilities are complementary: exactly one of frameContainer and
                // summaryContainer is VISIBLE and the other GONE, chosen by
                // monthlyMissionsAvailable.
                monthlyMissionsHiddenVisibility = monthlyMissionsAvailable ? View.GONE : View.VISIBLE;
                monthlyMissionsVisibility = monthlyMissionsAvailable ? View.VISIBLE : View.GONE;
                homepageVisibility = homepageExists ? View.VISIBLE : View.GONE;
                placeVisibility = placeExists ? View.VISIBLE : View.GONE;
                bioVisibility = bioExists ? View.VISIBLE : View.GONE;
                RelativeLayout backgroundView;
                int backgroundRes;
                // Example: when following is true, bannerContainer gets the bordered ripple
                // drawable, closeImage gets symbol_follow_on, and followButtonText turns black and
                // reads R.string.following. When it is false they get the borderless drawable,
                // symbol_follow_off, white text and R.string.follow.
                if (following) {
                    backgroundView = this.bannerContainer;
                    backgroundRes = R.drawable.rectangle_corner20_black_border_ripple;
                } else {
                    backgroundView = this.bannerContainer;
                    backgroundRes = R.drawable.rectangle_corner20_black_ripple;
                }
                // Each drawable and colour is resolved through the target view's own resources, so
                // it follows that view's context and theme.
                followBackground = getDrawableFromResource(backgroundView, backgroundRes);
                if (following) {
                    followIcon = getDrawableFromResource(this.closeImage, R.drawable.symbol_follow_on);
                } else {
                    followIcon = getDrawableFromResource(this.closeImage, R.drawable.symbol_follow_off);
                }
                if (following) {
                    followTextColor = getColorFromResource(followButtonText, R.color.black);
                } else {
                    followTextColor = getColorFromResource(followButtonText, R.color.white);
                }
                Resources resources;
                int labelRes;
                if (following) {
                    resources = followButtonText.getResources();
                    labelRes = R.string.following;
                } else {
                    resources = followButtonText.getResources();
                    labelRes = R.string.follow;
                }
                followLabel = resources.getString(labelRes);
                // Only a non-null url counts. formUrlVisibility uses INVISIBLE rather than GONE,
                // so backgroundImage keeps its layout space when no form URL exists.
                boolean urlExists = url != null;
                if ((dirtyFlags & 0xc04000L) != 0) {
                    if (urlExists) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                formUrlVisibility = urlExists ? View.VISIBLE : View.INVISIBLE;
            } else {
                followLabel = null;
                place = null;
                homepage = null;
                formName = null;
                followBackground = null;
                followIcon = null;
                monthlyMissionsVisibility = 0;
                publishingLiveExists = false;
                formInformationVisibility = 0;
                liveTagsEmpty = false;
                archiveVisibility = 0;
                formUrlVisibility = 0;
                bioVisibility = 0;
                hasOnetimeMissionReward = false;
                acquirableOnetimeMissionRewardCount = 0;
                hasMonthlyMissionReward = false;
                homepageVisibility = 0;
                placeVisibility = 0;
                monthlyMissionsHiddenVisibility = 0;
                acquirableMonthlyMissionRewardCount = 0;
                hasLiveHistory = false;
                followTextColor = 0;
            }
            // A missing activity defaults all four counts to 0, so the views receive the formatted
            // form of 0 rather than null text.
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData<UserActivity> activityData;
                if (viewModel != null) {
                    activityData = viewModel.getActivity();
                } else {
                    activityData = null;
                }
                updateLiveDataRegistration(15, activityData);
                UserActivity activity;
                if (activityData != null) {
                    activity = activityData.getValue();
                } else {
                    activity = null;
                }
                int followerCount;
                int coinCount;
                int diamondCount;
                int followingCount;
                if (activity != null) {
                    followerCount = activity.getFollower_count();
                    coinCount = activity.getCoin_count();
                    diamondCount = activity.getDiamond_count();
                    followingCount = activity.getFollowing_count();
                } else {
                    followingCount = 0;
                    followerCount = 0;
                    coinCount = 0;
                    diamondCount = 0;
                }
                // Each count is boxed for Format.formatNumber. The apply step writes coin and
                // diamond counts to followText and fanText, and follower and following counts to
                // profileText and detailText.
                followerCountText = Format.formatNumber(Integer.valueOf(followerCount));
                coinCountText = Format.formatNumber(Integer.valueOf(coinCount));
                diamondCountText = Format.formatNumber(Integer.valueOf(diamondCount));
                followingCountText = Format.formatNumber(Integer.valueOf(followingCount));
            } else {
                followingCountText = null;
                followerCountText = null;
                coinCountText = null;
                diamondCountText = null;
            }
            if ((dirtyFlags & 0xc20000L) != 0) {
                LiveData<Boolean> actionButtonVisibleData;
                if (viewModel != null) {
                    actionButtonVisibleData = viewModel.getShowMoreBio();
                } else {
                    actionButtonVisibleData = null;
                }
                updateLiveDataRegistration(17, actionButtonVisibleData);
                // A null Boolean unboxes to false, which is passed to setVisible for actionButton.
                actionButtonVisible = ViewDataBinding.safeUnbox(actionButtonVisibleData != null ? actionButtonVisibleData.getValue() : null);
            } else {
                actionButtonVisible = false;
            }
            // This block has no else branch. textColor keeps its initial 0, but is written to
            // views only under this same mask, so that 0 never reaches a view.
            if ((dirtyFlags & 0xc40000L) != 0) {
                LiveData<Integer> textColorData;
                if (viewModel != null) {
                    textColorData = viewModel.getProfileSkinLabelColor();
                } else {
                    textColorData = null;
                }
                updateLiveDataRegistration(18, textColorData);
                // A null colour unboxes to 0, and 0 is then passed to setTextColor on the five
                // labels.
                textColor = ViewDataBinding.safeUnbox(textColorData != null ? textColorData.getValue() : null);
            }
            // 0xd00000 combines the first badge's source bit 0x100000 with the model and
            // full-rebind bits. Outside those cases firstTopFan stays null and statOne is not
            // touched.
            if ((dirtyFlags & 0xd00000L) != 0) {
                LiveData<FunBadgeUser> topFanData;
                if (viewModel != null) {
                    topFanData = viewModel.getTopFun1();
                } else {
                    topFanData = null;
                }
                updateLiveDataRegistration(20, topFanData);
                if (topFanData != null) {
                    firstTopFan = topFanData.getValue();
                }
            }
        } else {
            // Reached only when the snapshot holds nothing but child-binding bits. Every local is
            // defaulted here, and since none of the apply masks below can match, nothing is
            // written and only the child flushes run.
            followBackground = null;
            followIcon = null;
            followLabel = null;
            homepage = null;
            place = null;
            formName = null;
            bio = null;
            coinCountText = null;
            diamondCountText = null;
            followerCountText = null;
            followingCountText = null;
            keywordLabel = null;
            imageUri = null;
            title = null;
            firstTopFan = null;
            secondTopFan = null;
            thirdTopFan = null;
            fourthTopFan = null;
            fifthTopFan = null;
            followTextColor = 0;
            archiveVisibility = 0;
            bioVisibility = 0;
            formInformationVisibility = 0;
            formUrlVisibility = 0;
            homepageVisibility = 0;
            hasLiveHistory = false;
            liveTagsEmpty = false;
            hasOnetimeMissionReward = false;
            hasMonthlyMissionReward = false;
            acquirableOnetimeMissionRewardCount = 0;
            acquirableMonthlyMissionRewardCount = 0;
            placeVisibility = 0;
            monthlyMissionsVisibility = 0;
            publishingLiveExists = false;
            monthlyMissionsHiddenVisibility = 0;
            bioMaxLines = 0;
            myProfileVisibility = 0;
            textColor = 0;
            textAppearance = 0;
            contentVisible = false;
            contentVisibility = 0;
            keywordVisible = false;
            actionButtonVisible = false;
        }
        // Applies every value derived from UserResource. nameText and liveHistoryDivider follow
        // bioVisibility, footerContainer follows the homepage flag, placeDivider and
        // placeContainer follow the place flag, and backgroundImage follows the form URL.
        if ((dirtyFlags & 0xc04000L) != 0) {
            this.levelContainer.setVisibility(archiveVisibility);
            this.nameText.setVisibility(bioVisibility);
            this.fanContainer.setVisibility(formInformationVisibility);
            this.backgroundImage.setVisibility(formUrlVisibility);
            ViewBindingAdapter.setBackground(this.bannerContainer, followBackground);
            ImageViewBindingAdapter.setImageDrawable(this.closeImage, followIcon);
            this.footerContainer.setVisibility(homepageVisibility);
            // hasLiveHistory is passed to setVisible for liveHistoryLayout. With a null resource
            // it is false.
            ViewExtensionsKt.setVisible(this.liveHistoryLayout, hasLiveHistory);
            this.liveHistoryDivider.setVisibility(bioVisibility);
            ViewExtensionsKt.setHidden(this.badgeDivider, liveTagsEmpty);
            ViewExtensionsKt.setVisible(this.onetimeMissionContainer, hasOnetimeMissionReward);
            // The count is passed even when it is 0, so the count text is refreshed each time the
            // container's visibility is.
            ViewExtensionsKt.setCountText(this.onetimeMissionCountText, Integer.valueOf(acquirableOnetimeMissionRewardCount));
            ViewExtensionsKt.setVisible(this.monthlyMissionContainer, hasMonthlyMissionReward);
            ViewExtensionsKt.setCountText(this.monthlyMissionCountText, Integer.valueOf(acquirableMonthlyMissionRewardCount));
            this.archiveDivider.setVisibility(archiveVisibility);
            TextViewBindingAdapter.setText(this.followButtonText, followLabel);
            this.followButtonText.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.homepageText, homepage);
            this.placeDivider.setVisibility(placeVisibility);
            this.placeContainer.setVisibility(placeVisibility);
            TextViewBindingAdapter.setText(this.placeText, place);
            this.employmentDivider.setVisibility(formInformationVisibility);
            TextViewBindingAdapter.setText(this.employmentText, formName);
            this.frameContainer.setVisibility(monthlyMissionsVisibility);
            // photoBadge receives true only while the resource carries a non-null publishing live.
            ViewExtensionsKt.setVisible(this.photoBadge, publishingLiveExists);
            this.summaryContainer.setVisibility(monthlyMissionsHiddenVisibility);
        }
        // Fixed backgrounds, applied only on a full rebind
        if ((dirtyFlags & 0x800000L) != 0) {
            // Each container's transparent and ripple colours are resolved from that container's
            // own resources. fanContainer and extraIcon pass false with 0 for the last two
            // arguments, while the others pass true with the default ripple colour.
            BackgroundExtensions.setBackground(this.levelContainer, getColorFromResource(this.levelContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.levelContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.nameContainer, getColorFromResource(this.nameContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.nameContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.followContainer, getColorFromResource(this.followContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.followContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.fanContainer, getColorFromResource(this.fanContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0);
            BackgroundExtensions.setBackground(this.detailContainer, getColorFromResource(this.detailContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.detailContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.footerContainer, getColorFromResource(this.footerContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.footerContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.toolbarContainer, getColorFromResource(this.toolbarContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.toolbarContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.placeContainer, getColorFromResource(this.placeContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.placeContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.frameContainer, getColorFromResource(this.frameContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.frameContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.summaryContainer, getColorFromResource(this.summaryContainer, R.color.transparent), 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, true, getColorFromResource(this.summaryContainer, R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.extraIcon, 0, getColorFromResource(this.extraIcon, R.color.black), 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    100.0F, 0.0F, 0.0F, 0.0F, 0.0F, false, 0);
        }
        // nameText takes three inputs from three sources, each applied under its own mask: max
        // lines from the id 6 source, text from the id 10 source and visibility from UserResource.
        // A change in one leaves the other two untouched.
        if ((dirtyFlags & 0xc00040L) != 0) {
            this.nameText.setMaxLines(bioMaxLines);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, bio);
        }
        // The visibility of eight views and the header's view model are updated under the same
        // 0xc00000 mask, so the header gets the model each time it is set and on every full
        // rebind.
        if ((dirtyFlags & 0xc00000L) != 0) {
            this.nameContainer.setVisibility(myProfileVisibility);
            this.followContainer.setVisibility(myProfileVisibility);
            this.detailContainer.setVisibility(myProfileVisibility);
            this.toolbarContainer.setVisibility(myProfileVisibility);
            this.missionDividerOne.setVisibility(myProfileVisibility);
            this.missionDividerTwo.setVisibility(myProfileVisibility);
            this.missionDividerThree.setVisibility(myProfileVisibility);
            this.missionDividerFour.setVisibility(myProfileVisibility);
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            TextViewBindingAdapter.setText(this.followText, coinCountText);
            TextViewBindingAdapter.setText(this.fanText, diamondCountText);
            TextViewBindingAdapter.setText(this.profileText, followerCountText);
            TextViewBindingAdapter.setText(this.detailText, followingCountText);
        }
        // The same label colour is written to five text views, so a new skin colour reaches all of
        // them in one pass.
        if ((dirtyFlags & 0xc40000L) != 0) {
            this.profileText.setTextColor(textColor);
            this.profileSubText.setTextColor(textColor);
            this.detailText.setTextColor(textColor);
            this.detailSubText.setTextColor(textColor);
            this.summaryText.setTextColor(textColor);
        }
        // setTextAppearance(int) needs API 23
        if ((dirtyFlags & 0xc00800L) != 0 && getBuildSdkInt() >= 23) {
            // On builds below API 23 the appearance is never applied, and the labels keep the
            // appearance set in the layout.
            this.profileText.setTextAppearance(textAppearance);
            this.profileSubText.setTextAppearance(textAppearance);
            this.detailText.setTextAppearance(textAppearance);
            this.detailSubText.setTextAppearance(textAppearance);
            this.summaryText.setTextAppearance(textAppearance);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            // contentVisible reaches three views through setVisible, while extraIcon takes
            // contentVisibility directly, which gives INVISIBLE rather than GONE when there is no
            // top fan.
            ViewExtensionsKt.setVisible(this.contentBarrier, contentVisible);
            ViewExtensionsKt.setVisible(this.contentLayout, contentVisible);
            ViewExtensionsKt.setVisible(this.summaryText, contentVisible);
            this.extraIcon.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // Text and visibility are applied together, so a keyword that becomes empty passes
            // false to setVisible in the same pass that replaces the text.
            TextViewBindingAdapter.setText(this.keywordText, keywordLabel);
            ViewExtensionsKt.setVisible(this.keywordText, keywordVisible);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            ViewExtensionsKt.setVisible(this.actionButton, actionButtonVisible);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // imageUri may be null when the source or the model is missing, and it is passed on as
            // null.
            ViewExtensionsKt.setImageUri(this.photoView, imageUri);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Each badge gets its own top fan only when its source bit or a model bit is set: statOne
        // uses id 20, statTwo id 9, statThree id 12, statFour id 5 and statFive id 7.
        if ((dirtyFlags & 0xd00000L) != 0) {
            this.statOne.setFunBadgeUser(firstTopFan);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            this.statTwo.setFunBadgeUser(secondTopFan);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.statThree.setFunBadgeUser(thirdTopFan);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            this.statFour.setFunBadgeUser(fourthTopFan);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.statFive.setFunBadgeUser(fifthTopFan);
        }
        // executeBindingsOn flushes each child right away, so badge and header views show the
        // values just set within this same pass. These calls run on every pass, including passes
        // triggered only by a child binding's own bit.
        executeBindingsOn(this.statOne);
        executeBindingsOn(this.statTwo);
        executeBindingsOn(this.statThree);
        executeBindingsOn(this.statFour);
        executeBindingsOn(this.statFive);
        executeBindingsOn(this.headerBinding);
    }
}
