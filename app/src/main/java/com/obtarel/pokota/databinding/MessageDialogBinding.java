/*
 * Exposes the title, message and OK button text views of a message dialog; it binds no variables,
 * so callers work with these views directly.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class MessageDialogBinding extends ViewDataBinding {
  public final TextView message;

  public final TextView okButton;

  public final TextView title;

  protected MessageDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView okButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }
}
