/*
 * Binds a row that summarizes the latest message of a family. It shows the family title, the body
 * of the latest message and that message's update time as relative text, and it binds an included
 * user thumbnail as a child. setFamilyMessageReading stores the resource and sets a dirty bit,
 * while invalidateAll and the child's change callback set other bits. executeBindings takes the
 * bits, follows the resource chain with a null check at each step and writes the three text views.
 * The thumbnail child is invalidated, checked for pending work, given the lifecycle owner and
 * bound alongside this binding.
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
import com.obtarel.pokota.entity.FamilyMessage;
import com.obtarel.pokota.net.response.FamilyMessageReadingResource;
import com.obtarel.pokota.net.response.FamilyMessageResource;
import com.obtarel.pokota.util.Format;

import org.joda.time.DateTime;

public class FamilyMessageReadingBindingImpl extends FamilyMessageReadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: slot 1 hosts the included thumbnail layout, whose binding goes to slot 5.
        // Slots 6 to 10 are views found by id, and the rest are views located by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_thumbnail"},
            new int[] {5},
            new int[] {R.layout.view_user_thumbnail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.familyRefreshWarningMessageContainer, 7);
        sViewsWithIds.put(R.id.family_refresh_warning_message, 8);
        sViewsWithIds.put(R.id.unreadCountContainer, 9);
        sViewsWithIds.put(R.id.unreadCount, 10);
    }
    private final RelativeLayout mboundView0;

    public FamilyMessageReadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FamilyMessageReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the thumbnail child, seen as local field id 0. The order of
        // the slots here must match the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[9]
            );
        // Clears the tags of the views that were located by tag, now that they are in the slot
        // array.
        this.title.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.nameContainer.setTag(null);
        this.createdAt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x4 is inside the 0x6 mask, so all three texts are
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so a full refresh also reaches the included thumbnail.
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
        // The child's pending work also counts.
        if (userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFamilyMessageReading(FamilyMessageReadingResource FamilyMessageReading) {
        // Stores the resource and sets bit 0x2. The views change only on the executeBindings pass
        // that requestRebind schedules.
        this.mFamilyMessageReading = FamilyMessageReading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 23, the same id the other setters in this package use.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        userThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the thumbnail child, local field 0, is observed.
        switch (localFieldId) {
            case 0 :
                return onUserThumbnailChanged((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onUserThumbnailChanged(com.obtarel.pokota.databinding.ImagePairBaseBinding UserThumbnail, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which lies outside the 0x6 mask, so a thumbnail change
            // rebinds only the child and leaves the texts alone.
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
        // Reads and clears the flags in one locked step; bits set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // familyMessageReading
        FamilyMessageReadingResource familyMessageReading = mFamilyMessageReading;
        // updatedAtString
        String updatedAtString = null;
        // family.title
        String familyTitle = null;
        // familyMessageReading.latest_family_message_resource.family_message.updated_at
        DateTime familyMessageReadingLatestFamilyMessageResourceFamilyMessageUpdatedAt = null;
        // familyMessageReading.latest_family_message_resource
        FamilyMessageResource familyMessageReadingLatestFamilyMessageResource = null;
        // latestFamilyMessage.body
        String latestFamilyMessageBody = null;
        // familyMessageReading.family
        Family familyMessageReadingFamily = null;
        // latestFamilyMessage
        FamilyMessage latestFamilyMessage = null;

        // Runs for bit 0x2 or 0x4. Each step reads the next object only when the one before it is
        // not null, so a missing resource, family or message leaves the matching text null.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (familyMessageReading != null) {
                        // read familyMessageReading.latestFamilyMessageResource
                        familyMessageReadingLatestFamilyMessageResource = familyMessageReading.getLatest_family_message_resource();
                        // read familyMessageReading.family
                        familyMessageReadingFamily = familyMessageReading.getFamily();
                    }

                    // The latest message resource can be null even when the reading resource is
                    // not; in that case the body and the update time stay null.
                    if (familyMessageReadingLatestFamilyMessageResource != null) {
                        // read latestFamilyMessageResource.familyMessage
                        latestFamilyMessage = familyMessageReadingLatestFamilyMessageResource.getFamily_message();
                    }

                if (familyMessageReadingFamily != null) {
                    // read Family.title
                    familyTitle = familyMessageReadingFamily.getTitle();
                }
                if (latestFamilyMessage != null) {
                    // read FamilyMessage.updatedAt
                    familyMessageReadingLatestFamilyMessageResourceFamilyMessageUpdatedAt = latestFamilyMessage.getUpdated_at();
                    // read FamilyMessage.body
                    latestFamilyMessageBody = latestFamilyMessage.getBody();
                }


                // read Format.relativeTime(FamilyMessage.updatedAt)
                updatedAtString = Format.relativeTime(familyMessageReadingLatestFamilyMessageResourceFamilyMessageUpdatedAt);
        }
        // All three texts are written together under the same mask as the reads above.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, familyTitle);
            TextViewBindingAdapter.setText(this.message, latestFamilyMessageBody);
            TextViewBindingAdapter.setText(this.createdAt, updatedAtString);
        }
        // The child is bound on every pass, whatever bits were set.
        executeBindingsOn(userThumbnail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userThumbnail
        flag 1 (0x2L): familyMessageReading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
