/*
 * Exposes the title, body and two button text views of the ReviewDialog layout as public fields;
 * it binds no variables, so callers work with these views directly.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ReviewDialogBinding extends ViewDataBinding {
  public final TextView body;

  public final TextView cancelButton;

  public final TextView reviewButton;

  public final TextView title;

  protected ReviewDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView cancelButton, TextView reviewButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cancelButton = cancelButton;
    this.reviewButton = reviewButton;
    this.title = title;
  }
}
