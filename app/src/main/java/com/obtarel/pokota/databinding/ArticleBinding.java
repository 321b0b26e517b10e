/*
 * Holds direct references to the views of an article layout, a count text, name and description
 * texts, a web view and a content container, so callers can reach them without lookups. A subclass
 * supplies the views through the protected constructor.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ArticleBinding extends ViewDataBinding {
  public final TextView countText;

  public final RelativeLayout contentLayout;

  public final TextView nameText;

  public final TextView descriptionText;

  public final WebView webView;

  /**
   * Arguments arrive in a different order from the field declarations, so a subclass must pass
   * views by the position listed here, not by the order the fields are declared above.
   */
  protected ArticleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView countText, TextView descriptionText, TextView nameText, WebView webView,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.webView = webView;
    this.contentLayout = contentLayout;
  }

}
