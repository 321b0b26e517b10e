/*
 * Binds a message list item. Only the body text view is filled, from the message inside the
 * FamilyMessageResource; the creation time view is located but never written here. Setting the
 * resource or invalidating sets a dirty bit and requests a rebind. executeBindings takes the bits
 * and rewrites the body when either bit is set. There are no child bindings and no observed
 * fields, so onFieldChange returns false.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.FamilyMessage;
import com.obtarel.pokota.net.response.FamilyMessageResource;

public class FamilyMessageItemBindingImpl extends FamilyMessageItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. createdAt is the one view found by id, and it goes into
        // slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createdAt, 2);
    }
    private final RelativeLayout mboundView0;

    public FamilyMessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FamilyMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 1 is the body view, located by
        // tag, which is why its tag is cleared below.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit here is 0x2.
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
    public void setFamilyMessageResource(FamilyMessageResource FamilyMessageResource) {
        // Stores the resource, sets bit 0x1, notifies listeners of property id 23 and requests a
        // rebind. The views change on the next executeBindings pass, not during this call.
        this.familyMessageResource = FamilyMessageResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter call during binding sets a bit
        // that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // body
        String body = null;
        // familyMessageResource
        FamilyMessageResource familyMessageResource = this.familyMessageResource;
        // familyMessage
        FamilyMessage familyMessage = null;

        // 0x3 covers both the resource bit and the invalidate-all bit, so either one rewrites the
        // body. A null resource or a null message writes null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (familyMessageResource != null) {
                        // read FamilyMessageResource.familyMessage
                        familyMessage = familyMessageResource.getFamily_message();
                    }

                if (familyMessage != null) {
                    // read FamilyMessage.body
                    body = familyMessage.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bodyTextView, body);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyMessageResource
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
