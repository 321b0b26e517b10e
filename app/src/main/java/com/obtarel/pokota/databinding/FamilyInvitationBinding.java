/*
 * Abstract holder for a family invitation row. It keeps typed references to the row's views, the
 * binding of the included thumbnail layout, and the FamilyInvitation last passed to setInvitation.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.entity.FamilyInvitation;

public abstract class FamilyInvitationBinding extends ViewDataBinding {
  public final android.widget.LinearLayout container;
  public final android.widget.TextView title;
  public final android.widget.RelativeLayout declineButton;
  public final android.widget.LinearLayout invitationContainer;
  public final android.widget.RelativeLayout joinButton;
  public final android.widget.TextView subtitle;
  /**
   * This is a nested binding for the included layout, not a view. It keeps its own dirty state and
   * its own executeBindings.
   */
  public final ImagePairBaseBinding thumbnail;
  public final android.widget.RelativeLayout contentLayout;
  protected FamilyInvitation mInvitation;

  public abstract void setInvitation(FamilyInvitation Invitation);

  protected FamilyInvitationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout container
      , android.widget.TextView title
      , android.widget.RelativeLayout declineButton
      , android.widget.LinearLayout invitationContainer
      , android.widget.RelativeLayout joinButton
      , android.widget.TextView subtitle
      , ImagePairBaseBinding thumbnail
      , android.widget.RelativeLayout contentLayout
      ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.title = title;
    this.declineButton = declineButton;
    this.invitationContainer = invitationContainer;
    this.joinButton = joinButton;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    // Registers thumbnail as a child binding, so a rebind the child requests is routed through
    // this binding.
    setContainedBinding(this.thumbnail);
    this.contentLayout = contentLayout;
  }
}
