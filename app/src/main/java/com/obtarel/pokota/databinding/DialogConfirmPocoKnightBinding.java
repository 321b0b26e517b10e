/*
 * Abstract binding for R.layout.dialog_fragment_confirm_poco_knight: it holds final references to
 * the dialog's views and a ConfirmPocoKnightDialogFragmentViewModel variable, and offers inflate
 * overloads that return the concrete subclass for that layout. The view fields are set once in the
 * protected constructor; afterwards only the view model can change, through setViewModel.
 */
package com.obtarel.pokota.databinding;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.live.ConfirmPocoKnightDialogFragmentViewModel;

public abstract class DialogConfirmPocoKnightBinding extends android.databinding.ViewDataBinding {

    /**
     * There is no getter here, so only subclasses and code in this package can read the stored
     * model.
     */
    protected ConfirmPocoKnightDialogFragmentViewModel mViewModel;

    public final android.widget.ImageView icon;

    public final android.widget.RelativeLayout header;

    public final android.widget.TextView title;

    public final android.widget.TextView message;

    public final android.widget.RelativeLayout layout;

    public final android.widget.TextView ok;

    public final android.widget.ImageView close;

    public final android.widget.TextView cancel;

    public final android.widget.LinearLayout actions;

    public final android.support.v4.widget.NestedScrollView scrollView;

    public final android.widget.LinearLayout content;

    protected DialogConfirmPocoKnightBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.RelativeLayout header
        , android.widget.TextView title
        , android.widget.TextView message
        , android.widget.RelativeLayout layout
        , android.widget.TextView ok
        , android.widget.ImageView close
        , android.widget.TextView cancel
        , android.widget.LinearLayout actions
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.LinearLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.header = header;
        this.title = title;
        this.message = message;
        this.layout = layout;
        this.ok = ok;
        this.close = close;
        this.cancel = cancel;
        this.actions = actions;
        this.scrollView = scrollView;
        this.content = content;
    }
    public abstract void setViewModel(ConfirmPocoKnightDialogFragmentViewModel ViewModel);

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app
     * registered one.
     */
    public static DialogConfirmPocoKnightBinding inflate(android.view.LayoutInflater inflater,
                                                         android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only while DataBindingUtil maps this layout to a subclass of this type.
     */
    public static DialogConfirmPocoKnightBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogConfirmPocoKnightBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_confirm_poco_knight, root, attachToRoot, bindingComponent);
    }
}
