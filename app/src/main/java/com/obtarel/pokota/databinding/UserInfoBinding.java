/*
 * Concrete binding for the user info layout, built by mapping the inflated view tree into a
 * fifteen-slot array and handing those slots to the base constructor. The layout binds no
 * variables of its own, so its only work is keeping an included thumbnail binding in step. Dirty
 * flags guarded by synchronizing on this instance record pending work. Invalidation and
 * lifecycle-owner changes are forwarded to the child, and executing bindings clears the flags and
 * then runs the child's pending bindings.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.LevelView;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public class UserInfoBinding extends UserInfoBaseBinding {

    /**
     * Tables read by mapBindings: one says which slot receives the included layout, the other
     * which slot each id-bearing view fills.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(15);
        // The view in slot 1 holds one include of view_user_thumbnail, and that include's binding
        // goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"view_user_thumbnail"}, new int[]{2}, new int[]{R.layout.view_user_thumbnail});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are keyed by view id; slot 0 is read as the content root.
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.orderView, 5);
        sViewsWithIds.put(R.id.nameTextView, 6);
        sViewsWithIds.put(R.id.genderImageView, 7);
        sViewsWithIds.put(R.id.levelView, 8);
        sViewsWithIds.put(R.id.orderTextView, 9);
        sViewsWithIds.put(R.id.rankingReferenceIconImageView, 10);
        sViewsWithIds.put(R.id.rankingReferenceValueTextView, 11);
        sViewsWithIds.put(R.id.nextRankContainer, 12);
        sViewsWithIds.put(R.id.nextRankTextView, 13);
        sViewsWithIds.put(R.id.nextRankRangeTextView, 14);
    }

    private final RelativeLayout contentRoot;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 15-element array using the two tables above;
        // the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which onFieldChange handles.
        // Each cast follows the id table: for example, slot 3 holds the view with id refresh and
        // is passed as refreshLayout.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (LevelView) bindings[8]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (SwipeRefreshLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ImagePairBaseBinding) bindings[2]
        );

        contentRoot = (RelativeLayout) bindings[0];
        contentRoot.setTag(null);
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, while bit 0x1 is set only by onUserChanged. The
            // child has its own flags, so it is invalidated separately.
            mDirtyFlags = 2L;
        }
        userThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included thumbnail binding has any.
        if (userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);;
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        userThumbnail.setLifecycleOwner(lifecycleOwner);;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0 is handled; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onUserChanged((ImagePairBaseBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onUserChanged(ImagePairBaseBinding Thumbnail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 sets bit 0x1 and returns true to request a rebind; other field
                    // ids are ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the same lock as the flag writers, so a flag
            // set after this point stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included thumbnail binding's pending bindings, which is all this layout binds.
        executeBindingsOn(userThumbnail);
    }
}
