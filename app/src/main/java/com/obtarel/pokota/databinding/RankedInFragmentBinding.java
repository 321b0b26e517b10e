/*
 * Base binding type for the ranked-in user list screen, exposing its RecyclerView and the app's
 * SwipeRefreshLayout as final fields. The static inflate overloads pass the fragment_user_rankedin
 * layout to DataBindingUtil, and the shorter one forwards to the longer with the default binding
 * component.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class RankedInFragmentBinding extends ViewDataBinding
{

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    protected RankedInFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static RankedInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns whatever binding DataBindingUtil builds for that layout, typed as this base class;
     * when attachToRoot is false, root only supplies layout parameters.
     */
    public static RankedInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.obtarel.pokota.R.layout.fragment_user_rankedin, root, attachToRoot, bindingComponent);
    }

}
