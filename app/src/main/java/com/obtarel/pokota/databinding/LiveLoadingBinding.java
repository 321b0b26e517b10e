/*
 * Abstract binding for the live-loading view: it holds that layout's views, one view-model
 * variable, and static factories that inflate the layout. Both inflate overloads go through
 * DataBindingUtil.inflate with R.layout.view_live_loading. The shorter one fills in the default
 * binding component. The result is cast to this class, so the binding generated for that layout
 * must extend it.
 */
package com.obtarel.pokota.databinding;

import com.obtarel.pokota.R;

public abstract class LiveLoadingBinding extends android.databinding.ViewDataBinding {
  public final android.widget.ImageView loadingAnimationImage;
  public final android.widget.ImageView loadingCloseButton;
  public final android.support.constraint.ConstraintLayout loadingRoot;
  public final android.widget.TextView loadingSubtitle;
  public final android.widget.TextView loadingTitle;
  /**
   * Written only through setLoadingViewModel, which subclasses implement.
   */
  protected com.obtarel.pokota.feature.live.LiveLoadingViewModel mLoadingViewModel;
  public final com.facebook.drawee.view.SimpleDraweeView loadingBackgroundImage;
  public final com.facebook.drawee.view.SimpleDraweeView loadingImage;
  public final com.google.android.flexbox.FlexboxLayout loadingTagContainer;
  public final android.widget.TextView loadingMessage;

  protected LiveLoadingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView loadingTitle, android.widget.ImageView loadingAnimationImage
    , com.facebook.drawee.view.SimpleDraweeView loadingImage
    , android.widget.ImageView loadingCloseButton
    , android.support.constraint.ConstraintLayout loadingRoot
    , android.widget.TextView loadingSubtitle
    , com.facebook.drawee.view.SimpleDraweeView loadingBackgroundImage
    , com.google.android.flexbox.FlexboxLayout loadingTagContainer
    , android.widget.TextView loadingMessage
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTitle = loadingTitle;
    this.loadingAnimationImage = loadingAnimationImage;
    this.loadingImage = loadingImage;
    this.loadingCloseButton = loadingCloseButton;
    this.loadingRoot = loadingRoot;
    this.loadingSubtitle = loadingSubtitle;
    this.loadingBackgroundImage = loadingBackgroundImage;
    this.loadingTagContainer = loadingTagContainer;
    this.loadingMessage = loadingMessage;
  }
  public abstract void setLoadingViewModel(com.obtarel.pokota.feature.live.LiveLoadingViewModel loadingViewModel);
  public static LiveLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static LiveLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root, following LayoutInflater's
    // rules.
    return (LiveLoadingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.view_live_loading, root, attachToRoot, bindingComponent);
  }
}
