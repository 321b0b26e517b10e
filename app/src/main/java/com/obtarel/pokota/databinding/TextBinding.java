/*
 * Declares a binding for a layout with one String variable, text, which subclasses store and
 * display through setText.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class TextBinding extends ViewDataBinding {

	protected String text;

	protected TextBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
		super(bindingComponent, root_, localFieldCount);
	}

	public abstract void setText(String Text)
	;

}
