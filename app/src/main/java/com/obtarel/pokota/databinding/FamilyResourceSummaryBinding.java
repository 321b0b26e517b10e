/*
 * Abstract holder for a smaller family summary. It has the same header views as
 * FamilyResourceBinding but no member list or container, plus the FamilyResource last passed to
 * setFamilyResource.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.net.response.FamilyResource;

public abstract class FamilyResourceSummaryBinding extends ViewDataBinding {
  public final com.facebook.drawee.view.SimpleDraweeView image;
  public final android.widget.TextView memberCount;
  public final android.widget.RelativeLayout memberCountContainer;
  public final android.widget.ImageView rightArrow;
  public final android.widget.TextView title;
  protected FamilyResource mFamilyResource;

  /**
   * The implementation stores the resource and schedules a rebind, and only title is written from
   * it.
   */
  public abstract void setFamilyResource(FamilyResource FamilyResource);

  protected FamilyResourceSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.facebook.drawee.view.SimpleDraweeView image
      , android.widget.TextView memberCount
      , android.widget.RelativeLayout memberCountContainer
      , android.widget.ImageView rightArrow
      , android.widget.TextView title
      ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.memberCount = memberCount;
    this.memberCountContainer = memberCountContainer;
    this.rightArrow = rightArrow;
    this.title = title;
  }
}
