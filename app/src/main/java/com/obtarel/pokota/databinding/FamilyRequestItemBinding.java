/*
 * Fills a family-request row with the user's name, the request body, and the creation time
 * formatted by Format.relativeTime. setFamilyRequest stores the request, marks bit 1 and requests
 * a rebind. executeBindings copies and clears the flags, then writes the three texts when either
 * the request bit or the full-rebind bit is set. The buttons, images and containers are only
 * located by id here; nothing is bound to them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.FamilyRequest;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.util.Format;
import com.facebook.drawee.view.SimpleDraweeView;

import org.joda.time.DateTime;

public class FamilyRequestItemBinding extends FamilyRequestBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is the root. Slots 1 to 3 (created-at, user name, body) have no id entry and are
        // found through binding tags, which the constructor then clears.
        VIEWS_WITH_IDS.put(R.id.acceptRequest, 11);
        VIEWS_WITH_IDS.put(R.id.container, 8);
        VIEWS_WITH_IDS.put(R.id.declineRequest, 10);
        VIEWS_WITH_IDS.put(R.id.family_image, 7);
        VIEWS_WITH_IDS.put(R.id.frame, 5);
        VIEWS_WITH_IDS.put(R.id.image, 6);
        VIEWS_WITH_IDS.put(R.id.invitationContainer, 9);
        VIEWS_WITH_IDS.put(R.id.thumbnailContainer, 4);
    }

    public FamilyRequestItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private FamilyRequestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed fields, so only setFamilyRequest
        // and invalidateAll mark work.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[11], (TextView) bindings[3], (LinearLayout) bindings[8], (TextView) bindings[1], (RelativeLayout) bindings[10], (SimpleDraweeView) bindings[7], (SimpleDraweeView) bindings[5], (SimpleDraweeView) bindings[6], (LinearLayout) bindings[9], (TextView) bindings[2], (RelativeLayout) bindings[4]);
        this.dirtyFlags = -1;
        this.bodyText.setTag(null);
        this.createdAtText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, and the 3 mask in executeBindings includes it.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFamilyRequest(FamilyRequest familyRequest) {
        this.familyRequest = familyRequest;
        synchronized (this) {
            // Bit 1 marks the request as changed.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String strBody = null;
        String strCreated_atRelativeTime = null;
        String strName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FamilyRequest familyRequest = this.familyRequest;
        // 3 is the request bit plus the full-rebind bit. Flags of 1 after the setter, or 2 after
        // invalidateAll, both pass; flags of 0 skip all the work.
        if ((3 & dirtyFlags) != 0) {
            User user;
            DateTime created_at;
            // With a null request, body and name stay null. The null created_at is still passed to
            // Format.relativeTime, so that method decides the text for a missing date.
            if (familyRequest != null) {
                user = familyRequest.getUser();
                strBody = familyRequest.getBody();
                created_at = familyRequest.getCreated_at();
            } else {
                user = null;
                created_at = null;
            }
            // A request with no user leaves the name null, and that null is written to
            // userNameText.
            if (user != null) {
                strName = user.getName();
            }
            strCreated_atRelativeTime = Format.relativeTime(created_at);
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.bodyText, strBody);
            TextViewBindingAdapter.setText(this.createdAtText, strCreated_atRelativeTime);
            TextViewBindingAdapter.setText(this.userNameText, strName);
        }
    }
}
