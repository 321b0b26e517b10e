/*
 * Binds a settings item layout with a switch, a title and an included toolbar to an
 * ItemSearchViewModel through Android data binding. Three LiveData fields (itemMap, flag,
 * selectedIndex) are observed under local ids 0–2; changes to them or to the view model set bits
 * in mDirtyFlags. executeBindings takes those bits and updates only what changed: the switch state
 * and containerOne visibility follow flag, and titleView shows the itemMap entry for
 * selectedIndex. The included toolbar binding is linked, invalidated, queried, given the lifecycle
 * owner and executed along with this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots (0–6): the RelativeLayout in slot 1 hosts view_toolbar_main_v2, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            1,
            new String[] {"view_toolbar_main_v2"},
            new int[] {5},
            new int[] {R.layout.view_toolbar_main_v2});
        // switchContainer is the only view found by id, in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchContainer, 6);
    }
    // views
    private final RelativeLayout rootLayout;
    private final ToolbarHolderBaseBinding includedToolbar;
    private final TextView titleView;
    /**
     * 0x1 itemMap, 0x2 flag, 0x4 selectedIndex, 0x8 view model, 0x10 full rebind; every write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the ids 0–2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Switch) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.switchView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedToolbar = (com.obtarel.pokota.databinding.ToolbarHolderBaseBinding) bindings[5];
        // Links the included toolbar binding to this one as its parent.
        setContainedBinding(this.includedToolbar);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.containerOne.setTag(null);
        this.containerThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both section masks (0x1d and 0x1a), so this one bit re-runs every
                // section.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so a full invalidation has to reach it
        // separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit either in this binding or in the included toolbar, so both are
        // checked.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.obtarel.pokota.feature.setting.ItemSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both section masks, so a new view model re-registers all three LiveData
            // and recomputes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes LiveData too, so it needs the same lifecycle owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids passed to updateLiveDataRegistration in executeBindings; any
        // other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMap((android.arch.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeFlag((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectedIndex((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMap(android.arch.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, java.lang.String>> ViewModelItemMap, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId is
        // ignored. The other two handlers follow the same rule.
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlag(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedIndex(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == com.obtarel.pokota.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during the update
        // trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.Integer, java.lang.String> viewModelItemMapGet = null;
        int containerOneViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelSelectedIndexGet = null;
        java.lang.Boolean viewModelFlagGet = null;
        com.obtarel.pokota.feature.setting.ItemSearchViewModel viewModel = this.viewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet = false;
        android.arch.lifecycle.MutableLiveData<java.util.Map<java.lang.Integer, java.lang.String>> viewModelItemMap = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFlag = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.lang.String viewModelItemMapGetViewModelSelectedIndexGet = null;

        // 0x1f covers all five input bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d is full rebind, view model, selectedIndex and itemMap. The lookup needs
                // both values, so a change to either one re-registers both observers and redoes
                // the lookup.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemMap
                            viewModelItemMap = viewModel.getItemMap();
                            // read viewModel.selectedIndex
                            viewModelSelectedIndex = viewModel.getSelectedIndex();
                        }
                    updateLiveDataRegistration(0, viewModelItemMap);
                    updateLiveDataRegistration(2, viewModelSelectedIndex);


                        if (viewModelItemMap != null) {
                            // read viewModel.itemMap.getValue()
                            viewModelItemMapGet = viewModelItemMap.getValue();
                        }
                        if (viewModelSelectedIndex != null) {
                            // read viewModel.selectedIndex.getValue()
                            viewModelSelectedIndexGet = viewModelSelectedIndex.getValue();
                        }
                        // For example, a map {0:"A", 1:"B"} with index 1 gives "B". A missing key
                        // gives null from Map.get, and a null map skips the lookup, so the title
                        // text is null in both cases.
                        if (viewModelItemMapGet != null) {
                            // read viewModel.itemMap.getValue()[viewModel.selectedIndex.getValue()]
                            viewModelItemMapGetViewModelSelectedIndexGet = viewModelItemMapGet.get(viewModelSelectedIndexGet);
                        }
                }


                // 0x1a is full rebind, view model and flag.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flag
                            viewModelFlag = viewModel.getFlag();
                        }
                    updateLiveDataRegistration(1, viewModelFlag);


                        if (viewModelFlag != null) {
                            // read viewModel.flag.getValue()
                            viewModelFlagGet = viewModelFlag.getValue();
                        }

                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue())
                    androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet = ViewDataBinding.safeUnbox(viewModelFlagGet);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue()) ? View.VISIBLE : View.GONE
                    containerOneViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The switch state and containerOne visibility come from the same flag value, so they
        // always change together.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet);
            this.containerOne.setVisibility(containerOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelItemMapGetViewModelSelectedIndexGet);
        }
        // Runs last, so the included toolbar applies its pending changes in the same pass as this
        // binding.
        executeBindingsOn(includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemMap
        flag 1 (0x2L): viewModel.flag
        flag 2 (0x4L): viewModel.selectedIndex
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidDatabindingViewDataBindingSafeUnboxViewModelFlagGet ? View.VISIBLE : View.GONE
    flag mapping end*/
}
