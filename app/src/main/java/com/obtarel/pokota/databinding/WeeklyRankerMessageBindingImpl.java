/*
 * Binds a weekly ranker message row, writing the author name from the FamilyMessageResource into
 * nameText and driving the included user thumbnail. mapBindings fills a nine-slot array: slot 0 is
 * the root LinearLayout, slot 1 the name container holding the thumbnail include at slot 3, and
 * slot 2 the name text. Slots 4 to 8 hold the badge, ranker background, message container, message
 * and created-at views from the id table. Bits 0x1, 0x2 and 0x4 mean thumbnail changed, message
 * set and full invalidation; only 0x2 or 0x4 refreshes the name.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;

public class WeeklyRankerMessageBindingImpl extends WeeklyRankerMessageBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	static {
		includes = new ViewDataBinding.IncludedLayouts(9);
		includes.setIncludes(1
			, new String[] {"view_user_thumbnail"}
			, new int[] {3}
			, new int[] {R.layout.view_user_thumbnail});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.badgeImageView, 4);
		viewsWithIds.put(R.id.weeklyRankerView, 5);
		viewsWithIds.put(R.id.messageContainer, 6);
		viewsWithIds.put(R.id.message, 7);
		viewsWithIds.put(R.id.createdAt, 8);
	}

	private final LinearLayout root;

	private long dirtyFlags = -1L;

	public WeeklyRankerMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
	}

	private WeeklyRankerMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots go to the superclass in its parameter order, not in slot order; for example,
		// created-at from slot 8 comes before the message from slot 7.
		super(bindingComponent, view, 1, (android.widget.ImageView) bindings[4]
			, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]
			, (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[2]
			, (com.obtarel.pokota.databinding.ImagePairBaseBinding) bindings[3], (android.widget.RelativeLayout) bindings[1]
			, (com.obtarel.pokota.widget.WeeklyRankerBackgroundView) bindings[5]
			);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
		// nameText and nameContainer have no id in the table, so mapBindings found them by tag;
		// their tags are cleared here.
		this.nameText.setTag(null);
		this.nameContainer.setTag(null);
		setRootTag(view);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
		        dirtyFlags = 0x4L;
		}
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
		// Pending work in the thumbnail counts as pending for the row.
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
		// Observers are told the variable changed before the rebind is scheduled.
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
		// Only local field 0, the included thumbnail, is observed; other ids report no change.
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
					// Returning true with 0x1 set lets the base class schedule a rebind, and that
					// pass reruns only the thumbnail, not the name.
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

		if ((dirtyFlags & 0x6L) != 0) {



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
