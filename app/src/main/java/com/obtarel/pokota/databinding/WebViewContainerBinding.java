/*
 * Abstract binding exposing the RelativeLayout container and WebView of a web-view layout; it has
 * no data variables.
 */
package com.obtarel.pokota.databinding;

public abstract class WebViewContainerBinding extends android.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout layoutRoot;

    public final android.webkit.WebView webView;

    protected WebViewContainerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutRoot
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.webView = webView;
    }
}
