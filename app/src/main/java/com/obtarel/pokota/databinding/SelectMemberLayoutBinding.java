/*
 * Declares two RelativeLayout fields for the member selection layout. They are set once in the
 * constructor from views a concrete binding has already mapped, and the class adds no binding
 * variables.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class SelectMemberLayoutBinding extends ViewDataBinding {

    public final RelativeLayout firstContainer;
    public final RelativeLayout secondContainer;

    protected SelectMemberLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int fieldCount
            , RelativeLayout firstContainer
            , RelativeLayout secondContainer) {
        super(bindingComponent, root, fieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
    }
}
