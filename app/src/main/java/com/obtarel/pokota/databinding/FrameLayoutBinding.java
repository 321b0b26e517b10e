/*
 * Abstract data-binding base that holds one FrameLayout view reference, which a subclass passes in
 * through the constructor together with the binding component, root view and local field count.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;


    protected FrameLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
         ,FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
         this.frameLayout = frameLayout;

    }

}
