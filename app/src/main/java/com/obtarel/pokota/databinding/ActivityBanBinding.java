/*
 * Holds the three text views of the ban activity layout and inflates that layout through the data
 * binding library. Callers use the static inflate methods; the protected constructor is for the
 * concrete binding that has already located the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;

public abstract class ActivityBanBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

  protected ActivityBanBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , TextView firstText, TextView secondText, TextView thirdText) {
    super(bindingComponent, root_, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
    public static ActivityBanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBanBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must attach or set the
        // returned root view itself.
        return (ActivityBanBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ban, null, false, bindingComponent);
    }

}
