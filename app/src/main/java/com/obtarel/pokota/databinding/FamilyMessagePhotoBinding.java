/*
 * Declares the views of a family message photo row: a badge, created-at and name texts, the photo,
 * an enclosing container and an included user thumbnail binding, plus the familyMessage variable.
 * The constructor receives views already located by the subclass and registers the thumbnail as a
 * contained binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyMessageResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyMessagePhotoBinding extends ViewDataBinding {

	public final ImageView badgeImage;
	public final RelativeLayout container;
	public final TextView createdAt;
	public final TextView nameText;
	public final SimpleDraweeView photo;
	public final ImagePairBaseBinding userThumbnail;
	protected FamilyMessageResource familyMessage;

	protected FamilyMessagePhotoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, android.widget.ImageView badgeImage, android.widget.TextView createdAt, android.widget.TextView nameText, com.facebook.drawee.view.SimpleDraweeView photo, com.obtarel.pokota.databinding.ImagePairBaseBinding userThumbnail, android.widget.RelativeLayout container) {
		super(bindingComponent, root_, localFieldCount);
		this.badgeImage = badgeImage;
		this.createdAt = createdAt;
		this.nameText = nameText;
		this.photo = photo;
		this.userThumbnail = userThumbnail;
		// Linking the included binding as contained routes a rebind requested by the thumbnail
		// through this binding, so the two update in one pass.
		setContainedBinding(this.userThumbnail);
		this.container = container;
	}

	public abstract void setFamilyMessage(FamilyMessageResource FamilyMessage)
	;
}
