/*
 * Binds a user profile layout from a UserResource, writing the user's name into nameText and
 * keeping an included view_user_thumbnail binding in step. mapBindings fills an eight-slot array:
 * slot 0 is the root, slot 1 the root layout holding the thumbnail include at slot 3, slot 2 the
 * name text, and slots 4 to 7 the id-mapped badge, follow button, name container and level view.
 * Bit 0x1 means the thumbnail changed, 0x2 that setUser ran and 0x4 a full invalidation; the name
 * is reread only on 0x2 or 0x4.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class UserProfileBindingImpl extends UserResourceBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	static {
		includes = new ViewDataBinding.IncludedLayouts(8);
		includes.setIncludes(1
			, new String[] {"view_user_thumbnail"}
			, new int[] {3}
			, new int[] {R.layout.view_user_thumbnail});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.badgeImageView, 4);
		viewsWithIds.put(R.id.follow, 5);
		viewsWithIds.put(R.id.nameContainer, 6);
		viewsWithIds.put(R.id.level, 7);
	}

	private final RelativeLayout root;

	private long dirtyFlags = -1L;

	public UserProfileBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
	}

	private UserProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// A local field count of 1 reserves field 0 for observing the included thumbnail, which
		// onFieldChange handles.
		super(bindingComponent, view, 1, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageButton) bindings[5], (com.obtarel.pokota.widget.LevelView) bindings[7]
			, (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[6]
			, (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[3], (android.widget.RelativeLayout) bindings[1]
			);
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		this.nameText.setTag(null);
		this.rootLayout.setTag(null);
		setRootTag(view);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
		        dirtyFlags = 0x4L;
		}
		// Invalidates the thumbnail too, so a full pass redraws the whole profile.
		thumbnail.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (thumbnail.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setUser(com.obtarel.pokota.net.response.UserResource User) {
		this.user = User;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		thumbnail.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeUserThumbnail((com.obtarel.pokota.databinding.ImagePairBaseBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeUserThumbnail(com.obtarel.pokota.databinding.ImagePairBaseBinding UserThumbnail, int fieldId) {
		// field id 0 stands for a change of the whole included binding
		if (fieldId == 0) {
			synchronized(this) {
					// The thumbnail bit alone does not refresh the name, because 0x1 lies outside
					// the 0x6 mask.
					dirtyFlags |= 0x1L;
			}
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
		java.lang.String userName = null;
		com.obtarel.pokota.net.response.UserResource user = this.user;
		com.obtarel.pokota.entity.User userResourceUser = null;

		if ((dirtyFlags & 0x6L) != 0) {



				// With dirtyFlags 0x4 after construction and no user set, user is null, userName
				// stays null and the name text is set to null.
				if (user != null) {
					// read user.user
					userResourceUser = user.getUser();
				}


				if (userResourceUser != null) {
					// read user.user.name
					userName = userResourceUser.getName();
				}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
		}
		// The thumbnail's bindings run on every pass, after the name.
		executeBindingsOn(thumbnail);
	}
}
