/*
 * Abstract binding for a web page shown inside a pull-to-refresh container, keeping final
 * references to the SwipeRefreshLayout and the WebView. Its inflate methods load
 * R.layout.fragment_home_webview through DataBindingUtil; the shorter one passes the default
 * DataBindingComponent.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class WebViewBinding extends ViewDataBinding {

  public final SwipeRefreshLayout refreshLayout;

  public final WebView webView;

  protected WebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                           SwipeRefreshLayout refreshLayout, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies the layout params and becomes the parent only when
   * attachToRoot is true.
   */
  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                       boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_home_webview, root, attachToRoot, component);
  }
}
