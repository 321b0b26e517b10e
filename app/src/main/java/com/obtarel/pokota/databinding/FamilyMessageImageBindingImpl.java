/*
 * Locates the views of a family message image layout and keeps its binding bookkeeping.
 * mapBindings fills a three-slot array with the root RelativeLayout at slot 0, the photo at slot 1
 * and the created-at text at slot 2. The constructor hands slots 2 and 1 to the superclass in its
 * parameter order. setFamilyMessage stores the message without touching dirtyFlags, and
 * executeBindings snapshots and clears the flags without writing any view.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class FamilyMessageImageBindingImpl extends FamilyMessageImageBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.photo, 1);
		viewsWithIds.put(R.id.createdAt, 2);
	}

	private final RelativeLayout root;

	private long dirtyFlags = -1L;

	public FamilyMessageImageBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
	}

	private FamilyMessageImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (android.widget.TextView) bindings[2]
			, (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
			);
		this.root = (RelativeLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(view);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
		        // Bit 0x2 marks a full pass; it replaces any pending bits rather than being added
		        // to them.
		        dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setFamilyMessage(com.obtarel.pokota.net.response.FamilyMessageResource FamilyMessage) {
		this.familyMessage = FamilyMessage;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}
