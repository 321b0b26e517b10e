/*
 * Abstract data-binding base that exposes a layout's commit button, list view and root layout as
 * public final fields. Subclasses pass these views in through the constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public abstract class CommitButtonListBindingBase extends ViewDataBinding {

    public final Button commitButton;

    public final RecyclerView listView;

    public final RelativeLayout rootLayout;

    protected CommitButtonListBindingBase(android.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , Button commitButton, RecyclerView listView, RelativeLayout rootLayout
    ) {
        // The superclass receives the component, root view and local field count unchanged. Each
        // view field is assigned exactly once, after that call.
        super(bindingComponent, root_, localFieldCount);
        this.commitButton = commitButton;
        this.listView = listView;
        this.rootLayout = rootLayout;
    }
}
