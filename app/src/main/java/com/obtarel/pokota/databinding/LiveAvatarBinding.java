/*
 * Holds typed references to an icon, a title text and a Fresco SimpleDraweeView avatar, plus the
 * live resource and enabled flag that concrete subclasses bind into them through the two abstract
 * setters.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtarel.pokota.net.response.LiveResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LiveAvatarBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;
  public final SimpleDraweeView avatar;
  /**
   * Protected so subclasses can read them while binding; both stay null until the matching setter
   * is called.
   */
  protected LiveResource mResource;
  protected Boolean mEnabled;

  protected LiveAvatarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView icon, TextView title, SimpleDraweeView avatar) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.title = title;
    this.avatar = avatar;
  }

  public abstract void setResource(LiveResource resource);

  public abstract void setEnabled(Boolean enabled);
}
