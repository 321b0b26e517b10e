/*
 * Shows the text variable in a TextView inside a root FrameLayout and gives that TextView a shape
 * background. Neither view has an id, so with no id table mapBindings places them by tag at slots
 * 0 and 1. Bit 0x1 marks a new text and 0x2 a full invalidation; the text is written on either
 * bit, the background only on 0x2.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class TextBindingImpl extends TextBinding {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	static {
		includes = null;
		viewsWithIds = null;
	}

	private final FrameLayout root;
	private final TextView textView;

	private long dirtyFlags = -1L;

	public TextBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsWithIds));
	}

	private TextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		this.textView = (TextView) bindings[1];
		this.textView.setTag(null);
		setRootTag(view);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
	public void setText(java.lang.String Text) {
		this.text = Text;
		synchronized(this) {
			// Sets only the text bit, so the next pass skips the background.
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(45);
		super.requestRebind();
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
		java.lang.String text = this.text;

		// Example: right after the constructor dirtyFlags is 0x2, so both branches run; after a
		// later setText it is 0x1, 0x1 & 0x3 is nonzero while 0x1 & 0x2 is 0, so only the text
		// changes.
		if ((dirtyFlags & 0x3L) != 0) {


			android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			com.obtarel.pokota.extention.BackgroundExtensions.setShapeBackground(this.textView, getColorFromResource(this.textView, R.color.white_two), 0, 0f, 0f, 0f, 0f, 0f, 12f, 0f, 0f, 0f, 0f, false, 0);
		}
	}
}
