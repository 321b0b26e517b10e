/*
 * Holds the result list and refresh layout of a search tab plus the search view model, which
 * subclasses store and bind. The static inflate methods build the tab's layout through
 * DataBindingUtil with no parent, so the caller gets a detached root and must attach it itself.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.search.SearchFragmentViewModel;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class SearchPagerTabBinding extends ViewDataBinding {

    public final RecyclerView resultList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Set only through setViewModel in subclasses; getViewModel returns it as stored, so it may be
     * null.
     */
    protected SearchFragmentViewModel mViewModel;

    protected SearchPagerTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView resultList, SwipeRefreshLayout refreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(SearchFragmentViewModel viewModel);
    public SearchFragmentViewModel getViewModel() {
        return mViewModel;
    }

    public static SearchPagerTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SearchPagerTabBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent
        // and is not added to any container.
        return (SearchPagerTabBinding)DataBindingUtil.inflate(inflater,
            R.layout.fragment_search_pager_tab, null, false, bindingComponent);

    }
}
