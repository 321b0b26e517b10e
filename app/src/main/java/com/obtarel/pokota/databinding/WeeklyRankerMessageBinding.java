/*
 * Declares the views of a weekly ranker message row: a badge image, created-at, message and name
 * texts, the message container, a name container, a WeeklyRankerBackgroundView and an included
 * user thumbnail binding, with the familyMessage variable. The constructor stores views already
 * located by the subclass, in the order of its parameters.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyMessageResource;
import com.obtarel.pokota.widget.WeeklyRankerBackgroundView;

public abstract class WeeklyRankerMessageBinding extends ViewDataBinding {

	public final ImageView badgeImage;
	public final TextView createdAt;
	public final TextView message;
	public final LinearLayout messageContainer;
	public final TextView nameText;
	public final ImagePairBaseBinding userThumbnail;
	public final RelativeLayout nameContainer;
	public final WeeklyRankerBackgroundView weeklyRankerView;
	/**
	 * Null until setFamilyMessage is called.
	 */
	protected FamilyMessageResource familyMessage;

	protected WeeklyRankerMessageBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, android.widget.ImageView badgeImage, android.widget.TextView createdAt, android.widget.TextView message, android.widget.LinearLayout messageContainer, android.widget.TextView nameText, com.obtarel.pokota.databinding.ImagePairBaseBinding userThumbnail, android.widget.RelativeLayout nameContainer, com.obtarel.pokota.widget.WeeklyRankerBackgroundView weeklyRankerView) {
		super(bindingComponent, root_, localFieldCount);
		this.badgeImage = badgeImage;
		this.createdAt = createdAt;
		this.message = message;
		this.messageContainer = messageContainer;
		this.nameText = nameText;
		this.userThumbnail = userThumbnail;
		// Linking the thumbnail as contained makes its rebind requests go through this binding, so
		// the two update in one pass.
		setContainedBinding(this.userThumbnail);
		this.nameContainer = nameContainer;
		this.weeklyRankerView = weeklyRankerView;
	}

	public abstract void setFamilyMessage(FamilyMessageResource FamilyMessage)
	;
}
