/*
 * Declares a data-binding base for a layout with title, detail and button TextViews and a message
 * string; subclasses decide how setMessage stores the value and updates the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class SimpleMessageBinding extends ViewDataBinding {

  public final TextView buttonText;
  public final TextView detailText;
  protected String message;
  public final TextView titleText;

  protected SimpleMessageBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView buttonText, TextView detailText, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.buttonText = buttonText;
    this.detailText = detailText;
    this.titleText = titleText;
  }


  public String getMessage() {
    return message;
  }
  /**
   * getMessage returns only what a subclass's setMessage stores in message.
   */
  public abstract void setMessage(String message);

}
