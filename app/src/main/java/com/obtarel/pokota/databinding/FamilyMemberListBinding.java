/*
 * Binds a family screen layout. The constructor maps the inflated view tree into an array of views
 * and included bindings, hands most of them to the superclass, and keeps the root, a container and
 * the included toolbar binding itself. Setting a family, invalidating, or a header field change
 * sets bits in a shared dirty-flag word under a lock. executeBindings later snapshots and clears
 * those bits, reads the family's user and family info, and pushes the derived strings into
 * navigationBar. It then runs the toolbar's and navigationBar's own pending bindings, and
 * lifecycle owner and invalidation are forwarded to both of those child bindings.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Family;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.FamilyResource;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public class FamilyMemberListBinding extends FamilyFragmentBinding {

    /**
     * Slots 1 and 2 each host one included layout, whose binding lands at index 3 and 4
     * respectively in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices 5 to 15, so mapBindings places each such view at the fixed
     * slot the constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ToolbarHolderBaseBinding toolbarBinding;
    private final RelativeLayout mMainContainer;
    private final LinearLayout memberListContainer;
    /**
     * Bit 0x1 marks a header field change, 0x2 a new family and 0x4 a full invalidation; it starts
     * with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"view_toolbar_main_v2"}, new int[] {3}, new int[] {R.layout.view_toolbar_main_v2});
        sIncludes.setIncludes(2, new String[] {"view_family_header"}, new int[] {4}, new int[] {R.layout.view_family_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.familyMemberListContainer, 6);
        sViewsWithIds.put(R.id.familyMemberListHeader, 7);
        sViewsWithIds.put(R.id.familyMemberList, 8);
        sViewsWithIds.put(R.id.footerContainer, 9);
        sViewsWithIds.put(R.id.invitationFooterContainer, 10);
        sViewsWithIds.put(R.id.declineInvitation, 11);
        sViewsWithIds.put(R.id.acceptInvitation, 12);
        sViewsWithIds.put(R.id.joinRequestFooterContainer, 13);
        sViewsWithIds.put(R.id.requestJoin, 14);
        sViewsWithIds.put(R.id.requestingJoin, 15);
    }

    public FamilyMemberListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, one slot for each index 0 to 15 filled from the
        // include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FamilyMemberListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observable local fields; field 0 is routed through
        // onFieldChange.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[11]
                , (RecyclerView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[9]
                , (FeedItemBaseBinding) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (SwipeRefreshLayout) bindings[5]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[1]
        );
        this.mMainContainer = (RelativeLayout) bindings[0];
        this.mMainContainer.setTag(null);
        this.toolbarBinding = (ToolbarHolderBaseBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.memberListContainer = (LinearLayout) bindings[2];
        this.memberListContainer.setTag(null);
        this.emptyPanel.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with exactly 0x4, so the first pass reads the family (null until
        // setFamily) and applies the constant flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending 0x1 and 0x2 bits; 0x4 alone still
                // passes both the 0x6 and the 0x4 checks in executeBindings.
                mDirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the children are asked afterwards outside it, so
            // pending work in toolbarBinding or navigationBar also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFamily(FamilyResource family) {
        this.family = family;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass reads the family fields but skips the
            // constants: 0x2 & 0x6 = 0x2, while 0x2 & 0x4 = 0.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both child bindings observe with the same owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked; any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((FeedItemBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(FeedItemBaseBinding Header, int fieldId) {
        // Bit 0x1 is outside both masks in executeBindings, so a header change alone only leads to
        // the child bindings being executed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String familyInfoStatus = null;
        String familyInfoDescription = null;
        FamilyResource family = this.family;
        String userThumbnailUrl = null;
        Family familyInfo = null;
        String familyInfoImageUrl = null;
        User user = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null family leaves all four strings null, and those nulls are still passed to
                // navigationBar.
                if (family != null) {
                    // read family.user
                    user = family.getUser();
                    // read family.familyInfo
                    familyInfo = family.getFamily();
                }


                // user and familyInfo are checked separately, so a family with a user but no
                // family info yields only the thumbnail URL.
                if (user != null) {
                    // read family.user.thumbnail_image_url
                    userThumbnailUrl = user.getThumbnail_image_url();
                }
                if (familyInfo != null) {
                    // read family.familyInfo.description
                    familyInfoDescription = familyInfo.getDescription();
                    // read family.familyInfo.title
                    familyInfoStatus = familyInfo.getTitle();
                    // read family.familyInfo.family_image_url
                    familyInfoImageUrl = familyInfo.getFamily_image_url();
                }
        }
        // Same mask as the read block, so the setters run only when the values were just
        // recomputed; on a pass with only 0x1 set nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.navigationBar.setExtra(familyInfoDescription);
            this.navigationBar.setStatus(familyInfoStatus);
            this.navigationBar.setDescription(userThumbnailUrl);
            this.navigationBar.setName(familyInfoImageUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Applied only on full invalidation, that is once after construction and again on each
            // later invalidateAll call.
            this.navigationBar.setVerified(false);
            this.navigationBar.setSelected(true);
        }
        // Children run last, after navigationBar has received its new values, so their own rebind
        // sees them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(this.navigationBar);
    }
}
