/*
 * Abstract binding type for the family list invitation header. Both inflate overloads reach
 * DataBindingUtil.inflate with view_family_list_invitation_header, and the shorter one fills in
 * the default DataBindingComponent. The result is cast to this type, which throws if that layout
 * yields a binding of some other class.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtarel.pokota.R;

public abstract class ViewFamilyListInvitationHeaderBinding extends ViewDataBinding {

    protected ViewFamilyListInvitationHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ViewFamilyListInvitationHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewFamilyListInvitationHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewFamilyListInvitationHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_family_list_invitation_header, root, attachToRoot, bindingComponent);
    }
}
