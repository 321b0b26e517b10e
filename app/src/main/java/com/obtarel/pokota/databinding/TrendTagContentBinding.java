/*
 * Binds the trend tag screen to a TrendTagViewModel: a progress container shows until loading
 * finishes, then the swipe refresh layout, and the list shows only while there are items.
 * setViewModel and the two LiveData observers each set their own dirty bit. executeBindings turns
 * those bits into which LiveData to reread and which visibilities to update, re-registering the
 * observers as it reads them. An included progress bar binding is a child that receives every
 * invalidate, pending check, lifecycle owner and bind pass.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.search.TrendTagViewModel;

public class TrendTagContentBinding extends com.obtarel.pokota.databinding.TrendTagFragmentBinding
{

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes =
                new IncludedLayouts(5);
        // Slot 3, the progress container, includes view_progressbar, and that layout's binding
        // occupies slot 4. The constructor's casts place the root, the swipe refresh layout and
        // the recycler in slots 0 to 2.
        sIncludes.setIncludes(3, new String[]{"view_progressbar"}, new int[]{4}, new int[]{R.layout.view_progressbar});
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mRootView;
    private final FrameLayout mProgressContainer;
    private final BaseLayoutBinding mProgressBar;

    public TrendTagContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrendTagContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the loaded LiveData and slot 1
        // the hasItems LiveData.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.obtarel.pokota.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mRootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mProgressContainer = (android.widget.FrameLayout) bindings[3];
        this.mProgressContainer.setTag(null);
        this.mProgressBar = (com.obtarel.pokota.databinding.BaseLayoutBinding) bindings[4];
        setContainedBinding(mProgressBar);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHasItems((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id leaves the flags untouched and returns false, so
     * no rebind follows.
     */
    private boolean onChangeLoaded(MutableLiveData<Boolean> Loaded, int fieldId) {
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
    private boolean onChangeHasItems(MutableLiveData<Boolean> HasItems, int fieldId) {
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

    @Override
    public void setViewModel(TrendTagViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model rereads both LiveData
            // values and updates every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasItemsValue = false;
        com.obtarel.pokota.feature.search.TrendTagViewModel viewModel = this.viewModel;
        boolean viewModelLoadedValue;
        boolean viewModelLoadedInverse;

        // Bits: 0x1 loaded changed, 0x2 hasItems changed, 0x4 view model set, 0x8 full invalidate;
        // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. For example, flags 0x2 give 0x2&0xd = 0,
        // which skips the loaded reads, and 0x2&0xe = 2, which updates only the list visibility.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<Boolean> viewModelLoaded = (viewModel != null) ? viewModel.getLoaded() : null;
                // Registering on every read moves the observer over when the view model or its
                // LiveData instance changes; passing null leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelLoaded);
                // safeUnbox turns a missing view model or an unset value into false, so the
                // inverse becomes true and the progress container is shown.
                viewModelLoadedValue = ViewDataBinding.safeUnbox(viewModelLoaded != null ? viewModelLoaded.getValue() : null);
                viewModelLoadedInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadedValue));
            } else {
                viewModelLoadedValue = false;
                viewModelLoadedInverse = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<Boolean> viewModelHasItems = (viewModel != null) ? viewModel.getHasItems() : null;
                updateLiveDataRegistration(1, viewModelHasItems);
                viewModelHasItemsValue = ViewDataBinding.safeUnbox(viewModelHasItems != null ? viewModelHasItems.getValue() : null);
            }
        } else {
            viewModelLoadedValue = false;
            viewModelLoadedInverse = false;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The progress container and the swipe refresh layout get opposite arguments, both
            // derived from the same loaded value.
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.mProgressContainer, viewModelLoadedInverse);
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.swipeRefresh, viewModelLoadedValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.recyclerView, viewModelHasItemsValue);
        }
        // Runs after this binding's own views, so the included progress bar flushes its pending
        // flags in the same pass.
        executeBindingsOn(mProgressBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
