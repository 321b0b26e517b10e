/*
 * Holds typed references to the views of a profile screen, handed in once through the constructor
 * and kept in final fields. It also holds a profile view model, which a subclass must store
 * through setViewModel.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.profile.ProfileViewModel;
import com.obtarel.pokota.widget.LiverRankMeterView;

public abstract class ProfileBinding extends ViewDataBinding {
  public final LiverRankMeterView rankMeter;
  public final ConstraintLayout header;
  public final ConstraintLayout body;
  public final ImageView avatarIcon;
  public final ImageView badge;
  public final TextView nameText;
  public final ConstraintLayout footer;
  public final RelativeLayout container;
  /**
   * Not final and never assigned in this class, so it stays null until a subclass stores a model
   * through setViewModel.
   */
  protected ProfileViewModel viewModel;

  protected ProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LiverRankMeterView rankMeter, ConstraintLayout header, ConstraintLayout body,
      ImageView avatarIcon, ImageView badge, TextView nameText, ConstraintLayout footer,
      RelativeLayout container) {
    // Java requires the superclass call first; localFieldCount is passed on to ViewDataBinding
    // unchanged.
    super(bindingComponent, root, localFieldCount);
    this.rankMeter = rankMeter;
    this.header = header;
    this.body = body;
    this.avatarIcon = avatarIcon;
    this.badge = badge;
    this.nameText = nameText;
    this.footer = footer;
    this.container = container;
  }

  /**
   * This class only declares the method; subclasses supply the body.
   */
  public abstract void setViewModel(ProfileViewModel viewModel);
}
