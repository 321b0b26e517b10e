/*
 * Abstract binding for a profile-edit form, with labels, edit fields and a gender spinner. It also
 * holds avatar and header images, the info, tag, footer and progress containers, and one
 * UserResource variable. A subclass supplies every view through the constructor, which assigns
 * each field by name after calling super. Because the fields are final, each view reference is
 * fixed for the life of the binding. The user data enters only through setUserResource, whose body
 * the subclass provides.
 */
package com.obtarel.pokota.databinding;

public abstract class ProfileEditBinding2 extends android.databinding.ViewDataBinding {
  public final android.widget.EditText editBirthday;
  public final android.widget.EditText editHobby;
  public final android.widget.EditText editIntroduction;
  public final android.widget.EditText editName;
  public final android.widget.EditText editNickname;
  public final android.widget.Spinner genderSpinner;
  public final android.widget.RelativeLayout progressContainer;
  public final android.widget.TextView labelArea;
  public final android.widget.TextView labelBirthday;
  public final android.widget.TextView labelGender;
  public final android.widget.TextView labelHobby;
  public final android.widget.TextView labelIntroduction;
  public final android.widget.TextView labelName;
  public final android.widget.TextView labelNickname;
  public final android.widget.TextView labelTag;
  public final android.widget.TextView labelWebsite;
  /**
   * Protected, so callers reach it only through setUserResource.
   */
  protected com.obtarel.pokota.net.response.UserResource userResource;
  public final android.widget.EditText editWebsite;
  public final android.widget.EditText editTag;
  public final android.widget.RelativeLayout infoContainer;
  public final android.widget.RelativeLayout footerContainer;
  public final android.widget.RelativeLayout tagContainer;
  public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
  public final com.facebook.drawee.view.SimpleDraweeView headerImage;

  /**
   * Parameters mostly come in edit-and-label pairs, such as editBirthday then labelArea, and their
   * order differs from the field order. A subclass must pass views in exactly this sequence, or
   * the wrong view lands in a field of the same type without any error.
   */
  protected ProfileEditBinding2(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.EditText editBirthday, android.widget.TextView labelArea
    , android.widget.TextView labelBirthday, com.facebook.drawee.view.SimpleDraweeView avatarImage
    , android.widget.Spinner genderSpinner, android.widget.TextView labelGender
    , android.widget.EditText editHobby, android.widget.TextView labelHobby
    , com.facebook.drawee.view.SimpleDraweeView headerImage, android.widget.EditText editIntroduction
    , android.widget.TextView labelIntroduction, android.widget.EditText editName
    , android.widget.TextView labelName, android.widget.EditText editNickname
    , android.widget.TextView labelNickname, android.widget.RelativeLayout progressContainer
    , android.widget.EditText editTag, android.widget.TextView labelTag
    , android.widget.EditText editWebsite, android.widget.TextView labelWebsite
    , android.widget.RelativeLayout infoContainer, android.widget.RelativeLayout footerContainer
    , android.widget.RelativeLayout tagContainer
    ) {
    // Java requires the super call first; it passes on the component, root and local field count
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.editBirthday = editBirthday;
    this.editHobby = editHobby;
    this.editIntroduction = editIntroduction;
    this.editName = editName;
    this.editNickname = editNickname;
    this.genderSpinner = genderSpinner;
    this.progressContainer = progressContainer;
    this.labelArea = labelArea;
    this.labelBirthday = labelBirthday;
    this.labelGender = labelGender;
    this.labelHobby = labelHobby;
    this.labelIntroduction = labelIntroduction;
    this.labelName = labelName;
    this.labelNickname = labelNickname;
    this.labelTag = labelTag;
    this.labelWebsite = labelWebsite;
    this.editWebsite = editWebsite;
    this.editTag = editTag;
    this.infoContainer = infoContainer;
    this.footerContainer = footerContainer;
    this.tagContainer = tagContainer;
    this.avatarImage = avatarImage;
    this.headerImage = headerImage;
  }
  /**
   * Implemented by the subclass; the view tree should reflect the resource only after bindings
   * run.
   */
  public abstract void setUserResource(com.obtarel.pokota.net.response.UserResource userResource);
}
