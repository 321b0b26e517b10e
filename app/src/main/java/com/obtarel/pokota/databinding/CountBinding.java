/*
 * Base binding for a layout with one text view, countView, and one Integer variable, count; a
 * subclass implements setCount to store the value and schedule the view update.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class CountBinding extends ViewDataBinding {
    
    public final TextView countView;

    protected Integer count;

    protected CountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.countView = countView;
    }
    
    public abstract void setCount(Integer count);
}
