/*
 * Base binding for an account row with an avatar, display name, radio button and screen name,
 * driven by two variables: the account and a verified flag, whose setters subclasses implement.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obtarel.pokota.entity.TwitterAccount;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class TwitterAccountBinding extends ViewDataBinding {
    
    public final SimpleDraweeView avatar;
    
    public final TextView displayName;
    
    public final RadioButton radioButton;
    
    public final TextView screenName;

    protected TwitterAccount account;

    /**
     * Kept boxed; TwitterAccountItemBinding unboxes a null value to false, leaving the radio
     * button unchecked.
     */
    protected Boolean verified;

    protected TwitterAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SimpleDraweeView avatar, TextView displayName, RadioButton radioButton, TextView screenName) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.displayName = displayName;
        this.radioButton = radioButton;
        this.screenName = screenName;
    }
    
    public abstract void setAccount(TwitterAccount account);
    
    public abstract void setVerified(Boolean verified);
}
