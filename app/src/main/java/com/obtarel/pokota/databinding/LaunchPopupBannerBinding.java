/*
 * Abstract binding for the launch popup banner layout. It exposes the banner image as a Fresco
 * SimpleDraweeView, an overlay view, and title and description text views. It carries a
 * LaunchPopupBannerViewModel that subclasses set through setViewModel and callers read through
 * getViewModel. The inflate methods load R.layout.fragment_launch_popup_banner, a resource name
 * that differs from the class name.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.launch_popup_banner.LaunchPopupBannerViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LaunchPopupBannerBinding extends ViewDataBinding {

  public final SimpleDraweeView bannerImage;

  public final View overlayView;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Stays null until a subclass assigns it; getViewModel returns it unchanged.
   */
  protected LaunchPopupBannerViewModel viewModel;

  protected LaunchPopupBannerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      SimpleDraweeView bannerImage, View overlayView, TextView titleText, TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.bannerImage = bannerImage;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public LaunchPopupBannerViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(LaunchPopupBannerViewModel viewModel);

  public static LaunchPopupBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil.inflate returns the binding for the inflated layout. Following LayoutInflater,
   * root supplies the layout params and becomes the parent only when attachToRoot is true.
   */
  public static LaunchPopupBannerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_launch_popup_banner, root, attachToRoot, component);
  }
}
