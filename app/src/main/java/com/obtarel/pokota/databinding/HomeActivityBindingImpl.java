/*
 * Binds the views of a home-screen layout to a HomeActivityViewModel through Android data binding.
 * The constructor fills a 19-slot view array, hands most slots to the HomeBinding superclass and
 * keeps the rest here. The view model itself, and each of five LiveData fields read from it, has
 * its own bit in mDirtyFlags; setViewModel and the onChange handlers set these bits.
 * executeBindings takes the bits, re-reads only the affected LiveData and re-registers their
 * observers, then sets view visibilities and the toolbar image URL. The included toolbar binding
 * is invalidated, queried, given the lifecycle owner and executed along with this one.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class HomeActivityBindingImpl extends HomeBinding  {

    /**
     * One included layout: the view in slot 1 hosts view_toolbar_with_type_container, and that
     * layout's binding is stored in slot 8 of the 19-slot array (slots 0–18).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            1,
            new String[] {"view_toolbar_with_type_container"},
            new int[] {8},
            new int[] {R.layout.view_toolbar_with_type_container});
        // Views that carry no binding expression are found by id and put in fixed slots 9–18; the
        // constructor casts these slots to typed superclass fields, so each slot number here must
        // match its cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.followingLivesList, 9);
        sViewsWithIds.put(R.id.menu, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.bottomBar, 12);
        sViewsWithIds.put(R.id.homeButton, 13);
        sViewsWithIds.put(R.id.searchButton, 14);
        sViewsWithIds.put(R.id.liveButton, 15);
        sViewsWithIds.put(R.id.familyButton, 16);
        sViewsWithIds.put(R.id.notificationButton, 17);
        sViewsWithIds.put(R.id.notificationIcon, 18);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout containerOne;
    private final android.widget.LinearLayout containerTwo;
    private final android.view.View viewDivider;
    private final android.widget.LinearLayout containerThree;
    /**
     * Bits 0–5 stand for the observed fields (0x10 is the toolbar), 0x40 for the view model and
     * 0x80 for a full rebind; every write happens under synchronized(this). The constructor's
     * invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 19 views using sIncludes, sViewsWithIds and
        // the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching localFieldId 0–5 in onFieldChange;
        // each cast must agree with the view type that mapBindings placed in that slot.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.support.design.widget.PokotaTabLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.support.v4.view.ViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.obtarel.pokota.databinding.ProfileHeaderBaseBinding) bindings[8]
            );
        // Clearing the tags once the views are captured removes the markers that mapBindings used
        // to find them.
        this.contentContainer.setTag(null);
        this.titleText.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.containerOne = (android.widget.LinearLayout) bindings[1];
        this.containerOne.setTag(null);
        this.containerTwo = (android.widget.LinearLayout) bindings[2];
        this.containerTwo.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.containerThree = (android.widget.LinearLayout) bindings[5];
        this.containerThree.setTag(null);
        this.menuIcon.setTag(null);
        setRootTag(root);
        // Runs last because it touches toolbar and schedules a rebind that reads all the view
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x80 is part of every section mask in
                // executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xe0), so this single bit re-runs every
                // section.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty state, so a full invalidation has to reach it
        // separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit either in this binding's bits or in the included toolbar, so
            // both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.obtarel.pokota.feature.home.HomeActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every section mask, so a new view model causes all five LiveData to be
            // read again and their observers to move to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes LiveData too, so it needs the same lifecycle owner for its
        // observers to start and stop with this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index that executeBindings passes to updateLiveDataRegistration
        // (0, 1, 2, 3, 5); any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataFlag((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFlagData((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTitle((android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle>) object, fieldId);
            case 3 :
                return onChangeVisibleFlag((android.arch.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeToolbar((com.obtarel.pokota.databinding.ProfileHeaderBaseBinding) object, fieldId);
            case 5 :
                return onChangeScreenName((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataFlag(LiveData<java.lang.Boolean> ViewModelLiveDataFlag, int fieldId) {
        // A change is accepted only for the whole object (BR._all). Any other fieldId returns
        // false and leaves the flags unchanged; the other handlers below follow the same rule with
        // their own bits.
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlagData(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlagData, int fieldId) {
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle> ViewModelTitle, int fieldId) {
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(android.arch.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVisibleFlag, int fieldId) {
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.obtarel.pokota.databinding.ProfileHeaderBaseBinding Toolbar, int fieldId) {
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScreenName(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelScreenName, int fieldId) {
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass and is not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obtarel.pokota.feature.home.HomeActivityViewModel viewModel = this.viewModel;
        java.lang.String viewModelScreenNameGet = null;
        boolean viewModelFlagDataGetBoolean = false;
        int titleViewVISIBLEViewGONE = 0;
        int eventEnumViewVISIBLEViewGONE = 0;
        int containerThreeViewVISIBLEViewGONE = 0;
        int containerTwoViewVISIBLEViewGONE = 0;

        // 0xef is every input bit except 0x10 (toolbar), so a change only in the toolbar skips
        // every view model read here.
        if ((dirtyFlags & 0xefL) != 0) {


                // 0xc1 is full rebind, view model and liveDataFlag.
                if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData<java.lang.Boolean> viewModelLiveDataFlag = null;
                        if (viewModel != null) {
                            // read viewModel.liveDataFlag
                            viewModelLiveDataFlag = viewModel.getLiveDataFlag();
                        }
                    // Registering under id 0 moves the observer to the current LiveData; passing
                    // null when there is no view model drops the old observer.
                    updateLiveDataRegistration(0, viewModelLiveDataFlag);


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.liveDataFlag.getValue())
                    boolean viewModelLiveDataFlagBoolean = ViewDataBinding.safeUnbox(viewModelLiveDataFlag != null ? viewModelLiveDataFlag.getValue() : null);

                    // The branch taken is recorded in bit 0x2000 (true) or 0x1000 (false) of the
                    // local copy only.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelLiveDataFlagBoolean) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.liveDataFlag.getValue()) ? View.VISIBLE : View.GONE
                    titleViewVISIBLEViewGONE = (viewModelLiveDataFlagBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                // Same pattern for flagData under id 1; the result feeds setVisible on menuIcon,
                // with null giving false.
                if ((dirtyFlags & 0xc2L) != 0) {
                    android.arch.lifecycle.MutableLiveData<java.lang.Boolean> flagDataGet = null;

                        if (viewModel != null) {
                            // read viewModel.flagData
                            flagDataGet = viewModel.getFlagData();
                        }
                    updateLiveDataRegistration(1, flagDataGet);

                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.flagData.getValue())
                    viewModelFlagDataGetBoolean = ViewDataBinding.safeUnbox(flagDataGet != null ? flagDataGet.getValue() : null);

                }


                // title is compared by reference with two enum constants. A null title matches
                // neither, so contentContainer and containerThree are both GONE. For example,
                // EVENT gives contentContainer VISIBLE and containerThree GONE, and LIVE gives the
                // reverse.
                if ((dirtyFlags & 0xc4L) != 0) {
                    android.arch.lifecycle.MutableLiveData<com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle> titleGet = null;
                    com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle titleGet1 = null;

                        if (viewModel != null) {
                            // read viewModel.title
                            titleGet = viewModel.getTitle();
                        }
                    updateLiveDataRegistration(2, titleGet);


                        if (titleGet != null) {
                            // read viewModel.title.getValue()
                            titleGet1 = titleGet.getValue();
                        }


                        // read viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.EVENT
                        boolean eventEnum = (titleGet1) == (com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.EVENT);
                        // read viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.LIVE
                        boolean liveEnum = (titleGet1) == (com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.LIVE);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(eventEnum) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(liveEnum) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read (viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.EVENT) ? View.VISIBLE : View.GONE
                    eventEnumViewVISIBLEViewGONE = ((eventEnum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.LIVE) ? View.VISIBLE : View.GONE
                    containerThreeViewVISIBLEViewGONE = ((liveEnum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // visibleFlag, a MediatorLiveData observed under id 3, drives both containerTwo
                // and viewDivider.
                if ((dirtyFlags & 0xc8L) != 0) {
                    android.arch.lifecycle.MediatorLiveData<java.lang.Boolean> visibleFlagGet = null;

                        if (viewModel != null) {
                            // read viewModel.visibleFlag
                            visibleFlagGet = viewModel.getVisibleFlag();
                        }
                    updateLiveDataRegistration(3, visibleFlagGet);

                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.visibleFlag.getValue())
                    boolean viewModelVisibleFlagGetBoolean = ViewDataBinding.safeUnbox(visibleFlagGet != null ? visibleFlagGet.getValue() : null);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(viewModelVisibleFlagGetBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.visibleFlag.getValue()) ? View.VISIBLE : View.GONE
                    containerTwoViewVISIBLEViewGONE = ((viewModelVisibleFlagGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0xe0 is full rebind, view model and screenName (0x20).
                if ((dirtyFlags & 0xe0L) != 0) {
                    android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelScreenName = null;

                        if (viewModel != null) {
                            // read viewModel.screenName
                            viewModelScreenName = viewModel.getScreenName();
                        }
                    updateLiveDataRegistration(5, viewModelScreenName);


                        // If screenName is null or has no value, viewModelScreenNameGet stays null
                        // and that null is what reaches the toolbar.
                        if (viewModelScreenName != null) {
                            // read viewModel.screenName.getValue()
                            viewModelScreenNameGet = viewModelScreenName.getValue();
                        }
                }

        }

        // Each view write uses the same mask as the calculation of its value. The locals default
        // to 0 (View.VISIBLE), but a view is written only when its value was actually computed in
        // this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.contentContainer.setVisibility(eventEnumViewVISIBLEViewGONE);
            this.containerThree.setVisibility(containerThreeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.titleText.setVisibility(titleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.containerTwo.setVisibility(containerTwoViewVISIBLEViewGONE);
            // The divider always takes the same visibility as containerTwo.
            this.viewDivider.setVisibility(containerTwoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.menuIcon, viewModelFlagDataGetBoolean);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The screen name string becomes the included toolbar binding's imageUrl variable.
            this.toolbar.setImageUrl(viewModelScreenNameGet);
        }
        // Runs after the writes above, so the toolbar applies its pending changes, including the
        // image URL just set, in this same pass.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.liveDataFlag
        flag 1 (0x2L): viewModel.flagData
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.visibleFlag
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): viewModel.screenName
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): (viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.EVENT) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.EVENT) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.LIVE) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (viewModel.title.getValue() == com.obtarel.pokota.feature.home.HomeActivityViewModel.HomeTitle.LIVE) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.liveDataFlag.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.liveDataFlag.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.visibleFlag.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): android.databinding.ViewDataBinding.safeUnbox(viewModel.visibleFlag.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
