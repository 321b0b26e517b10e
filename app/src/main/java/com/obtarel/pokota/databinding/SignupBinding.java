/*
 * Concrete binding for the sign-up layout. The constructor maps the inflated view tree into an
 * 18-slot array, passes the named views to SignupBaseBinding, keeps the root ConstraintLayout and
 * an included progress-bar binding, then calls invalidateAll. A dirty-bit long, guarded by this
 * object's monitor, records pending work: 0x2 for a full pass and 0x1 for a new view model.
 * executeBindings clears those bits, applies the button backgrounds on a full pass, sets the
 * description for either bit, then runs the progress bar's bindings.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.feature.signup.SignupViewModel;

public class SignupBinding extends SignupBaseBinding {
    
    /**
     * The included view_progressbar layout sits inside the view at slot 6, and its binding is
     * stored at slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps layout ids to array slots 8 to 17 for views that are located by id.
     */
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first pass is a full one.
     */
    private long dirtyFlags = -1L;
    
    private final BaseLayoutBinding progressBar;
    
    private final ConstraintLayout rootLayout;
    
    static {
        sIncludes = new  ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6, new String[] { "view_progressbar" }, new int[] { 7 }, new int[] { com.obtarel.pokota.R.layout.view_progressbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.imageGuideline, 8);
        sViewsWithIds.put(com.obtarel.pokota.R.id.appLogo, 9);
        sViewsWithIds.put(com.obtarel.pokota.R.id.agreementContainer, 10);
        sViewsWithIds.put(com.obtarel.pokota.R.id.agreement, 11);
        sViewsWithIds.put(com.obtarel.pokota.R.id.loginButtonContainer, 12);
        sViewsWithIds.put(com.obtarel.pokota.R.id.twitterIcon, 13);
        sViewsWithIds.put(com.obtarel.pokota.R.id.facebookIcon, 14);
        sViewsWithIds.put(com.obtarel.pokota.R.id.lineIcon, 15);
        sViewsWithIds.put(com.obtarel.pokota.R.id.googleIcon, 16);
        sViewsWithIds.put(com.obtarel.pokota.R.id.supplementMessage, 17);
    }
    
    public SignupBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks root and fills slots 0 to 17 before the private constructor reads
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    
    private SignupBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order must match the base constructor's parameter order; for example, slot 3
        // becomes facebookButton and slot 1 becomes signupDescription. Zero local fields means no
        // observable is watched.
        super(bindingComponent, root, 0, (TextView)bindings[11], (RelativeLayout)bindings[10], (ImageView)bindings[9], (ImageView)bindings[14], (RelativeLayout)bindings[3], (ImageView)bindings[16], (RelativeLayout)bindings[5], (Guideline)bindings[8], (ImageView)bindings[15], (RelativeLayout)bindings[4], (LinearLayout)bindings[12], (RelativeLayout)bindings[6], (TextView)bindings[17], (TextView)bindings[1], (ImageView)bindings[13], (RelativeLayout)bindings[2]);
        // The tags that let mapBindings locate these views are cleared once the views are
        // captured.
        this.facebookButton.setTag((Object)null);
        this.googleButton.setTag((Object)null);
        this.lineButton.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.progressBar = (BaseLayoutBinding)bindings[7];
        this.setContainedBinding(this.progressBar);
        this.twitterButton.setTag((Object)null);
        this.signupDescription.setTag((Object)null);
        this.emailButton.setTag((Object)null);
        this.setRootTag(root);
        // Forces the first full pass, which draws the button backgrounds even if no view model is
        // ever set.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included progress bar is invalidated as well, so it rebinds in the same pass.
        this.progressBar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the progress bar counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(final SignupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is OR'd in, so a pending full pass (0x2) is kept.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Bits are read and cleared under the lock; a setter running during this pass sets
            // fresh bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CharSequence description = null;
        final SignupViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both a new model and a full pass. For example, after setViewModel on a
        // bound screen the bits are 0x1, so 0x1 & 0x3 rebinds the description while 0x1 & 0x2
        // skips the backgrounds.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            description = viewModel.getDescription();
        }
        // Button backgrounds are only bound on the initial pass
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // Colors are read from resources through each button, and all five calls share the
            // same numeric arguments.
            BackgroundExtensions.setBackground(this.facebookButton, this.getColorFromResource(this.facebookButton, com.obtarel.pokota.R.color.transparent), this.getColorFromResource(this.facebookButton, com.obtarel.pokota.R.color.black), 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, this.getColorFromResource(this.facebookButton, com.obtarel.pokota.R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.googleButton, this.getColorFromResource(this.googleButton, com.obtarel.pokota.R.color.transparent), this.getColorFromResource(this.googleButton, com.obtarel.pokota.R.color.black), 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, this.getColorFromResource(this.googleButton, com.obtarel.pokota.R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.lineButton, this.getColorFromResource(this.lineButton, com.obtarel.pokota.R.color.transparent), this.getColorFromResource(this.lineButton, com.obtarel.pokota.R.color.black), 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, this.getColorFromResource(this.lineButton, com.obtarel.pokota.R.color.default_ripple_color));
            BackgroundExtensions.setBackground(this.twitterButton, this.getColorFromResource(this.twitterButton, com.obtarel.pokota.R.color.transparent), this.getColorFromResource(this.twitterButton, com.obtarel.pokota.R.color.black), 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, this.getColorFromResource(this.twitterButton, com.obtarel.pokota.R.color.default_ripple_color));
            // emailButton passes 0 for the first color, where the other buttons pass the
            // transparent resource color.
            BackgroundExtensions.setBackground(this.emailButton, 0, this.getColorFromResource(this.emailButton, com.obtarel.pokota.R.color.black), 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 20.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, this.getColorFromResource(this.emailButton, com.obtarel.pokota.R.color.default_ripple_color));
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null model, description stays null, so the text is set to null.
            TextViewBindingAdapter.setText(this.signupDescription, description);
        }
        // The progress bar's pending bindings run after this binding's own.
        executeBindingsOn(this.progressBar);
    }
}
