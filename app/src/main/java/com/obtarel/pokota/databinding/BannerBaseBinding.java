/*
 * Holds the banner RecyclerView and the page-container LinearLayout as public final fields for
 * callers to use directly. No variables are bound.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BannerBaseBinding extends ViewDataBinding {

    public final RecyclerView bannerList;
    public final LinearLayout bannerPageContainer;

    /**
     * Stores the views a subclass located, in this parameter order.
     */
    protected BannerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView bannerList, LinearLayout bannerPageContainer) {
        super(bindingComponent, root, localFieldCount);
        this.bannerList = bannerList;
        this.bannerPageContainer = bannerPageContainer;
    }
}
