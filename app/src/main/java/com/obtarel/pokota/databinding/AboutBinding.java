/*
 * Holds typed references to the views of the about layout, so callers reach them as fields instead
 * of looking them up by id. A subclass resolves each view and passes it to the protected
 * constructor, which stores them once in final fields.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class AboutBinding extends ViewDataBinding {
    public final LinearLayout coinStatLayout;
    public final LinearLayout privacyLayout;
    public final LinearLayout termsOfUseLayout;
    public final LinearLayout lawLayout;
    public final LinearLayout licenseLayout;
    public final LinearLayout mailerLayout;
    public final RelativeLayout aboutContainer;

    /**
     * The first three arguments go straight to ViewDataBinding. The views follow in a fixed order
     * that the subclass must match when it passes its array slots.
     */
    protected AboutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout coinStatLayout, LinearLayout privacyLayout, LinearLayout termsOfUseLayout
        , LinearLayout lawLayout, LinearLayout licenseLayout, LinearLayout mailerLayout
        , RelativeLayout aboutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinStatLayout = coinStatLayout;
        this.privacyLayout = privacyLayout;
        this.termsOfUseLayout = termsOfUseLayout;
        this.lawLayout = lawLayout;
        this.licenseLayout = licenseLayout;
        this.mailerLayout = mailerLayout;
        this.aboutContainer = aboutContainer;
    }
}
