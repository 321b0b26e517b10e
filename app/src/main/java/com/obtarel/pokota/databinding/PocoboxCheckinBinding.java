/*
 * Holds the five named views of the check-in dialog layout and inflates that layout through the
 * data binding library. No variables are declared, so the class works only as a typed view holder.
 * The static inflate methods are the entry points; the protected constructor is for the concrete
 * binding that has already found the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public abstract class PocoboxCheckinBinding extends ViewDataBinding {
    public final RelativeLayout checkinLayout;
    public final ImageView checkinEffectImage;
    public final ImageView holoEffectImage;
    public final ImageView iconImage;
    public final TextView timerText;

  protected PocoboxCheckinBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , RelativeLayout checkinLayout
    , ImageView checkinEffectImage, ImageView holoEffectImage, ImageView iconImage
    , TextView timerText) {
    super(bindingComponent, root_, localFieldCount);
    this.checkinLayout = checkinLayout;
    this.checkinEffectImage = checkinEffectImage;
    this.holoEffectImage = holoEffectImage;
    this.iconImage = iconImage;
    this.timerText = timerText;
  }
    public static PocoboxCheckinBinding inflate(LayoutInflater inflater, ViewGroup root_, boolean attachToRoot) {
        return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PocoboxCheckinBinding inflate(LayoutInflater inflater, ViewGroup root_, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // A given parent supplies layout params even when attachToRoot is false; with true, the
        // inflated root is also added to that parent.
        return (PocoboxCheckinBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pocobox_checkin, root_, attachToRoot, bindingComponent);
    }

}
