/*
 * Holds direct references to the views of a forced-logout screen plus the view model they are
 * bound to, so callers reach each view without a lookup, and leaves setViewModel and the binding
 * logic to a concrete subclass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.signup.ForcedLogoutViewModel;

public abstract class ForcedLogoutBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView aboutMailerText;
    public final RelativeLayout loginButton;
    public final TextView loginWithOtherText;
    public final TextView accountNameText;
    public final TextView subtitleText;
    public final TextView socialLoginText;
    /**
     * Protected so the subclass that implements setViewModel can store and read it; it holds null
     * until something assigns it.
     */
    protected ForcedLogoutViewModel viewModel;

    /**
     * localFieldCount goes straight to the base class, which sizes its table of observed fields
     * from it; each view argument is stored once and never reassigned.
     */
    protected ForcedLogoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView aboutMailerText, RelativeLayout loginButton, TextView loginWithOtherText, TextView accountNameText, TextView subtitleText, TextView socialLoginText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.aboutMailerText = aboutMailerText;
        this.loginButton = loginButton;
        this.loginWithOtherText = loginWithOtherText;
        this.accountNameText = accountNameText;
        this.subtitleText = subtitleText;
        this.socialLoginText = socialLoginText;
    }
    public abstract void setViewModel(ForcedLogoutViewModel viewModel);
}
