/*
 * Gives typed access to the three icons of the view_live_score layout and declares a resource
 * setter. The static inflate methods build that layout through DataBindingUtil and return its
 * binding. Callers inflate first, then call setResource so the score text gets filled.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;

public abstract class LiveScoreBinding extends ViewDataBinding {
  public final ImageView centerIcon;
  public final ImageView leftIcon;
  public final ImageView rightIcon;
  /**
   * Null until setResource runs; the implementation reads it on every binding pass.
   */
  protected LiveResource mResource;

  protected LiveScoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView centerIcon, ImageView leftIcon, ImageView rightIcon) {
    super(bindingComponent, root, localFieldCount);
    this.centerIcon = centerIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setResource(LiveResource resource);

  /**
   * Uses DataBindingUtil's default component, so callers without a custom component need only the
   * inflater, parent and attach flag.
   */
  public static LiveScoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static LiveScoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LiveScoreBinding>inflate(inflater, R.layout.view_live_score, root,
        attachToRoot, bindingComponent);
  }
}
