/*
 * Declares the view fields of a list layout, namely the RecyclerView and the header and footer
 * containers. Concrete bindings fill these once from their mapped views, and the class holds no
 * variables or binding logic.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class FamilyListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout footerContainer;
    public final RelativeLayout headerContainer;

    /**
     * fieldCount tells the base class how many observable fields a subclass registers.
     */
    protected FamilyListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int fieldCount
            , RecyclerView recyclerView
            , RelativeLayout footerContainer
            , RelativeLayout headerContainer) {
        super(bindingComponent, root, fieldCount);
        this.recyclerView = recyclerView;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
    }
}
