/*
 * Holds references to the views of a date-selection dialog layout, along with the view model bound
 * to them, so callers can reach each view without looking it up. The constructor receives every
 * view already found and stores it in a final field. How the view model reaches those views is
 * left to a concrete subclass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.setting.SelectDateDialogFragmentViewModel;

public abstract class SelectDateDialogFragmentBinding extends ViewDataBinding {
  public final View overlay;

  public final TextView titleText;

  public final TextView messageText;

  public final ImageView closeIcon;

  public final ImageView dateIcon;

  public final TextView dateText;

  public final RelativeLayout pickerContainer;

  public final TextView cancelButton;

  public final TextView okButton;

  public final RelativeLayout footerContainer;

  public final TextView startDateText;

  public final TextView endDateText;

  /**
   * Never assigned in this class, so it stays null until a subclass stores a model passed to
   * setViewModel.
   */
  protected SelectDateDialogFragmentViewModel viewModel;

  protected SelectDateDialogFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View overlay, TextView titleText, TextView messageText,
      ImageView closeIcon, ImageView dateIcon, TextView dateText, RelativeLayout pickerContainer,
      TextView cancelButton, TextView okButton, RelativeLayout footerContainer,
      TextView startDateText, TextView endDateText) {
    // The root view and local field count go to the superclass before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.titleText = titleText;
    this.messageText = messageText;
    this.closeIcon = closeIcon;
    this.dateIcon = dateIcon;
    this.dateText = dateText;
    this.pickerContainer = pickerContainer;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.footerContainer = footerContainer;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(SelectDateDialogFragmentViewModel ViewModel);
}
