/*
 * Holds the views of an event list layout: a title text, the list and the container around them.
 * The constructor stores the three references it is given in title, list, container order after
 * the base binding is set up.
 */
package com.obtarel.pokota.databinding;

public abstract class EventListBinding extends android.databinding.ViewDataBinding {
    public final android.widget.RelativeLayout container;
    public final android.support.v7.widget.RecyclerView listView;


    public final android.widget.TextView titleView;
    protected EventListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.support.v7.widget.RecyclerView listView
        , android.widget.RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.listView = listView;
        this.container = container;
    }
}
