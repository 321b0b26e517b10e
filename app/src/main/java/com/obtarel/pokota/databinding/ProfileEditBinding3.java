/*
 * Fills a profile edit form from a UserResource. setUserResource stores the resource and sets a
 * dirty bit, and executeBindings copies the user name, the profile fields and three keywords into
 * edit texts and the gender spinner. Two included layouts, a toolbar and a progress bar, are held
 * as their own bindings. Their invalidation, pending-work checks, lifecycle owner and binding
 * passes are all forwarded from this binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Profile;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.UserResource;
import com.obtarel.pokota.util.ViewExtensionsKt;

public class ProfileEditBinding3 extends ProfileEditBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 25-slot array holds every mapped view. Slot 1 includes view_toolbar_main_v2, whose
        // binding lands in slot 12, and slot 11 includes view_progressbar, whose binding lands in
        // slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[] {"view_toolbar_main_v2"}, new int[] {12}, new int[] {R.layout.view_toolbar_main_v2});
        sIncludes.setIncludes(11, new String[] {"view_progressbar"}, new int[] {13}, new int[] {R.layout.view_progressbar});
        // These views are located by resource id rather than by binding tag, and they fill slots
        // 14 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 14);
        sViewsWithIds.put(R.id.frame, 15);
        sViewsWithIds.put(R.id.edit_photo_text, 16);
        sViewsWithIds.put(R.id.nameLabel, 17);
        sViewsWithIds.put(R.id.genderLabel, 18);
        sViewsWithIds.put(R.id.homepageLabel, 19);
        sViewsWithIds.put(R.id.placeLabel, 20);
        sViewsWithIds.put(R.id.keyword1Label, 21);
        sViewsWithIds.put(R.id.keyword2Label, 22);
        sViewsWithIds.put(R.id.keyword3Label, 23);
        sViewsWithIds.put(R.id.bioLabel, 24);
    }

    /**
     * Bit 0x1 marks a new UserResource and bit 0x10 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    private final ToolbarHolderBaseBinding toolbarMain;
    private final BaseLayoutBinding progressBar;


    public ProfileEditBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which matches onFieldChange always returning false.
        // The remaining arguments pass the slot views to the superclass in its parameter order.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[21]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[20]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
        );
        this.editName.setTag(null);
        this.genderSpinner.setTag(null);
        this.editBirthday.setTag(null);
        this.headerImage.setTag(null);
        this.editIntroduction.setTag(null);
        this.editWebsite.setTag(null);
        this.editHobby.setTag(null);
        this.progressContainer.setTag(null);
        this.toolbarMain = (com.obtarel.pokota.databinding.ToolbarHolderBaseBinding) bindings[12];
        // Marks the included binding as contained by this one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.toolbarMain);
        this.progressBar = (com.obtarel.pokota.databinding.BaseLayoutBinding) bindings[13];
        setContainedBinding(this.progressBar);
        this.editNickname.setTag(null);
        this.editTag.setTag(null);
        this.tagContainer.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Invalidating both included bindings as well lets one executeBindings pass refresh
            // the toolbar and the progress bar too.
            mDirtyFlags = 0x10L;
        }
        toolbarMain.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding counts as pending here, because included bindings
        // are only executed from this binding's executeBindings.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserResource(com.obtarel.pokota.net.response.UserResource userResource) {
        this.userResource = userResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the rebind that reads the new
        // resource.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same lifecycle owner as this one.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserResource userResourceGetValue = userResource;
        String bio = null;
        // 0x11 joins the new-resource bit with full invalidation, so either one reloads every
        // field. After setUserResource alone the flags are 0x1, and 0x1 & 0x11 = 0x1.
        long userResourceFlags = 0x11L & dirtyFlags;
        String keyword3;
        String keyword2;
        String place;
        int gender;
        String keyword1;
        String homepage;
        String name;

        if (userResourceFlags != 0) {
                User user;
                Profile profile;
                // A null resource leaves every value null, so all text fields are cleared.
                if (userResourceGetValue != null) {
                    user = userResourceGetValue.getUser();
                    keyword3 = userResourceGetValue.getKeyword3();
                    keyword2 = userResourceGetValue.getKeyword2();
                    profile = userResourceGetValue.getProfile();
                    keyword1 = userResourceGetValue.getKeyword1();
                } else {
                    keyword1 = null;
                    user = null;
                    keyword3 = null;
                    keyword2 = null;
                    profile = null;
                }
                if (user != null) {
                    name = user.getName();
                } else {
                    name = null;
                }
                // Without a profile, gender falls back to 0, so the spinner selects its first
                // item, and bio keeps its null initial value.
                if (profile != null) {
                    homepage = profile.getHomepage();
                    place = profile.getPlace();
                    gender = profile.getGender();
                    bio = profile.getBio();
                } else {
                    place = null;
                    gender = 0;
                    homepage = null;
                }
        } else {
            homepage = null;
            keyword1 = null;
            keyword3 = null;
            keyword2 = null;
            name = null;
            place = null;
            gender = 0;
        }
        if (userResourceFlags != 0) {
                // Values go by position: bio to editName, gender to the spinner, homepage to
                // editBirthday, keyword1 to 3 to editIntroduction, editWebsite and editHobby, the
                // user name to editNickname and place to editTag.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editName, bio);
                android.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.genderSpinner, gender);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editBirthday, homepage);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editIntroduction, keyword1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editWebsite, keyword2);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editHobby, keyword3);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editNickname, name);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.editTag, place);
        }
        // Only a full invalidation, such as the one in the constructor, calls setShowImageLoading
        // on the header image with true and 0.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewExtensionsKt.setShowImageLoading(this.headerImage, true, 0);
        }
        // Both included bindings run on every pass, after this binding's own views, whatever the
        // dirty bits were.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(progressBar);
    }
}
