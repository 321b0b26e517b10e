/*
 * Abstract binding for the confirm dialog layout: it exposes six TextViews and a String title
 * variable, which DialogConfirmBindingImpl renders into textHeader.
 */
package com.obtarel.pokota.databinding;

public abstract class DialogConfirmBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView textHeader;

    public final android.widget.TextView textCancel;

    public final android.widget.TextView textSubmit;

    public final android.widget.TextView textMessage;

    public final android.widget.TextView textOk;

    public final android.widget.TextView textTitle;

    /**
     * Value last stored by setTitle; getTitle returns it, and it is null before the first call.
     */
    protected String mTitle;

    protected DialogConfirmBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textHeader
        , android.widget.TextView textCancel
        , android.widget.TextView textSubmit
        , android.widget.TextView textMessage
        , android.widget.TextView textOk
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textHeader = textHeader;
        this.textCancel = textCancel;
        this.textSubmit = textSubmit;
        this.textMessage = textMessage;
        this.textOk = textOk;
        this.textTitle = textTitle;
    }
    public String getTitle() {
        return mTitle;
    }
    /**
     * DialogConfirmBindingImpl stores the value, marks it dirty and schedules a rebind instead of
     * writing to the view immediately.
     */
    public abstract void setTitle(String Title);
}
