/*
 * Binds a family message photo row and its included user thumbnail, and writes the message
 * author's name into nameText. mapBindings fills a seven-slot array: slot 0 is the root, slot 1
 * the container, slot 2 the name text, slot 3 the included thumbnail binding and slots 4 to 6 the
 * id-mapped views. Bit 0x1 means the thumbnail reported a whole change, 0x2 that setFamilyMessage
 * ran and 0x4 a full invalidation. executeBindings rewrites the name only when 0x2 or 0x4 is set,
 * then always runs the thumbnail's bindings.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class FamilyMessagePhotoBindingImpl extends FamilyMessagePhotoBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	static {
		includes = new ViewDataBinding.IncludedLayouts(7);
		// The included view_user_thumbnail layout found inside the view at slot 1 is bound and
		// placed at slot 3.
		includes.setIncludes(1
			, new String[] {"view_user_thumbnail"}
			, new int[] {3}
			, new int[] {R.layout.view_user_thumbnail});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.badgeImageView, 4);
		viewsWithIds.put(R.id.photo, 5);
		viewsWithIds.put(R.id.createdAt, 6);
	}

	private final RelativeLayout root;

	private long dirtyFlags = -1L;

	public FamilyMessagePhotoBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
	}

	private FamilyMessagePhotoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 1, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[5], (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[3]
			, (android.widget.RelativeLayout) bindings[1]
			);
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		// nameText and container have no entry in the id table, so mapBindings found them by their
		// binding tags, which are cleared here.
		this.nameText.setTag(null);
		this.container.setTag(null);
		setRootTag(view);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
		        dirtyFlags = 0x4L;
		}
		// Forwarding the invalidation makes the thumbnail redraw fully along with the row.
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
		// The row still counts as pending while its thumbnail has work, even when its own bits are
		// clear.
		if (userThumbnail.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setFamilyMessage(com.obtarel.pokota.net.response.FamilyMessageResource FamilyMessage) {
		this.familyMessage = FamilyMessage;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		// Observers hear of the change first; the 0x2 bit then makes the scheduled pass reread the
		// user name.
		notifyPropertyChanged(23);
		super.requestRebind();
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		userThumbnail.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only local field 0, the included thumbnail, is observed; any other id reports no change.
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
		com.obtarel.pokota.net.response.FamilyMessageResource familyMessage = this.familyMessage;
		com.obtarel.pokota.entity.User familyMessageUser = null;

		// Example: after only a thumbnail change dirtyFlags is 0x1, 0x1 & 0x6 is 0, and the name
		// is left alone; after setFamilyMessage it is 0x2, so the name is reread.
		if ((dirtyFlags & 0x6L) != 0) {



				// A null message, or a message with no user, leaves userName null, and the name
				// text is then set to null.
				if (familyMessage != null) {
					// read familyMessage.user
					familyMessageUser = familyMessage.getUser();
				}


				if (familyMessageUser != null) {
					// read familyMessage.user.name
					userName = familyMessageUser.getName();
				}
		}
		if ((dirtyFlags & 0x6L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
		}
		executeBindingsOn(userThumbnail);
	}
}
