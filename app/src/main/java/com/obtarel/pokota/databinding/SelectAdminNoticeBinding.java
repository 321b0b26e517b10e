/*
 * Holds the back and OK buttons of a notice dialog as final public fields, set once in the
 * constructor. Both inflate methods inflate R.layout.dialog_select_admin_notice with no parent and
 * unattached, then cast the binding. The one-argument form uses the default DataBindingComponent.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;

public abstract class SelectAdminNoticeBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView okButton;

    protected SelectAdminNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView backButton, TextView okButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.okButton = okButton;
    }

    public static SelectAdminNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectAdminNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The cast holds only if the binding class for this layout extends this type.
        return (SelectAdminNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_select_admin_notice, null, false, bindingComponent);
    }
}
