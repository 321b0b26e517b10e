/*
 * Binds the four LiveData values of SearchViewModel to the search screen: query to the input text
 * in both directions, loading to the coordinator and overlay, buttonEnabled to the action button,
 * and visible to the extra container. Each LiveData is registered under a local field id from 0 to
 * 3. A change calls onFieldChange, which sets that field's dirty bit, and executeBindings then
 * re-reads only the groups whose mask includes a set bit. Edits in the input flow back into
 * viewModel.query through searchInputListener.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.PokotaTabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.search.SearchViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.ExtraContainerView;

public class SearchBindingImpl extends SearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null.
        sIncludes = null;
        // Only toolbar, menu and pager are found by id, in slots 6 to 8; the other views are found
        // through their binding tags. R.id.menu in slot 7 becomes tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.pager, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final CoordinatorLayout coordinatorLayout;

    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchInputListener = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.query.get()
                //         is viewModelQuery = newValue
                String viewModelQueryGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(SearchBindingImpl.this.searchInput);
                // localize variables for thread safety
                com.obtarel.pokota.feature.search.SearchViewModel viewModel = SearchBindingImpl.this.mViewModel;
                // viewModel != null
                boolean viewModelQueryJavaLangObjectNull = false;
                // viewModel.query
                android.arch.lifecycle.MutableLiveData<String> viewModelQuery = null;
                // viewModel
                if ((viewModel) != null) {
                    // This flag becomes true once viewModel is non-null, and it gates the write
                    // below.
                    viewModelQueryJavaLangObjectNull = true;
                    viewModelQuery = viewModel.getQuery();
                }


                if (viewModelQueryJavaLangObjectNull) {
                    if ((viewModelQuery) != null) {
                        // setValue must run on the main thread, which is where text watcher
                        // callbacks arrive.
                        viewModelQuery.setValue(viewModelQueryGet);
                    }
                }
            }
        };
    /**
     * The bits are 0x1 query, 0x2 loading, 0x4 buttonEnabled, 0x8 visible, 0x10 new view model and
     * 0x20 full invalidation.
     */
    private long handle = -1;

    public SearchBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(android.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // There are four local fields, one for each observed LiveData, and their ids match the
        // updateLiveDataRegistration calls.
        super(_bindingComponent, _root, 4
              , (Button) _bindings[1]
              , (ExtraContainerView) _bindings[3]
              , (PokotaTabLayout) _bindings[7]
              , (ViewPager) _bindings[8]
              , (EditText) _bindings[2]
              , (Toolbar) _bindings[6]
              , (FrameLayout) _bindings[4]
            );
        this.actionButton.setTag(null);
        this.extraContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) _bindings[5];
        this.coordinatorLayout.setTag(null);
        this.searchInput.setTag(null);
        this.overlayContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20. This bit is part of all four group masks, and it is the only bit
                // that installs the text watcher.
                handle = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (handle != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(SearchViewModel ViewModel) {
        // Example: setting a model sets 0x10, which every group mask (0x31, 0x32, 0x34, 0x38)
        // includes. Each LiveData is therefore read again and re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            handle |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and fieldId 0 means the
        // LiveData value itself changed. Each handler ORs in its own bit and returns true to ask
        // for a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuery((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonEnabled((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVisible((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuery(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    handle |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    handle |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonEnabled(LiveData<java.lang.Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    handle |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    handle |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change during the pass schedules
            // another pass.
            dirtyFlags = handle;
            handle = 0;
        }

        boolean viewModelButtonEnabledGet = false;
        com.obtarel.pokota.feature.search.SearchViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        String viewModelQueryGet = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisibleGet2 = false;
        LiveData<java.lang.Boolean> viewModelButtonEnabled = null;

        // 0x3f covers every bit that a setter or observer can set. Each group below tests its own
        // bit together with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel == null ? null : viewModel.query
                    viewModelQuery = ((viewModel) == null) ? null : viewModel.getQuery();
                    // Re-registering slot 0 on each read makes sure a replaced query LiveData is
                    // observed and the old one is dropped. A null model unregisters it.
                    updateLiveDataRegistration(0, viewModelQuery);

                    // read viewModel.query.get()
                    viewModelQueryGet = (viewModelQuery == null) ? null : viewModelQuery.getValue();
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel == null ? null : viewModel.loading
                    viewModelLoading = ((viewModel) == null) ? null : viewModel.getLoading();
                    updateLiveDataRegistration(1, viewModelLoading);

                    // read viewModel.loading.getValue()
                    androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading == null ? null : viewModelLoading.getValue());

                    // read !viewModel.loading.getValue()
                    viewModelVisibleGet2 = !androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel == null ? null : viewModel.buttonEnabled
                    viewModelButtonEnabled = ((viewModel) == null) ? null : viewModel.getButtonEnabled();
                    updateLiveDataRegistration(2, viewModelButtonEnabled);

                    // read viewModel.buttonEnabled.getValue()
                    viewModelButtonEnabledGet = ViewDataBinding.safeUnbox(viewModelButtonEnabled == null ? null : viewModelButtonEnabled.getValue());
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel == null ? null : viewModel.visible
                    viewModelVisible = ((viewModel) == null) ? null : viewModel.getVisible();
                    updateLiveDataRegistration(3, viewModelVisible);

                    // read viewModel.visible.getValue()
                    viewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisible == null ? null : viewModelVisible.getValue());
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.visible.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = viewModelVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The buttonEnabled value is passed to the setVisible extension for the action button.
            ViewExtensionsKt.setVisible(this.actionButton, viewModelButtonEnabledGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.extraContainer.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The coordinator and the overlay get opposite values: loading true passes true to the
            // coordinator and false to the overlay.
            ViewExtensionsKt.setVisible(this.coordinatorLayout, androidDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
            ViewExtensionsKt.setVisible(this.overlayContainer, viewModelVisibleGet2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // On the first pass this runs before the watcher is attached, so the initial text is
            // not echoed back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watcher is installed only when 0x20 is set, which happens after invalidateAll,
            // not on every query change. With the three null callbacks, searchInputListener is the
            // only active listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputListener);
        }
    }
}
