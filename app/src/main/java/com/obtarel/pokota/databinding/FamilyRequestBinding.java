/*
 * Abstract binding for a family-request item. It exposes the accept and decline button layouts,
 * the body, date and user-name texts, three Fresco SimpleDraweeView images, and the content,
 * invitation and thumbnail containers as public fields. It also keeps the bound FamilyRequest for
 * subclasses, which resolve the views and implement setFamilyRequest.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.FamilyRequest;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyRequestBinding extends ViewDataBinding {

    public final RelativeLayout acceptButtonLayout;
    public final TextView bodyText;
    public final LinearLayout contentContainer;
    public final TextView createdAtText;
    public final RelativeLayout declineButtonLayout;
    public final SimpleDraweeView familyImageView;
    public final SimpleDraweeView frameImageView;
    public final SimpleDraweeView imageView;
    public final LinearLayout invitationContainer;
    public final TextView userNameText;
    public final RelativeLayout thumbnailContainer;
    /**
     * Holds the request last passed to setFamilyRequest. FamilyRequestItemBinding reads it in
     * executeBindings.
     */
    protected FamilyRequest familyRequest;

    protected FamilyRequestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout acceptButtonLayout, TextView bodyText, LinearLayout contentContainer, TextView createdAtText, RelativeLayout declineButtonLayout, SimpleDraweeView familyImageView, SimpleDraweeView frameImageView, SimpleDraweeView imageView, LinearLayout invitationContainer, TextView userNameText, RelativeLayout thumbnailContainer) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButtonLayout = acceptButtonLayout;
        this.bodyText = bodyText;
        this.contentContainer = contentContainer;
        this.createdAtText = createdAtText;
        this.declineButtonLayout = declineButtonLayout;
        this.familyImageView = familyImageView;
        this.frameImageView = frameImageView;
        this.imageView = imageView;
        this.invitationContainer = invitationContainer;
        this.userNameText = userNameText;
        this.thumbnailContainer = thumbnailContainer;
    }

    public abstract void setFamilyRequest(FamilyRequest familyRequest);

}
