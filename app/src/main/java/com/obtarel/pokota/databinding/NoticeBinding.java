/*
 * Declares the image, text, button and container views of a notice panel, plus two data values
 * that a subclass binds into them. The constructor only stores the views it receives. Applying the
 * notice and the visibility flag is left to the subclass through the two abstract setters.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.NoticeResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class NoticeBinding extends ViewDataBinding {

  // views
  public final SimpleDraweeView iconImage;
  public final TextView titleText;
  public final SimpleDraweeView thumbnail;
  public final LinearLayout actionContainer;
  public final RelativeLayout rootLayout;
  public final ImageButton closeButton;
  public final SimpleDraweeView bannerImage;
  public final TextView messageText;


  // data
  protected boolean visible;
  protected NoticeResource notice;

  protected NoticeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      SimpleDraweeView iconImage, TextView titleText, SimpleDraweeView thumbnail,
      LinearLayout actionContainer, RelativeLayout rootLayout, ImageButton closeButton,
      SimpleDraweeView bannerImage, TextView messageText) {
    super(bindingComponent, root, localFieldCount);

    this.iconImage = iconImage;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.actionContainer = actionContainer;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.bannerImage = bannerImage;;
    this.messageText = messageText;
  }

  public abstract void setVisible(boolean visible);

  public abstract void setNotice(NoticeResource notice);

}
