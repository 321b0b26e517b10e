/*
 * Binds a family header layout. The title text view shows the title of the family inside the
 * FamilyResource, and an included user thumbnail layout is bound as a child. Pending work is kept
 * as a bit set of dirty flags, guarded by the object's lock. invalidateAll and the child's change
 * callback set bits and request a rebind; executeBindings then takes and clears the bits and
 * updates only the views whose bits are set. The child binding is invalidated, checked for pending
 * work, given the lifecycle owner and bound together with this one.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Family;
import com.obtarel.pokota.net.response.FamilyResource;

public class FamilyHeaderBindingImpl extends FamilyHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the container layout, 2 the title, 3 the thumbnail binding
        // included inside slot 1, and 4 and 5 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[]{"view_user_thumbnail"},
            new int[]{3},
            new int[]{R.layout.view_user_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unreadCountContainer, 4);
        sViewsWithIds.put(R.id.unreadCount, 5);
    }
    private final RelativeLayout mboundView0;

    public FamilyHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns the six-slot array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FamilyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the thumbnail child, which onFieldChange receives as local
        // field id 0.
        super(bindingComponent, root, 1
            , (ImagePairBaseBinding) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to place these views in the slot array.
        this.mboundView0.setTag(null);
        this.containerLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; this replaces the all-ones initial flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit 0x4 set. That bit falls inside the 0x6 mask
                // in executeBindings, so the title is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also reaches the included thumbnail
        // views.
        userThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, even when this binding's own bits
        // are clear.
        if (userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding.
        userThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the thumbnail child, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onUserThumbnailChanged((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserThumbnailChanged(com.obtarel.pokota.databinding.ImagePairBaseBinding FamilyThumbnail, int fieldId) {
        // Field id 0 from the child sets the thumbnail bit 0x1 and returns true, which asks for a
        // rebind. Other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits set by another thread while
        // binding runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // family
        Family family = null;
        // familyResource
        FamilyResource familyResource = this.familyResource;
        // familyResource.family.title
        String familyResourceFamilyTitle = null;

        // 0x6 is the familyResource bit 0x2 plus the invalidate-all bit 0x4. A change that sets
        // only the thumbnail bit gives 0x1 & 0x6 = 0, and the title is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (familyResource != null) {
                        // read familyResource.family
                        family = familyResource.getFamily();
                    }


                // A null resource or a null family leaves the title null, and that null is what
                // setText receives.
                if (family != null) {
                    // read familyResource.family.title
                    familyResourceFamilyTitle = family.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, familyResourceFamilyTitle);
        }
        // The child is bound on every pass, whatever bits were set.
        executeBindingsOn(userThumbnail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userThumbnail
        flag 1 (0x2L): familyResource
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
