/*
 * Base binding for one choice in the TwitterSelectDialogFragment list, exposing its radio button
 * and a protected SelectInfo variable that a subclass setter stores and its bindings read to fill
 * the row.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;

import com.obtarel.pokota.feature.streaming.TwitterSelectDialogFragment;

public abstract class TwitterSelectBinding extends ViewDataBinding {
    
    public final RadioButton radio;

    protected TwitterSelectDialogFragment.SelectInfo selectInfo;

    protected TwitterSelectBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioButton radio) {
        super(bindingComponent, root, localFieldCount);
        this.radio = radio;
    }
    
    public abstract void setSelectInfo(TwitterSelectDialogFragment.SelectInfo selectInfo);
}
