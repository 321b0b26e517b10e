/*
 * Abstract binding base for the sign-up layout. It holds sixteen views as public final fields,
 * among them five button containers, four of which have an icon view, plus one bound
 * SignupViewModel. SignupBinding below fills these fields from its mapped view array. It
 * implements setViewModel by storing the model, marking it dirty and scheduling a rebind that
 * copies the model's description into signupDescription.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.signup.SignupViewModel;

public abstract class SignupBaseBinding extends ViewDataBinding
{
    public final TextView agreementText;
    public final RelativeLayout agreementContainer;
    public final ImageView appLogoImage;
    public final ImageView facebookIcon;
    public final RelativeLayout facebookButton;
    public final ImageView googleIcon;
    public final RelativeLayout googleButton;
    public final Guideline imageGuideline;
    public final ImageView lineIcon;
    public final RelativeLayout lineButton;
    public final LinearLayout loginButtonContainer;
    public final RelativeLayout twitterButton;
    public final TextView supplementMessage;
    public final TextView signupDescription;
    public final ImageView twitterIcon;
    public final RelativeLayout emailButton;
    /**
     * Null until setViewModel is first called; while it is null, SignupBinding binds a null
     * description text.
     */
    protected SignupViewModel viewModel;
    
    /**
     * Only stores references and does no binding, so the views show their layout defaults until
     * SignupBinding's first executeBindings pass.
     */
    protected SignupBaseBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView agreementText, final RelativeLayout agreementContainer, final ImageView appLogoImage, final ImageView facebookIcon, final RelativeLayout facebookButton, final ImageView googleIcon, final RelativeLayout googleButton, final Guideline imageGuideline, final ImageView lineIcon, final RelativeLayout lineButton, final LinearLayout loginButtonContainer, final RelativeLayout twitterButton, final TextView supplementMessage, final TextView signupDescription, final ImageView twitterIcon, final RelativeLayout emailButton) {
        super(bindingComponent, root, localFieldCount);
        this.agreementText = agreementText;
        this.agreementContainer = agreementContainer;
        this.appLogoImage = appLogoImage;
        this.facebookIcon = facebookIcon;
        this.facebookButton = facebookButton;
        this.googleIcon = googleIcon;
        this.googleButton = googleButton;
        this.imageGuideline = imageGuideline;
        this.lineIcon = lineIcon;
        this.lineButton = lineButton;
        this.loginButtonContainer = loginButtonContainer;
        this.twitterButton = twitterButton;
        this.supplementMessage = supplementMessage;
        this.signupDescription = signupDescription;
        this.twitterIcon = twitterIcon;
        this.emailButton = emailButton;
    }
    
    /**
     * Returns the last model passed to setViewModel, or null, without triggering any binding.
     */
    public SignupViewModel getViewModel() {
        return this.viewModel;
    }
    
    /**
     * SignupBinding implements this by storing the model, setting dirty bit 0x1 and requesting a
     * rebind.
     */
    public abstract void setViewModel(final SignupViewModel p0);
}
