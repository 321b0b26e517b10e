/*
 * Base for a single-text row binding. It holds the string that the subclass's setText writes into
 * the row.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextItemBinding extends ViewDataBinding {

  // data
  protected String text;

  protected TextItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setText(String text);
}
