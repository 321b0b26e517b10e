/*
 * Abstract binding that exposes a Switch, two LinearLayout containers and a RelativeLayout
 * container, plus an ItemSearchViewModel variable whose setter a concrete subclass must supply.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.obtarel.pokota.feature.setting.ItemSearchViewModel;

public abstract class ItemSearchBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can read the model when it applies bindings to the views below.
     */
    protected ItemSearchViewModel viewModel;

    public final Switch switchView;

    public final LinearLayout containerOne;

    public final LinearLayout containerTwo;

    public final RelativeLayout containerThree;


    protected ItemSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
         ,Switch switchView, LinearLayout containerOne, LinearLayout containerTwo, RelativeLayout containerThree) {
        super(bindingComponent, root, localFieldCount);
         this.switchView = switchView;
         this.containerOne = containerOne;
         this.containerTwo = containerTwo;
         this.containerThree = containerThree;

    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and which views refresh
     * when it changes.
     */
    public abstract void setViewModel(ItemSearchViewModel viewModel);

}
