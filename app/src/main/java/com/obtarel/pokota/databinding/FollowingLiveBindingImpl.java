/*
 * Shows a followed user's live entry: the user's name in a TextView and, through an included
 * thumbnail layout, the profile image and an on-air indicator. setLiveResource stores the resource
 * and sets dirty bit 0x1. executeBindings reads live and user from it, tolerating nulls at each
 * step, and pushes the values into the child binding and the text view. The child binding is held
 * by this one, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to it so the pair stays in step.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;

public class FollowingLiveBindingImpl extends FollowingLiveBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 1, the profile FrameLayout, hosts the included
        // view_user_thumbnail_thick layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"view_user_thumbnail_thick"},
            new int[] {3}, new int[] {R.layout.view_user_thumbnail_thick});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final FrameLayout profile;
    private final ImagePairAltBaseBinding mboundView3;
    private final TextView mboundView2;

    public FollowingLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FollowingLiveBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profile = (FrameLayout) bindings[1];
        this.profile.setTag(null);
        this.mboundView3 = (ImagePairAltBaseBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws the thumbnail even though its
        // inputs come from this binding.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own unapplied changes also counts as pending, so callers waiting for a
        // clean state see both levels.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLiveResource(LiveResource liveResource) {
        // There is no null check: a null resource is accepted and later yields no name, no image
        // URL and liveOnAir false.
        this.liveResource = liveResource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included thumbnail on the same lifecycle as this item.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // live.on_air
        boolean liveOnAir = false;
        // liveResource.live
        com.obtarel.pokota.entity.Live liveResourceLive = null;
        // liveResource
        com.obtarel.pokota.net.response.LiveResource liveResource = this.liveResource;
        // user.name
        java.lang.String userName = null;
        // user.profile_image_url
        java.lang.String userProfileImageUrl = null;
        // user
        com.obtarel.pokota.entity.User user = null;

        // Example: a resource whose live is null but whose user is set still binds the name and
        // image URL, and on_air falls back to false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (liveResource != null) {
                    // read liveResource.live
                    liveResourceLive = liveResource.getLive();
                    // read liveResource.user
                    user = liveResource.getUser();
                }
                if (liveResourceLive != null) {
                    // read live.on_air
                    liveOnAir = liveResourceLive.getOn_air();
                }
                if (user != null) {
                    // read user.profile_image_url
                    userProfileImageUrl = user.getProfile_image_url();
                    // read user.name
                    userName = user.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The child receives the values through its setters, and executeBindingsOn below then
            // lets it apply them in this same pass.
            this.mboundView3.setImageUrl(userProfileImageUrl);
            this.mboundView3.setVisible(liveOnAir);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
        // This call runs outside the flag check, so changes the child holds on its own are still
        // applied when this binding has nothing new.
        executeBindingsOn(this.mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveResource
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
