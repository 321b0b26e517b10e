/*
 * Declares the views of a family message image layout, the created-at text and a SimpleDraweeView
 * photo, together with the familyMessage variable that subclasses store through setFamilyMessage.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyMessageResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyMessageImageBinding extends ViewDataBinding {

	public final TextView createdAt;
	public final SimpleDraweeView photo;
	/**
	 * Null until setFamilyMessage is called.
	 */
	protected FamilyMessageResource familyMessage;

	protected FamilyMessageImageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, android.widget.TextView createdAt, com.facebook.drawee.view.SimpleDraweeView photo) {
		super(bindingComponent, root_, localFieldCount);
		this.createdAt = createdAt;
		this.photo = photo;
	}

	public abstract void setFamilyMessage(FamilyMessageResource FamilyMessage)
	;
}
