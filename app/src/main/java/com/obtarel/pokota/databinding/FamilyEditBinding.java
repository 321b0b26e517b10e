/*
 * Binds a FamilyResource onto a family-editing layout: the family's image URL goes to avatarImage,
 * its title to nameInput and its description to memoInput. setVariable stores the resource and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2 for a full rebind. Both then request a
 * rebind. executeBindings later snapshots and clears the flags under the instance lock and pushes
 * all three values when either bit is pending.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Family;
import com.obtarel.pokota.net.response.FamilyResource;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamilyEditBinding extends FamilyItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone fill slots 4 to 12 of the bindings array. Slots 1 to 3 hold the
     * tagged views that receive values, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.leftLayout, 5);
        sViewsWithIds.put(R.id.centerLayout, 6);
        sViewsWithIds.put(R.id.rightLayout, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.sideLayout, 10);
        sViewsWithIds.put(R.id.countText, 11);
        sViewsWithIds.put(R.id.footerLayout, 12);
    }

    private final LinearLayout mboundView0;
    // bit 0: familyResource, 1: full rebind
    private long mDirtyFlags = -1L;

    public FamilyEditBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, covering indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FamilyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (EditText) bindings[2]
            , (TextView) bindings[8]
            , (SimpleDraweeView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, now that each one is held
        // in a field.
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameInput.setTag(null);
        this.memoInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment replaces any pending bits rather than adding to them. Bit 0x2 alone
            // still refreshes every view, because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding untouched. A value for this id that is
        // not a FamilyResource fails the cast with ClassCastException.
        if (23 == variableId) {
            this.mFamilyResource = (FamilyResource) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, since the superclass was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs after this snapshot sets a fresh bit and requests another pass,
            // so its value is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyResource familyResource = this.mFamilyResource;
        String familyTitle = null;
        String familyDescription = null;
        String familyImageUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null resource or null family leaves all three values null, and the views are still
            // set. For example, setVariable with null empties the image, name and memo.
            Family family = familyResource != null ? familyResource.getFamily() : null;
            if (family != null) {
                familyTitle = family.getTitle();
                familyDescription = family.getDescription();
                familyImageUrl = family.getFamily_image_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setImageUri(this.avatarImage, familyImageUrl);
            TextViewBindingAdapter.setText(this.nameInput, familyTitle);
            TextViewBindingAdapter.setText(this.memoInput, familyDescription);
        }
    }
}
