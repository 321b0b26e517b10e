/*
 * Abstract holder for a family card's views and the FamilyResource last passed to
 * setFamilyResource. The subclass supplies the views and decides which of them receive data.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.net.response.FamilyResource;

public abstract class FamilyResourceBinding extends ViewDataBinding {
  public final android.widget.LinearLayout container;
  /**
   * FamilyResourceBindingImpl writes only title. This list, the image, the member count and the
   * arrow are left for code outside the binding to fill.
   */
  public final android.support.v7.widget.RecyclerView familyMemberList;
  public final com.facebook.drawee.view.SimpleDraweeView image;
  public final android.widget.TextView memberCount;
  public final android.widget.RelativeLayout memberCountContainer;
  public final android.widget.ImageView rightArrow;
  public final android.widget.TextView title;
  protected FamilyResource mFamilyResource;

  /**
   * The implementation stores the resource, marks it dirty and requests a rebind, so title changes
   * on the next binding pass.
   */
  public abstract void setFamilyResource(FamilyResource FamilyResource);

  protected FamilyResourceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout container
      , android.support.v7.widget.RecyclerView familyMemberList
      , com.facebook.drawee.view.SimpleDraweeView image
      , android.widget.TextView memberCount
      , android.widget.RelativeLayout memberCountContainer
      , android.widget.ImageView rightArrow
      , android.widget.TextView title
      ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.familyMemberList = familyMemberList;
    this.image = image;
    this.memberCount = memberCount;
    this.memberCountContainer = memberCountContainer;
    this.rightArrow = rightArrow;
    this.title = title;
  }
}
