/*
 * Exposes the views of a family thumbnail layout, including a nested thumbnail binding, and the
 * FamilyResource they display. The concrete subclass resolves the views and performs the binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.net.response.FamilyResource;

public abstract class UserThumbnailContainerBinding extends ViewDataBinding {
  public final ImagePairBaseBinding thumbnail;
  public final android.widget.RelativeLayout container;
  public final android.widget.TextView title;
  protected FamilyResource mFamilyResource;

  protected UserThumbnailContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImagePairBaseBinding thumbnail
      , android.widget.RelativeLayout container
      , android.widget.TextView title
      ) {
    super(bindingComponent, root, localFieldCount);
    this.thumbnail = thumbnail;
    // Links the included binding so that rebinding this container also reaches the thumbnail.
    setContainedBinding(this.thumbnail);
    this.container = container;
    this.title = title;
  }

  /**
   * Implementations are expected to schedule a rebind instead of updating views directly.
   */
  public abstract void setFamilyResource(FamilyResource FamilyResource);
}
