/*
 * Shows a User's name and thumbnail. setUser marks bit 0x1 and requests a rebind. executeBindings
 * reads the name and thumbnail URL, writes the name to the text view, and hands the URL to the
 * included thumbnail binding before running that binding's own pending work. Invalidation, pending
 * checks and the lifecycle owner are passed on to the child.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.User;

public class UserFrameBindingImpl extends UserFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // There are 4 slots. The frame in slot 1 includes view_user_thumbnail, whose binding is
        // slot 3. The container and the name text are slots 0 and 2.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1, new String[] {"view_user_thumbnail"}, new int[] {3}, new int[] {R.layout.view_user_thumbnail});
        viewsWithIds = null;
    }

    private final LinearLayout containerLayout;
    private final com.obtarel.pokota.databinding.ImagePairBaseBinding thumbnailBinding;
    private final TextView nameTextView;
    /**
     * Bit 0x1 is a new user and 0x2 a full invalidate. The -1 start value is replaced in the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public UserFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private UserFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no local field is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.thumbnailBinding = (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[3];
        // The child is registered as contained here, because the base class does not hold a
        // thumbnail binding.
        setContainedBinding(this.thumbnailBinding);
        this.nameTextView = (TextView) bindings[2];
        this.nameTextView.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        thumbnailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending, because it runs inside this binding's pass.
        if (thumbnailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;
        java.lang.String userName = null;
        java.lang.String userThumbnail_image_url = null;

        if ((dirtyFlags & 0x3) != 0) {
            // A null user leaves both values null, which clears the name and passes null to the
            // thumbnail.
            if (user != null) {
                userName = user.getName();
                userThumbnail_image_url = user.getThumbnail_image_url();
            }
        }

        if ((dirtyFlags & 0x3) != 0) {
            // The URL is set on the child before executeBindingsOn below, so the child binds the
            // new image in the same pass.
            this.thumbnailBinding.setImageUrl(userThumbnail_image_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, userName);
        }
        executeBindingsOn(this.thumbnailBinding);
    }
}
