/*
 * Abstract binding base for a profile-edit layout. It exposes ten views as final public fields and
 * holds two bound variables, a User and a save-enabled flag. A concrete subclass must implement
 * the setters for both variables.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.entity.User;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileEditBaseBinding extends ViewDataBinding
{
    public final TextView counterText;
    public final TextView descriptionText;
    public final SimpleDraweeView thumbnailImage;
    public final SimpleDraweeView editPhotoImage;
    public final RelativeLayout photoFrame;
    public final EditText nameEdit;
    public final RelativeLayout photoContainer;
    public final RelativeLayout nameContainer;
    public final TextView saveButton;
    public final TextView userNameLabel;
    /**
     * Bound variables stay null until their setters run, and the flag is a boxed Boolean, so null
     * is a possible value for both.
     */
    protected User user;
    protected Boolean saveEnabled;
    
    /**
     * Each view argument is stored as given, so the subclass alone decides which layout view lands
     * in each field.
     */
    protected ProfileEditBaseBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView counterText, final TextView descriptionText, final SimpleDraweeView thumbnailImage, final SimpleDraweeView editPhotoImage, final RelativeLayout photoFrame, final EditText nameEdit, final RelativeLayout photoContainer, final RelativeLayout nameContainer, final TextView saveButton, final TextView userNameLabel) {
        super(bindingComponent, root, localFieldCount);
        this.counterText = counterText;
        this.descriptionText = descriptionText;
        this.thumbnailImage = thumbnailImage;
        this.editPhotoImage = editPhotoImage;
        this.photoFrame = photoFrame;
        this.nameEdit = nameEdit;
        this.photoContainer = photoContainer;
        this.nameContainer = nameContainer;
        this.saveButton = saveButton;
        this.userNameLabel = userNameLabel;
    }
    
    /**
     * Both setters are abstract, so how a change to the user or flag reaches the views is decided
     * entirely by the subclass.
     */
    public abstract void setUser(final User p0);
    
    public abstract void setSaveEnabled(final Boolean p0);
}
