/*
 * Declares the views of a message item layout, a created-at text, the message text and the
 * container around it, which a subclass constructor fills from views it has located; the layout
 * has no variables.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MessageItemBinding extends ViewDataBinding {

	public final TextView createdAt;
	public final TextView message;
	public final LinearLayout messageContainer;

	protected MessageItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, android.widget.TextView createdAt, android.widget.TextView message, android.widget.LinearLayout messageContainer) {
		super(bindingComponent, root_, localFieldCount);
		this.createdAt = createdAt;
		this.message = message;
		this.messageContainer = messageContainer;
	}
}
