/*
 * Holds the two image views of the family member icon layout, a badge image and a Fresco
 * SimpleDraweeView profile image, for code that inflates item_family_member_icon. Callers inflate
 * through the static methods, and DataBindingUtil returns a concrete subclass whose constructor
 * fills these fields.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obtarel.pokota.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyMemberIconBinding extends ViewDataBinding {

	public final ImageView badgeImage;
	public final SimpleDraweeView profileImage;

	protected FamilyMemberIconBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount, android.widget.ImageView badgeImage, com.facebook.drawee.view.SimpleDraweeView profileImage) {
		super(bindingComponent, root_, localFieldCount);
		this.badgeImage = badgeImage;
		this.profileImage = profileImage;
	}

	public static FamilyMemberIconBinding inflate(LayoutInflater inflater) {
		// Uses the process-wide default DataBindingComponent, so adapters registered with
		// DataBindingUtil.setDefaultComponent apply.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}


	public static FamilyMemberIconBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		// Inflates with no parent and attachToParent false, so the caller gets a detached root
		// view and must add it to a hierarchy itself.
		return (FamilyMemberIconBinding) DataBindingUtil.inflate(inflater, R.layout.item_family_member_icon, null, false, bindingComponent);
	}
}
