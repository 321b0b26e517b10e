/*
 * Binds a list screen whose root RelativeLayout holds, at slot 1, a RelativeLayout that includes
 * the view_toolbar_main_v2 layout, plus a RecyclerView found by id at slot 3. The layout declares
 * no variables and observes nothing. Each pass therefore only clears the dirtyFlags snapshot and
 * executes the toolbar's bindings, while invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;

public class MainListBindingImpl extends EventListBinding2 {

	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	static {
		includes = new ViewDataBinding.IncludedLayouts(4);
		includes.setIncludes(1
			, new String[] {"view_toolbar_main_v2"}
			, new int[] {2}
			, new int[] {R.layout.view_toolbar_main_v2});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.listView, 3);
	}

	private final RelativeLayout root2;
	/**
	 * Private handle on the included toolbar binding; setContainedBinding links it so the
	 * toolbar's rebind requests go through this binding.
	 */
	private final ToolbarHolderBaseBinding toolbar;

	private long dirtyFlags = -1L;

	public MainListBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
	}

	private MainListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0, (RecyclerView) bindings[3]
			, (android.widget.RelativeLayout) bindings[1]
			);
		this.root2 = (RelativeLayout) bindings[0];
		this.root2.setTag(null);
		this.toolbar = (com.obtarel.pokota.databinding.ToolbarHolderBaseBinding) bindings[2];
		setContainedBinding(this.toolbar);
		this.root.setTag(null);
		setRootTag(view);
		// rebind dirty flags
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
		        // 0x4 is the only bit this class sets after construction, so any nonzero value
		        // simply means a pass is pending.
		        dirtyFlags = 0x4L;
		}
		toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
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
		// Runs the toolbar's pending bindings even when this binding had nothing of its own to do.
		executeBindingsOn(toolbar);
	}
}
