/*
 * Holds the views of a family screen layout as public fields: loading, content and empty panels, a
 * toolbar area, a refreshable list and an included navigation bar. It also keeps a protected
 * FamilyResource that subclasses bind through setFamily. The constructor only stores references
 * that a subclass has already located; it reads no data.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyResource;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class FamilyFragmentBinding extends ViewDataBinding {
    /**
     * Set through the abstract setFamily; concrete subclasses decide which views it drives.
     */
    protected FamilyResource family;
    public final RelativeLayout bottomPanel;
    public final RelativeLayout contentLayout;
    public final RelativeLayout emptyPanel;
    public final LinearLayout headerBar;
    public final LinearLayout leftPanel;
    public final RelativeLayout loadingLayout;
    /**
     * A nested binding for an included layout rather than a plain view, so its views are reached
     * through that binding's own fields.
     */
    public final FeedItemBaseBinding navigationBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final RelativeLayout toolbarLayout;
    public final RelativeLayout topPanel;

    public abstract void setFamily(FamilyResource familyResource);

    protected FamilyFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout loadingLayout, RelativeLayout contentLayout, RecyclerView recyclerView, LinearLayout headerBar, TextView titleText, RelativeLayout toolbarLayout, FeedItemBaseBinding navigationBar, LinearLayout leftPanel, LinearLayout rightPanel, SwipeRefreshLayout refreshLayout, RelativeLayout topPanel, RelativeLayout bottomPanel, RelativeLayout emptyPanel) {
        super(bindingComponent, root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.headerBar = headerBar;
        this.titleText = titleText;
        this.toolbarLayout = toolbarLayout;
        this.navigationBar = navigationBar;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.refreshLayout = refreshLayout;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.emptyPanel = emptyPanel;
        // Links the included binding to this one as its container, so rebind requests from it go
        // through this binding. It must run after the field is assigned.
        setContainedBinding(this.navigationBar);
    }
}
