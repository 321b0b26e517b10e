/*
 * Exposes the views of a family item layout (a comment input, an icon image, a container, a title
 * text and a footer layout) and holds the FamilyResource that a subclass binds into them.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.FamilyResource;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyItemBinding extends ViewDataBinding {
  public final EditText commentInput;

  public final SimpleDraweeView iconImage;

  public final RelativeLayout container;

  public final TextView titleText;

  public final RelativeLayout footerLayout;

  /**
   * This field is set only through setFamilyResource, and the subclass reads it during a rebind to
   * fill the title.
   */
  protected FamilyResource familyResource;

  protected FamilyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, SimpleDraweeView iconImage, RelativeLayout container,
      TextView titleText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }

  /**
   * The subclass stores the resource and schedules a rebind. Null is accepted and leaves the title
   * text empty.
   */
  public abstract void setFamilyResource(FamilyResource familyResource);
}
