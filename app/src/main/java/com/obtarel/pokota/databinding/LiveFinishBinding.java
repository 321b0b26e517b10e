/*
 * Abstract binding for the live-finish screen, exposing its views as public final fields plus two
 * variables whose setters a subclass supplies. The subclass passes the views through the
 * constructor, which must call super before storing each one by name. The variables mLiveResource
 * and mFinishVisible are protected, so they can only be written from outside through
 * setLiveResource and setFinishVisible.
 */
package com.obtarel.pokota.databinding;

public abstract class LiveFinishBinding extends android.databinding.ViewDataBinding {
  public final android.widget.LinearLayout finishDataContainer;
  public final android.support.constraint.Guideline finishDataGuideline;
  public final android.widget.TextView finishFollowText;
  public final android.widget.TextView finishProfileName;
  public final android.support.constraint.Guideline finishProfileNameGuideline;
  public final android.support.constraint.Guideline finishTitleGuideline;
  /**
   * A boxed Boolean, so it can also hold null, besides true and false.
   */
  protected java.lang.Boolean mFinishVisible;
  protected com.obtarel.pokota.net.response.LiveResource mLiveResource;
  public final android.widget.FrameLayout finishFollowContainer;
  public final android.support.constraint.ConstraintLayout finishRootLayout;
  public final android.support.constraint.Guideline finishProfileImageGuideline;
  public final android.widget.ImageView liveFinishClose;
  public final android.widget.TextView liveFinishTitle;
  public final com.facebook.drawee.view.SimpleDraweeView finishBackgroundImage;
  public final com.facebook.drawee.view.SimpleDraweeView finishProfileImage;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order; for
   * example, finishProfileImage comes fourth here but is assigned last.
   */
  protected LiveFinishBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.LinearLayout finishDataContainer, android.support.constraint.Guideline finishDataGuideline
    , android.widget.TextView finishProfileName
    , com.facebook.drawee.view.SimpleDraweeView finishProfileImage
    , android.support.constraint.Guideline finishProfileImageGuideline
    , android.support.constraint.Guideline finishProfileNameGuideline
    , android.support.constraint.Guideline finishTitleGuideline
    , android.widget.FrameLayout finishFollowContainer
    , android.widget.TextView finishFollowText
    , com.facebook.drawee.view.SimpleDraweeView finishBackgroundImage
    , android.widget.ImageView liveFinishClose
    , android.support.constraint.ConstraintLayout finishRootLayout
    , android.widget.TextView liveFinishTitle
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishDataContainer = finishDataContainer;
    this.finishDataGuideline = finishDataGuideline;
    this.finishProfileName = finishProfileName;
    this.finishProfileNameGuideline = finishProfileNameGuideline;
    this.finishTitleGuideline = finishTitleGuideline;
    this.finishFollowContainer = finishFollowContainer;
    this.finishFollowText = finishFollowText;
    this.finishBackgroundImage = finishBackgroundImage;
    this.liveFinishClose = liveFinishClose;
    this.finishRootLayout = finishRootLayout;
    this.finishProfileImageGuideline = finishProfileImageGuideline;
    this.liveFinishTitle = liveFinishTitle;
    this.finishProfileImage = finishProfileImage;
  }
  /**
   * Implemented by the subclass, which stores the value in mLiveResource.
   */
  public abstract void setLiveResource(com.obtarel.pokota.net.response.LiveResource liveResource);
  public abstract void setFinishVisible(java.lang.Boolean finishVisible);
}
