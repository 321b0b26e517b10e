/*
 * Binds a notification layout that includes view_user_thumbnail. It maps twelve views plus the
 * included binding and tracks that binding as local field 0. There are no variables of its own, so
 * the binding pass only clears the flags and runs the child's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the thumbnail binding, so the two
 * stay in step.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;

public class UserNotificationBindingImpl extends UserNotificationBinding {

    /**
     * 13 matches the slot count passed to mapBindings. Only slot 1 has an include.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The view in slot 1, mainContainer, holds the included view_user_thumbnail layout, whose
        // binding goes into slot 2.
        INCLUDES.setIncludes(1, new String[] {"view_user_thumbnail"},
            new int[] {2}, new int[] {R.layout.view_user_thumbnail});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.notification_container, 3);
        VIEWS_WITH_IDS.put(R.id.iconContainer, 4);
        VIEWS_WITH_IDS.put(R.id.icon, 5);
        VIEWS_WITH_IDS.put(R.id.badgeImageView, 6);
        VIEWS_WITH_IDS.put(R.id.text_container, 7);
        VIEWS_WITH_IDS.put(R.id.title_container, 8);
        VIEWS_WITH_IDS.put(R.id.title, 9);
        VIEWS_WITH_IDS.put(R.id.sub_title_container, 10);
        VIEWS_WITH_IDS.put(R.id.sub_title, 11);
        VIEWS_WITH_IDS.put(R.id.close, 12);
    }

    public UserNotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root in 0, mainContainer in 1, the included binding in 2 and ids in 3 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }
    private UserNotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count is 1 because the included binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (ImagePairBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Only the root and mainContainer carry lookup tags, so only their tags are cleared.
        this.rootLayout.setTag(null);
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and 0x1 is reserved for changes in the thumbnail
                // binding.
                dirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also redraws the thumbnail.
        userThumbnail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This also reports true when only the thumbnail has work waiting.
        if (userThumbnail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its lifecycle-bound data follows this view.
        userThumbnail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ImagePairBaseBinding UserThumbnail, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Setting 0x1 alone is enough to make hasPendingBindings return true.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the framework to schedule a rebind of this binding.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs any pending bindings in the thumbnail, even though this binding writes no views
        // itself.
        executeBindingsOn(userThumbnail);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userThumbnail
        flag 1 (0x2L): null
    flag mapping end*/
}
