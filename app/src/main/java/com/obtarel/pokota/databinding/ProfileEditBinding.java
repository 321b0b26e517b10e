/*
 * Binds a profile edit screen: a root layout with an included toolbar, an included progress bar, a
 * photo frame and thumbnail, a name input and a save button. Two bits drive executeBindings. 0x1,
 * set by setSaveEnabled, updates only whether the save button is clickable. 0x4, set by
 * invalidateAll, also fills the counter text, calls setShowImageLoading on the photo image and
 * paints the save button background. The nested toolbar and progress bar bindings are invalidated,
 * checked and executed along with this one.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProfileEditBinding extends ProfileEditBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 tracks saveEnabled and 0x4 a full rebind; -1 lasts until the constructor's invalidateAll
     * sets it to exactly 0x4.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final ToolbarHolderBaseBinding toolbar;
    private final BaseLayoutBinding progressBar;
    
    static {
        // Slot 1 includes view_toolbar_main_v2 into slot 6, and slot 5 includes view_progressbar
        // into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] { "view_toolbar_main_v2" }, new int[] { 6 }, new int[] { com.obtarel.pokota.R.layout.view_toolbar_main_v2 });
        sIncludes.setIncludes(5, new String[] { "view_progressbar" }, new int[] { 7 }, new int[] { com.obtarel.pokota.R.layout.view_progressbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obtarel.pokota.R.id.thumbnail, 8);
        sViewsWithIds.put(com.obtarel.pokota.R.id.frame, 9);
        sViewsWithIds.put(com.obtarel.pokota.R.id.edit_photo_text, 10);
        sViewsWithIds.put(com.obtarel.pokota.R.id.userNameLabel, 11);
        sViewsWithIds.put(com.obtarel.pokota.R.id.name, 12);
    }
    
    public ProfileEditBinding(final DataBindingComponent bindingComponent, final View view) {
        // 13 slots: 0 root, 1–5 tagged views (slots 1 and 5 also host the includes), 6 toolbar, 7
        // progress bar, 8–12 views found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    
    private ProfileEditBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, view, 0, (TextView)array[3], (TextView)array[10], (SimpleDraweeView)array[9], (SimpleDraweeView)array[2], (RelativeLayout)array[5], (EditText)array[12], (RelativeLayout)array[8], (RelativeLayout)array[1], (TextView)array[4], (TextView)array[11]);
        this.counterText.setTag(null);
        this.editPhotoImage.setTag(null);
        this.photoFrame.setTag(null);
        (this.rootLayout = (RelativeLayout)array[0]).setTag(null);
        this.setContainedBinding(this.toolbar = (ToolbarHolderBaseBinding)array[6]);
        this.setContainedBinding(this.progressBar = (BaseLayoutBinding)array[7]);
        this.nameContainer.setTag(null);
        this.saveButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 is dropped because the full pass reapplies
            // clickability anyway.
            this.dirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.progressBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSaveEnabled(final Boolean saveEnabled) {
        // Stored before the bit is set, so the pass that the bit triggers reads the new value.
        this.saveEnabled = saveEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setUser(final User user) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.user = user;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean saveEnabled = this.saveEnabled;
        // 0x5 selects the saveEnabled bit or the full-rebind bit, and both reapply clickability.
        // Example: flags 0x1 give n = 0x1, flags 0x4 give 0x4, flags 0x2 alone give 0.
        final long n = dirtyFlags & 0x5L;
        boolean booleanValue = false;
        if (n != 0L) {
            // safeUnbox turns a null saveEnabled into false, so the button stays unclickable until
            // a value is set.
            booleanValue = ViewDataBinding.safeUnbox(saveEnabled);
        }
        // Counter text, photo loading and save button background are only bound on the initial pass
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Shows the integer resource profile_name_max_length as a string.
            TextViewBindingAdapter.setText(this.counterText, String.valueOf(this.counterText.getResources().getInteger(com.obtarel.pokota.R.integer.profile_name_max_length)));
            ViewExtensionsKt.setShowImageLoading(this.editPhotoImage, true, 0);
            BackgroundExtensions.setBackground(this.saveButton, this.getColorFromResource(this.saveButton, com.obtarel.pokota.R.color.black), 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 40.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, this.getColorFromResource(this.saveButton, com.obtarel.pokota.R.color.default_ripple_color));
        }
        if (n != 0L) {
            this.saveButton.setClickable(booleanValue);
        }
        // Nested bindings run last, after this binding's own views are updated.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.progressBar);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
