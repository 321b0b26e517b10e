/*
 * Holds the views of a list screen with a toolbar: the list, a title text, the toolbar and the
 * enclosing container. The constructor takes them in list, title, toolbar, container order, which
 * differs from the order the fields are declared in, so arguments must follow the parameter order.
 */
package com.obtarel.pokota.databinding;

public abstract class ToolbarListBinding extends android.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout container;
    public final android.support.v7.widget.RecyclerView recyclerView;


    public final android.widget.TextView titleView;
    public final android.support.v7.widget.Toolbar toolbar;
    protected ToolbarListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.container = container;
    }
}
