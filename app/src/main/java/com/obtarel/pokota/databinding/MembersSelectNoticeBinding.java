/*
 * Holds the description text and the back and OK buttons of a notice dialog as final public
 * fields, set once by the constructor. The static inflate methods inflate
 * R.layout.dialog_members_select_notice with no parent and without attaching it, then cast the
 * result to this type. The one-argument form supplies the default DataBindingComponent.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;

public abstract class MembersSelectNoticeBinding extends ViewDataBinding {
    public final TextView backButton;
    public final TextView descriptionText;
    public final TextView okButton;

    protected MembersSelectNoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView backButton, TextView descriptionText, TextView okButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.descriptionText = descriptionText;
        this.okButton = okButton;
    }

    public static MembersSelectNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MembersSelectNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The cast succeeds only when the binding created for this layout extends this class.
        return (MembersSelectNoticeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_members_select_notice, null, false, bindingComponent);
    }
}
