/*
 * Binds the views of a layout to a CreateFamilyViewModel by observing the model's LiveData values,
 * and drives two included child bindings. Setting the model or calling invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. Each observed LiveData reports through onFieldChange, which
 * sets the one bit for its registration slot. executeBindings takes and clears those bits under
 * the lock and re-reads only the values whose masks match. It registers each LiveData it reads and
 * derives extra local bits for null/non-null and true/false branches. It then writes text, colors
 * and visibility, and finally runs the two child bindings; the mapping comment at the end lists
 * every bit.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.family.viewmodel.CreateFamilyViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so setters and change
 * callbacks can mark work from any thread while executeBindings snapshots and resets it. Bits 0–18
 * are stored in the field; bits 19–32 exist only in the local copy inside executeBindings.
 */
public class CreateFamilyBindingImpl extends CreateFamilyBinding  {

    /**
     * Included layouts within the 19 binding slots: the view in slot 1 hosts view_family_header as
     * slot 12, and the root in slot 0 hosts view_toolbar_main_v2 as slot 11. The constructor casts
     * slots 12 and 11 to FeedItemBaseBinding and ToolbarHolderBaseBinding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 must equal the array size passed to mapBindings in the public constructor, or slots
        // 13–18 would fall outside the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"view_family_header"}, new int[]{12}, new int[]{com.obtarel.pokota.R.layout.view_family_header});
        sIncludes.setIncludes(0, new String[]{"view_toolbar_main_v2"}, new int[]{11}, new int[]{com.obtarel.pokota.R.layout.view_toolbar_main_v2});
        // Views that carry an id but no binding expression are placed by id into slots 13–18; the
        // other slots are filled from the binding tags on the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.familyTitle, 13);
        sViewsWithIds.put(R.id.familyMemberListContainer, 14);
        sViewsWithIds.put(R.id.refreshCondition, 15);
        sViewsWithIds.put(R.id.familyDescriptionContainer, 16);
        sViewsWithIds.put(R.id.familyIntroLabel, 17);
        sViewsWithIds.put(R.id.selectMemberContainer, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout8;
    /**
     * Slot 1, the view that hosts the included header layout; nothing here writes to it after its
     * tag is cleared.
     */
    @NonNull
    private final LinearLayout headerContainer2;
    /**
     * Slot 10; its visibility follows viewModel.refresh.
     */
    @NonNull
    private final android.widget.FrameLayout selectMemberContainer;
    /**
     * Slot 2; shows the title or the not-set hint string, colored by titleFontColor.
     */
    @NonNull
    private final TextView familyTitleText;
    /**
     * Slot 5; visible only while showMemberHint is true, and colored by memberHintFontColor.
     */
    @NonNull
    private final TextView refreshText;
    /**
     * Slot 6; visible only while showMemberHint is false, the opposite of refreshText.
     */
    @NonNull
    private final ImageView refreshIcon;
    /**
     * Slot 7; shows the string whose resource id comes from refreshConditionLabel, or
     * family_refresh_none when that id is null.
     */
    @NonNull
    private final TextView refreshLabel;
    /**
     * Slot 9; shows either the description or the description hint string, colored by
     * descriptionFontColor.
     */
    @NonNull
    private final TextView descriptionText;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view hierarchy once and fills a 19-slot array using sIncludes and
     * sViewsWithIds. It then hands that array to the private constructor, which claims each view
     * by index.
     */
    public CreateFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 local field slots to the base class, one for each onFieldChange case 0–16,
     * together with the views the base class exposes. The remaining views are then claimed from
     * their slots.
     */
    private CreateFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (FeedItemBaseBinding) bindings[12]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (ToolbarHolderBaseBinding) bindings[11]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // view does not keep it after binding.
        this.titleText.setTag(null);
        this.memberList.setTag(null);
        this.rootLayout8 = (ConstraintLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.headerContainer2 = (LinearLayout) bindings[1];
        this.headerContainer2.setTag(null);
        this.selectMemberContainer = (android.widget.FrameLayout) bindings[10];
        this.selectMemberContainer.setTag(null);
        this.familyTitleText = (TextView) bindings[2];
        this.familyTitleText.setTag(null);
        this.refreshText = (TextView) bindings[5];
        this.refreshText.setTag(null);
        this.refreshIcon = (ImageView) bindings[6];
        this.refreshIcon.setTag(null);
        this.refreshLabel = (TextView) bindings[7];
        this.refreshLabel.setTag(null);
        this.descriptionText = (TextView) bindings[9];
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Must come last, after every field is assigned, because the first rebind touches all of
        // them. It also replaces the initial -1L in mDirtyFlags with only the invalidateAll bit.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, leaving only bit 18 (0x40000). Every mask tested in
     * executeBindings contains 0x40000, so this one bit makes every value be re-read. The block
     * that sets infoHeader's fixed flags runs only on this bit. Both children are invalidated too,
     * so the executeBindingsOn calls at the end of the pass rebind them fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        memberPicker.invalidateAll();
        infoHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; the children are asked outside it, and any of
        // the three being dirty makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberPicker.hasPendingBindings()) {
            return true;
        }
        if (infoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 41 is the id this binding treats as its view model variable, the same id setViewModel
     * notifies. Any other id is left untouched and false is returned, so the caller can tell the
     * variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (41 == variableId) {
                setViewModel((com.obtarel.pokota.feature.family.viewmodel.CreateFamilyViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obtarel.pokota.feature.family.viewmodel.CreateFamilyViewModel ViewModel) {
        // The model is stored before the bit is set. A rebind that snapshots the bit therefore
        // also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 (0x20000) is in every group mask except the invalidateAll-only block. A new
            // model, or null, therefore re-reads and re-registers every LiveData slot without
            // re-sending the fixed infoHeader flags.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so their LiveData observation follows the same owner as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        memberPicker.setLifecycleOwner(lifecycleOwner);
        infoHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Each case sets bit
        // 1 << slot, for example slot 7 (titleFontColor) sets 0x80. Returning true, which happens
        // only when a bit was set, makes the base class request a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData1((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData2((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelText1((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveData3((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelText2((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCount1((LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelCount2((LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCount3((LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelCount4((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeMemberList((FeedItemBaseBinding) object, fieldId);
            case 10 :
                return onChangeViewModelText3((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelLabel1((LiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelCount5((LiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelText4((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelFlag((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelLabel2((LiveData<String>) object, fieldId);
            case 16 :
                return onChangeFooter((ToolbarHolderBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, viewModel.showMemberHint. Only fieldId 0, a change of the whole value, sets bit 0x1;
     * any other field id is ignored and returns false. The handlers below follow the same pattern
     * for their own slots.
     */
    private boolean onChangeViewModelLiveData1(LiveData<Boolean> ViewModelLiveData1, int fieldId) {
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
     * Slot 1, viewModel.showTitleHint, sets 0x2.
     */
    private boolean onChangeViewModelLiveData2(LiveData<Boolean> ViewModelLiveData2, int fieldId) {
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
     * Slot 2, viewModel.thumbnailUrl, sets 0x4.
     */
    private boolean onChangeViewModelText1(MutableLiveData<String> ViewModelText1, int fieldId) {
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
     * Slot 3, viewModel.showDescriptionHint, sets 0x8.
     */
    private boolean onChangeViewModelLiveData3(LiveData<Boolean> ViewModelLiveData3, int fieldId) {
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
     * Slot 4, viewModel.title, sets 0x10. This slot is registered only in a pass where
     * showTitleHint was read as false.
     */
    private boolean onChangeViewModelText2(MutableLiveData<String> ViewModelText2, int fieldId) {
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
     * Slot 5, viewModel.descriptionCharCountFontColor, sets 0x20.
     */
    private boolean onChangeViewModelCount1(LiveData<Integer> ViewModelCount1, int fieldId) {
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
     * Slot 6, viewModel.descriptionFontColor, sets 0x40.
     */
    private boolean onChangeViewModelCount2(LiveData<Integer> ViewModelCount2, int fieldId) {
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
     * Slot 7, viewModel.titleFontColor, sets 0x80.
     */
    private boolean onChangeViewModelCount3(LiveData<Integer> ViewModelCount3, int fieldId) {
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
     * Slot 8, viewModel.memberHintFontColor, sets 0x100.
     */
    private boolean onChangeViewModelCount4(LiveData<Integer> ViewModelCount4, int fieldId) {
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
     * Slot 9 holds a FeedItemBaseBinding. Bit 0x200 lies outside every mask in executeBindings, so
     * it only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeMemberList(FeedItemBaseBinding MemberList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, viewModel.wallpaperUrl, sets 0x400.
     */
    private boolean onChangeViewModelText3(MutableLiveData<String> ViewModelText3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, viewModel.memberCountText, sets 0x800.
     */
    private boolean onChangeViewModelLabel1(LiveData<String> ViewModelLabel1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, viewModel.refreshConditionLabel, sets 0x1000.
     */
    private boolean onChangeViewModelCount5(LiveData<Integer> ViewModelCount5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13, viewModel.description, sets 0x2000. That bit is in both the description mask
     * 0x62000 and the description-or-hint mask 0x62008.
     */
    private boolean onChangeViewModelText4(MutableLiveData<String> ViewModelText4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14, viewModel.refresh, sets 0x4000.
     */
    private boolean onChangeViewModelFlag(MutableLiveData<Boolean> ViewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15, viewModel.descriptionCharCountText, sets 0x8000.
     */
    private boolean onChangeViewModelLabel2(LiveData<String> ViewModelLabel2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 holds a ToolbarHolderBaseBinding. Like 0x200, bit 0x10000 lies outside every mask,
     * so it only marks the binding as pending.
     */
    private boolean onChangeFooter(ToolbarHolderBaseBinding Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen in one locked step. A change arriving during the pass sets
        // a fresh bit and causes another rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local reference keeps the whole pass on a single model even if setViewModel runs
        // meanwhile.
        com.obtarel.pokota.feature.family.viewmodel.CreateFamilyViewModel viewModel = mViewModel;
        // All locals start as null, false or 0 and keep those values when their group is clean.
        // Each view write below is guarded by the same mask as its value, so a default is never
        // written for a clean group.
        java.lang.String viewModelDescriptionOrHint = null;
        boolean viewModelShowMemberHint = false;
        boolean viewModelHideMemberHint = false;
        boolean viewModelShowTitleHint = false;
        java.lang.String viewModelThumbnailUrl = null;
        boolean viewModelShowDescriptionHint = false;
        java.lang.Integer viewModelDescriptionCharCountFontColor = null;
        boolean viewModelDescriptionCharCountFontColorNonNull = false;
        java.lang.Integer viewModelDescriptionFontColor = null;
        boolean viewModelDescriptionFontColorNonNull = false;
        java.lang.Integer viewModelTitleFontColor = null;
        boolean viewModelTitleFontColorNonNull = false;
        java.lang.Integer viewModelMemberHintFontColor = null;
        boolean viewModelMemberHintFontColorNonNull = false;
        java.lang.Integer viewModelRefreshConditionLabel = null;
        boolean viewModelRefreshConditionLabelNonNull = false;
        boolean viewModelRefresh = false;
        java.lang.String viewModelDescriptionCharCountText = null;
        java.lang.String viewModelWallpaperUrl = null;
        java.lang.String viewModelMemberCountText = null;
        MutableLiveData<java.lang.String> viewModelDescription1 = null;
        java.lang.String viewModelDescription = null;

        // 0x6fdff is the union of bits 0–8, 10–15, 17 and 18. It omits 0x200 and 0x10000, so
        // child-only changes skip all reads here.
        if ((dirtyFlags & 0x6fdffL) != 0) {

            // Mask 0x60001 means showMemberHint changed, a new model was set, or everything was
            // invalidated.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowMemberHint1 = null;
                if (viewModel != null) {
                    // read viewModel.showMemberHint
                    viewModelShowMemberHint1 = viewModel.getShowMemberHint();
                }
                // Registration happens even when the LiveData is null, so slot 0 always follows
                // whatever the current model returns.
                updateLiveDataRegistration(0, viewModelShowMemberHint1);

                // read viewModel.showMemberHint.getValue()
                viewModelShowMemberHint = ViewDataBinding.safeUnbox(viewModelShowMemberHint1 != null ? viewModelShowMemberHint1.getValue() : null);
                // The inverse drives memberList and refreshIcon, so they are shown exactly when
                // refreshText is hidden.
                viewModelHideMemberHint = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelShowMemberHint));
            }
            // Mask 0x60012 includes title's bit 0x10, so a title change re-reads this flag first.
            // The branch then adds bit 26 (true) or bit 25 (false). For example, dirty 0x10 with
            // the flag false derives 0x2000000, and the title is read further down.
            if ((dirtyFlags & 0x60012L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowTitleHint1 = null;
                if (viewModel != null) {
                    // read viewModel.showTitleHint
                    viewModelShowTitleHint1 = viewModel.getShowTitleHint();
                }
                updateLiveDataRegistration(1, viewModelShowTitleHint1);

                // read viewModel.showTitleHint.getValue()
                viewModelShowTitleHint = ViewDataBinding.safeUnbox(viewModelShowTitleHint1 != null ? viewModelShowTitleHint1.getValue() : null);
                if((dirtyFlags & 0x60012L) != 0) {
                    if(viewModelShowTitleHint) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Slot 2; the value read here is handed to infoHeader.setDescription in the write
            // phase.
            if ((dirtyFlags & 0x60004L) != 0) {
                MutableLiveData<java.lang.String> viewModelThumbnailUrl1 = null;
                if (viewModel != null) {
                    // read viewModel.thumbnailUrl
                    viewModelThumbnailUrl1 = viewModel.getThumbnailUrl();
                }
                updateLiveDataRegistration(2, viewModelThumbnailUrl1);

                if (viewModelThumbnailUrl1 != null) {
                    // read viewModel.thumbnailUrl.getValue()
                    viewModelThumbnailUrl = viewModelThumbnailUrl1.getValue();
                }
            }
            // Mask 0x62008 includes description's bit 0x2000, so a description change re-reads
            // this flag too. The branch then adds bit 28 (true) or bit 27 (false).
            if ((dirtyFlags & 0x62008L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowDescriptionHint1 = null;
                if (viewModel != null) {
                    // read viewModel.showDescriptionHint
                    viewModelShowDescriptionHint1 = viewModel.getShowDescriptionHint();
                }
                updateLiveDataRegistration(3, viewModelShowDescriptionHint1);

                // read viewModel.showDescriptionHint.getValue()
                viewModelShowDescriptionHint = ViewDataBinding.safeUnbox(viewModelShowDescriptionHint1 != null ? viewModelShowDescriptionHint1.getValue() : null);
                if((dirtyFlags & 0x62008L) != 0) {
                    if(viewModelShowDescriptionHint) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The Integer is a color resource id. Non-null adds bit 30 so it is resolved with
            // ContextCompat.getColor; null adds bit 29, and the lightGray fallback is used
            // instead.
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData<java.lang.Integer> viewModelDescriptionCharCountFontColor1 = null;
                if (viewModel != null) {
                    // read viewModel.descriptionCharCountFontColor
                    viewModelDescriptionCharCountFontColor1 = viewModel.getDescriptionCharCountFontColor();
                }
                updateLiveDataRegistration(5, viewModelDescriptionCharCountFontColor1);

                if (viewModelDescriptionCharCountFontColor1 != null) {
                    // read viewModel.descriptionCharCountFontColor.getValue()
                    viewModelDescriptionCharCountFontColor = viewModelDescriptionCharCountFontColor1.getValue();
                }
                viewModelDescriptionCharCountFontColorNonNull = viewModelDescriptionCharCountFontColor != null;
                if((dirtyFlags & 0x60020L) != 0) {
                    if(viewModelDescriptionCharCountFontColorNonNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Non-null adds bit 32 (0x100000000L), which is beyond 32 bits and is why the flags
            // are longs; null adds bit 31.
            if ((dirtyFlags & 0x60040L) != 0) {
                LiveData<java.lang.Integer> viewModelDescriptionFontColor1 = null;
                if (viewModel != null) {
                    // read viewModel.descriptionFontColor
                    viewModelDescriptionFontColor1 = viewModel.getDescriptionFontColor();
                }
                updateLiveDataRegistration(6, viewModelDescriptionFontColor1);

                if (viewModelDescriptionFontColor1 != null) {
                    // read viewModel.descriptionFontColor.getValue()
                    viewModelDescriptionFontColor = viewModelDescriptionFontColor1.getValue();
                }
                viewModelDescriptionFontColorNonNull = viewModelDescriptionFontColor != null;
                if((dirtyFlags & 0x60040L) != 0) {
                    if(viewModelDescriptionFontColorNonNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Non-null adds bit 20 (0x100000) for resource lookup; null adds bit 19, leading to
            // the transparent fallback.
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData<java.lang.Integer> viewModelTitleFontColor1 = null;
                if (viewModel != null) {
                    // read viewModel.titleFontColor
                    viewModelTitleFontColor1 = viewModel.getTitleFontColor();
                }
                updateLiveDataRegistration(7, viewModelTitleFontColor1);

                if (viewModelTitleFontColor1 != null) {
                    // read viewModel.titleFontColor.getValue()
                    viewModelTitleFontColor = viewModelTitleFontColor1.getValue();
                }
                viewModelTitleFontColorNonNull = viewModelTitleFontColor != null;
                if((dirtyFlags & 0x60080L) != 0) {
                    if(viewModelTitleFontColorNonNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Non-null adds bit 24 (0x1000000); null adds bit 23.
            if ((dirtyFlags & 0x60100L) != 0) {
                LiveData<java.lang.Integer> viewModelMemberHintFontColor1 = null;
                if (viewModel != null) {
                    // read viewModel.memberHintFontColor
                    viewModelMemberHintFontColor1 = viewModel.getMemberHintFontColor();
                }
                updateLiveDataRegistration(8, viewModelMemberHintFontColor1);

                if (viewModelMemberHintFontColor1 != null) {
                    // read viewModel.memberHintFontColor.getValue()
                    viewModelMemberHintFontColor = viewModelMemberHintFontColor1.getValue();
                }
                viewModelMemberHintFontColorNonNull = viewModelMemberHintFontColor != null;
                if((dirtyFlags & 0x60100L) != 0) {
                    if(viewModelMemberHintFontColorNonNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Slot 10; the value read here is handed to infoHeader.setName in the write phase.
            if ((dirtyFlags & 0x60400L) != 0) {
                MutableLiveData<java.lang.String> viewModelWallpaperUrl1 = null;
                if (viewModel != null) {
                    // read viewModel.wallpaperUrl
                    viewModelWallpaperUrl1 = viewModel.getWallpaperUrl();
                }
                updateLiveDataRegistration(10, viewModelWallpaperUrl1);

                if (viewModelWallpaperUrl1 != null) {
                    // read viewModel.wallpaperUrl.getValue()
                    viewModelWallpaperUrl = viewModelWallpaperUrl1.getValue();
                }
            }
            // Slot 11; the value read here becomes actionText's text.
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData<java.lang.String> viewModelMemberCountText1 = null;
                if (viewModel != null) {
                    // read viewModel.memberCountText
                    viewModelMemberCountText1 = viewModel.getMemberCountText();
                }
                updateLiveDataRegistration(11, viewModelMemberCountText1);

                if (viewModelMemberCountText1 != null) {
                    // read viewModel.memberCountText.getValue()
                    viewModelMemberCountText = viewModelMemberCountText1.getValue();
                }
            }
            // The Integer is a string resource id. Non-null adds bit 22 so getString resolves it;
            // null adds bit 21, and family_refresh_none is used instead.
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData<java.lang.Integer> viewModelRefreshConditionLabel1 = null;
                if (viewModel != null) {
                    // read viewModel.refreshConditionLabel
                    viewModelRefreshConditionLabel1 = viewModel.getRefreshConditionLabel();
                }
                updateLiveDataRegistration(12, viewModelRefreshConditionLabel1);

                if (viewModelRefreshConditionLabel1 != null) {
                    // read viewModel.refreshConditionLabel.getValue()
                    viewModelRefreshConditionLabel = viewModelRefreshConditionLabel1.getValue();
                }
                viewModelRefreshConditionLabelNonNull = viewModelRefreshConditionLabel != null;
                if((dirtyFlags & 0x61000L) != 0) {
                    if(viewModelRefreshConditionLabelNonNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            // viewModelDescription1 is declared outside this block so the later block guarded by
            // bit 27 can fill the same variable. The value goes both to infoHeader.setExtra and to
            // the description-or-hint text.
            if ((dirtyFlags & 0x62000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription1 = viewModel.getDescription();
                }
                updateLiveDataRegistration(13, viewModelDescription1);

                if (viewModelDescription1 != null) {
                    // read viewModel.description.getValue()
                    viewModelDescription = viewModelDescription1.getValue();
                }
            }
            // safeUnbox maps a null value to false, which hides selectMemberContainer.
            if ((dirtyFlags & 0x64000L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelRefresh1 = null;
                if (viewModel != null) {
                    // read viewModel.refresh
                    viewModelRefresh1 = viewModel.getRefresh();
                }
                updateLiveDataRegistration(14, viewModelRefresh1);

                // read viewModel.refresh.getValue()
                viewModelRefresh = ViewDataBinding.safeUnbox(viewModelRefresh1 != null ? viewModelRefresh1.getValue() : null);
            }
            // Slot 15; the value read here becomes titleText's text.
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData<java.lang.String> viewModelDescriptionCharCountText1 = null;
                if (viewModel != null) {
                    // read viewModel.descriptionCharCountText
                    viewModelDescriptionCharCountText1 = viewModel.getDescriptionCharCountText();
                }
                updateLiveDataRegistration(15, viewModelDescriptionCharCountText1);

                if (viewModelDescriptionCharCountText1 != null) {
                    // read viewModel.descriptionCharCountText.getValue()
                    viewModelDescriptionCharCountText = viewModelDescriptionCharCountText1.getValue();
                }
            }
        }

        java.lang.String viewModelTitle = null;
        // Runs only when bit 25 was derived in this pass, that is when showTitleHint was re-read
        // as false. While the hint is shown, the title value is not read at all.
        if ((dirtyFlags & 0x2000000L) != 0) {
            MutableLiveData<java.lang.String> viewModelTitle1 = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle1 = viewModel.getTitle();
            }
            updateLiveDataRegistration(4, viewModelTitle1);

            if (viewModelTitle1 != null) {
                // read viewModel.title.getValue()
                viewModelTitle = viewModelTitle1.getValue();
            }
        }
        int viewModelTitleFontColorValue = 0;
        // Resolves the color id only on the non-null branch, since safeUnbox would turn a null id
        // into 0.
        if ((dirtyFlags & 0x100000L) != 0) {
            // read ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModel.titleFontColor.getValue()))
            viewModelTitleFontColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelTitleFontColor));
        }
        int viewModelMemberHintFontColorValue = 0;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModel.memberHintFontColor.getValue()))
            viewModelMemberHintFontColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelMemberHintFontColor));
        }
        java.lang.String viewModelRefreshConditionLabelText = null;
        // Only a non-null id is resolved; a null id gets the fallback string further down.
        if ((dirtyFlags & 0x400000L) != 0) {
            // read getRoot().getContext().getString(safeUnbox(viewModel.refreshConditionLabel.getValue()))
            viewModelRefreshConditionLabelText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(viewModelRefreshConditionLabel));
        }
        int viewModelDescriptionCharCountFontColorValue = 0;
        if ((dirtyFlags & 0x40000000L) != 0) {
            // read ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModel.descriptionCharCountFontColor.getValue()))
            viewModelDescriptionCharCountFontColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelDescriptionCharCountFontColor));
        }
        // Covers a change to showDescriptionHint alone. With dirty 0x8 and the flag false, bit 27
        // is derived, but the mask 0x62000 above does not match. This block then supplies the
        // description so the text shown is not left null.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.description
                viewModelDescription1 = viewModel.getDescription();
            }
            updateLiveDataRegistration(13, viewModelDescription1);

            if (viewModelDescription1 != null) {
                // read viewModel.description.getValue()
                viewModelDescription = viewModelDescription1.getValue();
            }
        }
        int viewModelDescriptionFontColorValue = 0;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read ContextCompat.getColor(getRoot().getContext(), safeUnbox(viewModel.descriptionFontColor.getValue()))
            viewModelDescriptionFontColorValue = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(viewModelDescriptionFontColor));
        }

        // fall back to resource defaults when the view model gives no value
        if ((dirtyFlags & 0x60080L) != 0) {
            if (!viewModelTitleFontColorNonNull) {
                viewModelTitleFontColorValue = getColorFromResource(this.familyTitleText, R.color.transparent);
            }
        } else {
            viewModelTitleFontColorValue = 0;
        }
        // A null label id, including the case of no model, shows family_refresh_none.
        if ((dirtyFlags & 0x61000L) != 0) {
            if (!viewModelRefreshConditionLabelNonNull) {
                viewModelRefreshConditionLabelText = this.refreshLabel.getResources().getString(R.string.family_refresh_none);
            }
        } else {
            viewModelRefreshConditionLabelText = null;
        }
        // The fallback is the same transparent color as the title's, read through refreshText's
        // resources.
        if ((dirtyFlags & 0x60100L) != 0) {
            if (!viewModelMemberHintFontColorNonNull) {
                viewModelMemberHintFontColorValue = getColorFromResource(this.refreshText, R.color.transparent);
            }
        } else {
            viewModelMemberHintFontColorValue = 0;
        }
        // If the hint flag is true, the title text is replaced by family_name_not_set. If it is
        // false, the value read under bit 25 is kept, which is null when the model or title is
        // null.
        if ((dirtyFlags & 0x60012L) != 0) {
            if (viewModelShowTitleHint) {
                viewModelTitle = this.familyTitleText.getResources().getString(R.string.family_name_not_set);
            }
        } else {
            viewModelTitle = null;
        }
        // There is no else branch; when the group is clean the value stays null, and the matching
        // setter below is skipped by the same mask.
        if ((dirtyFlags & 0x62008L) != 0) {
            if (viewModelShowDescriptionHint) {
                // With showDescriptionHint true, the hint string is shown instead of the
                // description.
                viewModelDescriptionOrHint = this.descriptionText.getResources().getString(R.string.family_description_hint);
            } else {
                viewModelDescriptionOrHint = viewModelDescription;
            }
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Unlike the other color fallbacks, the character-count color falls back to lightGray
            // rather than transparent.
            if (!viewModelDescriptionCharCountFontColorNonNull) {
                viewModelDescriptionCharCountFontColorValue = getColorFromResource(this.titleText, R.color.lightGray);
            }
        } else {
            viewModelDescriptionCharCountFontColorValue = 0;
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            if (!viewModelDescriptionFontColorNonNull) {
                viewModelDescriptionFontColorValue = getColorFromResource(this.descriptionText, R.color.transparent);
            }
        } else {
            viewModelDescriptionFontColorValue = 0;
        }

        // Write phase. Each view is touched only when its own mask matched, so views whose inputs
        // are clean keep their current state.
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDescriptionCharCountText);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.titleText.setTextColor(viewModelDescriptionCharCountFontColorValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // The member list and refreshIcon show when there is no member hint; refreshText shows
            // when there is one.
            ViewExtensionsKt.setVisible(this.memberList, viewModelHideMemberHint);
            ViewExtensionsKt.setVisible(this.refreshText, viewModelShowMemberHint);
            ViewExtensionsKt.setVisible(this.refreshIcon, viewModelHideMemberHint);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // Uses the description mask 0x62000, so infoHeader gets the raw description even while
            // descriptionText shows the hint.
            this.infoHeader.setExtra(viewModelDescription);
        }
        // These fixed values are sent only on the invalidateAll bit, so setViewModel alone does
        // not resend them.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.infoHeader.setVerified(true);
            this.infoHeader.setEnabled(true);
            this.infoHeader.setSelected(false);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.infoHeader.setDescription(viewModelThumbnailUrl);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.infoHeader.setName(viewModelWallpaperUrl);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // selectMemberContainer is shown only while refresh is true.
            ViewExtensionsKt.setVisible(this.selectMemberContainer, viewModelRefresh);
        }
        if ((dirtyFlags & 0x60012L) != 0) {
            TextViewBindingAdapter.setText(this.familyTitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.familyTitleText.setTextColor(viewModelTitleFontColorValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.refreshText.setTextColor(viewModelMemberHintFontColorValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.refreshLabel, viewModelRefreshConditionLabelText);
        }
        if ((dirtyFlags & 0x62008L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionOrHint);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.descriptionText.setTextColor(viewModelDescriptionFontColorValue);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, viewModelMemberCountText);
        }
        // executeBindingsOn runs each child's pending bindings immediately, after this binding's
        // writes. Values handed to infoHeader above therefore reach its views within this same
        // pass.
        executeBindingsOn(this.memberPicker);
        executeBindingsOn(this.infoHeader);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.showMemberHint
        flag 1 (0x2L): viewModel.showTitleHint
        flag 2 (0x4L): viewModel.thumbnailUrl
        flag 3 (0x8L): viewModel.showDescriptionHint
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.descriptionCharCountFontColor
        flag 6 (0x40L): viewModel.descriptionFontColor
        flag 7 (0x80L): viewModel.titleFontColor
        flag 8 (0x100L): viewModel.memberHintFontColor
        flag 9 (0x200L): infoHeader
        flag 10 (0x400L): viewModel.wallpaperUrl
        flag 11 (0x800L): viewModel.memberCountText
        flag 12 (0x1000L): viewModel.refreshConditionLabel
        flag 13 (0x2000L): viewModel.description
        flag 14 (0x4000L): viewModel.refresh
        flag 15 (0x8000L): viewModel.descriptionCharCountText
        flag 16 (0x10000L): memberPicker
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidateAll
        flag 19 (0x80000L): viewModel.titleFontColor is null
        flag 20 (0x100000L): viewModel.titleFontColor is not null
        flag 21 (0x200000L): viewModel.refreshConditionLabel is null
        flag 22 (0x400000L): viewModel.refreshConditionLabel is not null
        flag 23 (0x800000L): viewModel.memberHintFontColor is null
        flag 24 (0x1000000L): viewModel.memberHintFontColor is not null
        flag 25 (0x2000000L): viewModel.showTitleHint is false
        flag 26 (0x4000000L): viewModel.showTitleHint is true
        flag 27 (0x8000000L): viewModel.showDescriptionHint is false
        flag 28 (0x10000000L): viewModel.showDescriptionHint is true
        flag 29 (0x20000000L): viewModel.descriptionCharCountFontColor is null
        flag 30 (0x40000000L): viewModel.descriptionCharCountFontColor is not null
        flag 31 (0x80000000L): viewModel.descriptionFontColor is null
        flag 32 (0x100000000L): viewModel.descriptionFontColor is not null
    flag mapping end*/
}
