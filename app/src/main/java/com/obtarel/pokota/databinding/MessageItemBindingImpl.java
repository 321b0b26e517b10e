/*
 * Locates the views of a message item layout and keeps the binding bookkeeping for a layout with
 * no variables. mapBindings fills a four-slot array: slot 0 is the root RelativeLayout, and the
 * container, message and created-at views sit at slots 1 to 3 from the id table. The constructor
 * passes them to the superclass in reverse slot order, 3, 2, 1, to match its parameter list.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class MessageItemBindingImpl extends MessageItemBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	static {
		includes = null;
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.messageContainer, 1);
		viewsWithIds.put(R.id.message, 2);
		viewsWithIds.put(R.id.createdAt, 3);
	}

	private final RelativeLayout root;

	private long dirtyFlags = -1L;

	public MessageItemBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
	}

	private MessageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[1]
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
		        // The single bit 0x1 only marks a pending pass; executeBindings clears it without
		        // touching any view.
		        dirtyFlags = 0x1L;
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
