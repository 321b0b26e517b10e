/*
 * Binds a list-row layout that shows one family message and its read status, holding the row's
 * views as fields and, through a subclass, the message resource they display. The constructor
 * takes the views ready made and stores each one, and it links the nested thumbnail binding to
 * this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyMessageReadingResource;

public abstract class FamilyMessageReadingBinding extends ViewDataBinding {

	public final RelativeLayout badgeContainer;
	public final RelativeLayout container;
	public final TextView createdAt;
	public final TextView message;
	public final RelativeLayout messageContainer;
	public final TextView nameText;
	public final TextView readStatus;
	public final RelativeLayout nameContainer;
	public final TextView title;
	/**
	 * Nested binding for an included layout, not a plain view, so it is registered with this
	 * binding in the constructor.
	 */
	public final ImagePairBaseBinding userThumbnail;
	/**
	 * Backs the abstract setter below; a subclass assigns it.
	 */
	protected FamilyMessageReadingResource mFamilyMessageReading;

	/**
	 * Arguments arrive in a different order than the fields are declared, so callers must match
	 * this parameter list.
	 */
	protected FamilyMessageReadingBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, android.widget.RelativeLayout badgeContainer, android.widget.TextView createdAt, android.widget.TextView message, android.widget.RelativeLayout messageContainer, android.widget.TextView nameText, com.obtarel.pokota.databinding.ImagePairBaseBinding userThumbnail, android.widget.RelativeLayout nameContainer, android.widget.TextView readStatus, android.widget.TextView title, android.widget.RelativeLayout container) {
		super(bindingComponent, root_, localFieldCount);
		this.badgeContainer = badgeContainer;
		this.createdAt = createdAt;
		this.message = message;
		this.messageContainer = messageContainer;
		this.nameText = nameText;
		this.userThumbnail = userThumbnail;
		// Links the included binding to this one so it is handled as part of this binding.
		setContainedBinding(this.userThumbnail);
		this.nameContainer = nameContainer;
		this.readStatus = readStatus;
		this.title = title;
		this.container = container;
	}

	/**
	 * Subclasses decide how a new resource reaches the views.
	 */
	public abstract void setFamilyMessageReading(FamilyMessageReadingResource FamilyMessageReading)
	;
}
