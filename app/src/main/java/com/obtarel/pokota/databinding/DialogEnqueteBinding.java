/*
 * Abstract binding for R.layout.dialog_enquete that exposes only its WebView; there is no data
 * variable, so the binding serves just to reach that view after inflating.
 */
package com.obtarel.pokota.databinding;

import com.obtarel.pokota.R;

public abstract class DialogEnqueteBinding extends android.databinding.ViewDataBinding {

    public final android.webkit.WebView webView;

    protected DialogEnqueteBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static DialogEnqueteBinding inflate(android.view.LayoutInflater inflater,
                                               android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on DataBindingUtil mapping R.layout.dialog_enquete to a DialogEnqueteBinding
     * subclass; the three-argument overload forwards here with the default component.
     */
    public static DialogEnqueteBinding inflate(android.view.LayoutInflater inflater,
            android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogEnqueteBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_enquete, root, attachToRoot, bindingComponent);
    }
}
