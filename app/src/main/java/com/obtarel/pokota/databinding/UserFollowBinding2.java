/*
 * Binds a follow row whose user thumbnail is an included layout with its own binding, held as
 * thumbnailBinding by the base class. The row has no bound expressions of its own, so
 * invalidateAll, hasPendingBindings and setLifecycleOwner mostly forward to the thumbnail, and
 * executeBindings clears the flags and then runs the thumbnail's pending bindings. A change
 * reported by the thumbnail marks bit 0, and returning true from onFieldChange has the framework
 * schedule a rebind.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.widget.LevelView;

public class UserFollowBinding2 extends LevelFollowBinding {
    /**
     * Sized for five bound views; the static block says the view at index 1 includes
     * view_user_thumbnail, whose binding goes to index 2, and maps the follow and level ids to
     * indexes 3 and 4 so mapBindings captures those views too.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    
    private static final SparseIntArray sparseViewIds;
    private final RelativeLayout rootView;
    // bit 0: thumbnail changed, bit 1: full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(1, new String[]{"view_user_thumbnail"}, new int[]{2}, new int[]{R.layout.view_user_thumbnail});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.follow, 3);
        sparseViewIds.put(R.id.level, 4);
    }
    
    private UserFollowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field is the thumbnail binding, which onFieldChange receives as local field id
    // 0.
    super(bindingComponent, root, 1, (ImageButton) bindings[3], (LevelView) bindings[4], (ImagePairBaseBinding) bindings[2], (RelativeLayout) bindings[1]
    );
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    
    public UserFollowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the included thumbnail rebind fully in the same
        // pass.
        thumbnailBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it follows the same lifecycle as the row.
        this.thumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnail((ImagePairBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnail(ImagePairBaseBinding ThumbnailBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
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
        executeBindingsOn(this.thumbnailBinding);
    }
}
