/*
 * Drives the visibility of a search tab's views from three LiveData values of the view model:
 * isRefreshing, isLoading and hasNext. setViewModel sets bit 0x8, and each LiveData registered in
 * executeBindings reports changes through onFieldChange as 0x1, 0x2 or 0x4; 0x10 is the full
 * refresh. executeBindings then re-reads only the LiveData whose masks hit: 0x19 for refreshing,
 * 0x1a for loading and 0x1e for hasNext, where a loading change counts too because the empty
 * container depends on both. The included progress layout is invalidated, checked, given the
 * lifecycle owner and bound together with this binding.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.search.SearchFragmentViewModel;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public class SearchPagerTabBindingImpl extends SearchPagerTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the container that includes view_progressbar, whose binding lands in slot 5;
        // the refresh layout is found by id in slot 6.
        sIncludes.setIncludes(4, new String[]{"view_progressbar"}, new int[]{5}, new int[]{R.layout.view_progressbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 6);
    }
    // views
    private final FrameLayout mFrameContainer;
    private final RelativeLayout mRelativeContainer;
    private final TextView mLabel;
    private final FrameLayout mEmptyContainer;
    private final BaseLayoutBinding mProgressInclude;

    private long mDirtyFlags = -1L;

    public SearchPagerTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchPagerTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: local ids 0, 1 and 2 are the isRefreshing, isLoading and hasNext
        // LiveData, matching the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[6]

            );
        this.resultList.setTag(null);
        this.mFrameContainer = (FrameLayout) bindings[0];
        this.mFrameContainer.setTag(null);
        this.mRelativeContainer = (RelativeLayout) bindings[1];
        this.mRelativeContainer.setTag(null);
        this.mLabel = (TextView) bindings[3];
        this.mLabel.setTag(null);
        this.mEmptyContainer = (FrameLayout) bindings[4];
        this.mEmptyContainer.setTag(null);
        this.mProgressInclude = (BaseLayoutBinding) bindings[5];
        // Registers the progress include as a child binding of this one.
        setContainedBinding(this.mProgressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone falls inside every mask in executeBindings, so all views update
                // on the next pass.
                mDirtyFlags = 0x10L;
        }
        mProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mProgressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SearchFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new view model dirties all three LiveData reads at once, since 0x8 is in the 0x19,
            // 0x1a and 0x1e masks.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registered here and in the include deliver changes only while a lifecycle owner
        // is set.
        mProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the indices used with updateLiveDataRegistration; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasNext((android.arch.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(android.arch.lifecycle.MutableLiveData<Boolean> viewModelIsRefreshing, int fieldId) {
        // Field id 0 is the id the LiveData listener reports for a changed value; the bit then
        // schedules only the refreshing-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(android.arch.lifecycle.MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNext(android.arch.lifecycle.MutableLiveData<Boolean> viewModelHasNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.arch.lifecycle.MutableLiveData<Boolean> viewModelIsRefreshing = null;
        android.arch.lifecycle.MutableLiveData<Boolean> viewModelIsLoading = null;
        android.arch.lifecycle.MutableLiveData<Boolean> viewModelHasNext = null;
        boolean viewModelIsRefreshingGetValue = false;
        boolean viewModelIsRefreshingGetValueReverse = false;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        boolean viewModelIsLoadingGetValueReverse = false;
        boolean viewModelHasNextGetValue = false;
        boolean viewModelHasNextAndNotLoading = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        SearchFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        viewModelIsRefreshing = ((viewModel != null) ? viewModel.isRefreshing() : null);
                        // Registering the LiveData just read keeps the observer on the current
                        // view model's instance rather than an old one.
                        updateLiveDataRegistration(0, viewModelIsRefreshing);
                        // A null view model or an unset value unboxes to false.
                        viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
                        viewModelIsRefreshingGetValueReverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsRefreshingGetValue));
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        viewModelIsLoading = ((viewModel != null) ? viewModel.isLoading() : null);
                        updateLiveDataRegistration(1, viewModelIsLoading);
                        viewModelIsLoadingGetValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
                        viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                        viewModelHasNext = ((viewModel != null) ? viewModel.hasNext() : null);
                        updateLiveDataRegistration(2, viewModelHasNext);
                        viewModelHasNextGetValue = ViewDataBinding.safeUnbox(viewModelHasNext != null ? viewModelHasNext.getValue() : null);
                        // Bit 0x40 marks hasNext true and 0x20 marks it false; 0x40 decides below
                        // whether the loading state has to be read.
                        if(viewModelHasNextGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
        }

        // the loading state is only read for the progress container when there is a next page
        if ((dirtyFlags & 0x40L) != 0) {
                // Example: after a hasNext-only change, dirtyFlags is 0x4 and the 0x1a block was
                // skipped, so isLoading is read here; viewModelIsLoadingGetValueReverse starts
                // false and is set nowhere else.
                android.arch.lifecycle.MutableLiveData<Boolean> isLoading = ((viewModel != null) ? viewModel.isLoading() : viewModelIsLoading);
                updateLiveDataRegistration(1, isLoading);
                viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : viewModelIsLoadingGetValue);
                viewModelIsLoadingGetValueReverse = !viewModelIsLoadingGetValueBoolean;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // Worked values: hasNext true with isLoading false gives true; hasNext true with
                // isLoading true, or hasNext false, gives false, because the reverse flag stays
                // false when 0x40 is not set.
                viewModelHasNextAndNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelHasNextGetValue ? viewModelIsLoadingGetValueReverse : false));
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Refreshing true shows the result list and hides the label; false, which includes a
            // null view model, does the reverse.
            ViewExtensionsKt.setVisible(this.resultList, viewModelIsRefreshingGetValue);
            ViewExtensionsKt.setVisible(this.mLabel, viewModelIsRefreshingGetValueReverse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The relative container follows isLoading directly.
            ViewExtensionsKt.setVisible(this.mRelativeContainer, viewModelIsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            ViewExtensionsKt.setVisible(this.mEmptyContainer, viewModelHasNextAndNotLoading);
        }
        // Runs the progress include's pending bindings at the end of every pass.
        executeBindingsOn(this.mProgressInclude);
    }

}
