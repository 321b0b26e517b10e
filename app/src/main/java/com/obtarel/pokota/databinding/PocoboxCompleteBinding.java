/*
 * Holds the header, title, two description texts and image of the completion dialog layout, and
 * inflates that layout through the data binding library. The views are public final fields so the
 * owning dialog can fill them in code. No variables are bound.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.R;

public abstract class PocoboxCompleteBinding extends ViewDataBinding {
    public final TextView headerText;
    public final TextView description1Text;
    public final TextView description2Text;
    public final ImageView imageView;
    public final TextView titleText;

  protected PocoboxCompleteBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , TextView headerText, TextView description1Text, TextView description2Text
    , ImageView imageView, TextView titleText) {
    super(bindingComponent, root_, localFieldCount);
    this.headerText = headerText;
    this.description1Text = description1Text;
    this.description2Text = description2Text;
    this.imageView = imageView;
    this.titleText = titleText;
  }
    public static PocoboxCompleteBinding inflate(LayoutInflater inflater, ViewGroup root_, boolean attachToRoot) {
        return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PocoboxCompleteBinding inflate(LayoutInflater inflater, ViewGroup root_, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // The cast assumes this layout is paired with this binding type; a different pairing would
        // fail at runtime.
        return (PocoboxCompleteBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pocobox_complete, root_, attachToRoot, bindingComponent);
    }

}
