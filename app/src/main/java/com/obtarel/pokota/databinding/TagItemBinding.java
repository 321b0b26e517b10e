/*
 * Base for a tag row binding that exposes no views. It holds the TagData that the subclass's
 * setTag binds into the row.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.entity.TagData;

public abstract class TagItemBinding extends ViewDataBinding {

  // data
  protected TagData tag;

  protected TagItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setTag(TagData tag);
}
