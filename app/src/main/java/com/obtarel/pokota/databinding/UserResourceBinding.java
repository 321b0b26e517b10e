/*
 * Declares the typed view fields of the user-resource layout and a settable UserResource, leaving
 * setUser to a concrete subclass. The constructor receives views already resolved by a subclass,
 * stores them, and links the included thumbnail binding to this one.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.net.response.UserResource;

public abstract class UserResourceBinding extends ViewDataBinding {
  public final android.widget.ImageView avatar;
  public final android.widget.ImageButton editButton;
  public final com.obtarel.pokota.widget.LevelView levelView;
  public final android.widget.TextView nameText;
  public final android.widget.LinearLayout badgeContainer;
  public final ImagePairBaseBinding thumbnail;
  public final android.widget.RelativeLayout rootLayout;
  protected UserResource user;

  /**
   * Implementations store the user in the protected field and schedule a rebind, so the views
   * update on a later binding pass rather than during this call.
   */
  public abstract void setUser(UserResource User);

  protected UserResourceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView avatar
      , android.widget.ImageButton editButton
      , com.obtarel.pokota.widget.LevelView levelView
      , android.widget.TextView nameText
      , android.widget.LinearLayout badgeContainer
      , ImagePairBaseBinding thumbnail
      , android.widget.RelativeLayout rootLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.editButton = editButton;
    this.levelView = levelView;
    this.nameText = nameText;
    this.badgeContainer = badgeContainer;
    this.thumbnail = thumbnail;
    // Registers the included thumbnail binding as a child, so its pending bindings are handled
    // together with this binding's.
    setContainedBinding(this.thumbnail);
    this.rootLayout = rootLayout;
  }
}
