/*
 * Binds a FamilyResource's family to a detail header: the description text, the title, and a
 * member count written as "(n)". It also applies background styling on a full rebind and drives
 * the included user-thumbnail layout through a nested ImagePairBaseBinding. Setters and the
 * thumbnail change callback OR bits into dirtyFlags and request a rebind. executeBindings copies
 * and clears those flags under the lock, then updates only the views whose bits are set, and ends
 * by running the thumbnail's own bindings. Invalidation and the lifecycle owner are passed on to
 * the thumbnail, so both bindings stay in step.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Family;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.net.response.FamilyResource;

public class FamilyDetailBinding2 extends FamilyTitleBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ConstraintLayout rootLayout;
    private final TextView descriptionText;
    private long dirtyFlags;

    static {
        // Six binding slots. The root, slot 0, includes view_user_thumbnail into slot 5, which the
        // constructor casts to ImagePairBaseBinding.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"view_user_thumbnail"}, new int[]{5}, new int[]{R.layout.view_user_thumbnail});
        VIEWS_WITH_IDS = null;
    }

    public FamilyDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id table, every view in the six-slot array is found through its binding tag.
        // Going by the casts, slot 0 is the root, 1 the header, 2 the name, 3 the count, 4 the
        // description and 5 the thumbnail binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private FamilyDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the thumbnail binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (TextView) bindings[1], (ImagePairBaseBinding) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        // -1 sets every bit as pending until invalidateAll, at the end of the constructor,
        // replaces it.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate the views.
        this.headerTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.nameTextView.setTag(null);
        this.countTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any partial flags with the full-rebind bit. Bit 4 also passes
            // the (6 & flags) test, so a full rebind refreshes the texts as well as the
            // backgrounds.
            this.dirtyFlags = 4;
        }
        this.userThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending thumbnail counts as pending for this binding too.
        if (this.userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFamilyResource(FamilyResource familyResource) {
        this.familyResource = familyResource;
        synchronized (this) {
            // Bit 2 makes the texts refresh on the next pass, but not the backgrounds.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserThumbnailChanged((ImagePairBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onUserThumbnailChanged(ImagePairBaseBinding userThumbnail, int fieldId) {
        // Only field id 0 marks bit 1. No mask in executeBindings tests bit 1 on its own, so that
        // change only reaches the thumbnail through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String strDescription = null;
        String strTitle = null;
        String strCount = null;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FamilyResource familyResource = this.familyResource;
        int familyMemberCount = 0;
        // 6 is the resource bit plus the full-rebind bit. For example, after only
        // setFamilyResource the flags are 2 and 6 & 2 is nonzero, so the texts are recomputed.
        // After only a thumbnail change the flags are 1, and this step is skipped.
        if ((6 & dirtyFlags) != 0) {
            Family family;
            if (familyResource != null) {
                family = familyResource.getFamily();
            } else {
                family = null;
            }
            // A null resource or a null family leaves description and title null and the count at
            // 0, so the count text reads "(0)".
            if (family != null) {
                strDescription = family.getDescription();
                strTitle = family.getTitle();
                familyMemberCount = family.getMember_count();
            }
            strCount = String.format("(%d)", new Object[]{Integer.valueOf(familyMemberCount)});
        }
        // Backgrounds are only applied on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            BackgroundExtensions.setBackground(this.headerTextView, getColorFromResource(this.headerTextView, R.color.black), 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 15.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0);
            BackgroundExtensions.setBackground(this.rootLayout, 0, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, true, getColorFromResource(this.rootLayout, R.color.default_ripple_color));
        }
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, strDescription);
            TextViewBindingAdapter.setText(this.nameTextView, strTitle);
            TextViewBindingAdapter.setText(this.countTextView, strCount);
        }
        // Runs every time, after this binding's own views, so the nested thumbnail applies its own
        // pending changes.
        executeBindingsOn(this.userThumbnail);
    }
}
