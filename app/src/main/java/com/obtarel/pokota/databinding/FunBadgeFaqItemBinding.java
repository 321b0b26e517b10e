/*
 * Declares the binding type for the item_fun_badge_faq layout and exposes its LinearLayout as
 * container. The static inflate methods load that layout through DataBindingUtil and return the
 * result typed as this class.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;

public abstract class FunBadgeFaqItemBinding extends ViewDataBinding {

    //views
    public final android.widget.LinearLayout container;

    protected FunBadgeFaqItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

        public static FunBadgeFaqItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        /**
         * DataBindingUtil.inflate takes its result type from this method's return type, so the
         * layout id here must belong to a binding of this type.
         */
        public static FunBadgeFaqItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_fun_badge_faq, root, attachToRoot, bindingComponent);
    }

}
