/*
 * Declares the views of a live-listing row and the three data values bound into it, leaving the
 * binding work to a subclass. Callers set the live resource, tag map resource and title through
 * the abstract setters. The subclass pairs each setter with its own dirty bit and a rebind
 * request. Only the tag map resource also has a public getter.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.net.response.LiveTagMapResource;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class LiveItemBinding extends ViewDataBinding {

  // views
  public final CommentSpeedIndicatorView speedIndicator;
  public final SimpleDraweeView thumbnail;
  public final LinearLayout onAirContainer;
  public final TextView nameText;
  public final TextView titleText;
  public final ConstraintLayout tagNameContainer;
  public final TextView dateText;

  // data
  protected LiveTagMapResource tagMapResource;
  protected CharSequence title;
  protected LiveResource liveResource;

  protected LiveItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CommentSpeedIndicatorView speedIndicator, SimpleDraweeView thumbnail, LinearLayout onAirContainer,
      TextView nameText, TextView titleText, ConstraintLayout tagNameContainer, TextView dateText) {
    super(bindingComponent, root, localFieldCount);

    this.speedIndicator = speedIndicator;
    this.thumbnail = thumbnail;
    this.onAirContainer = onAirContainer;
    this.nameText = nameText;
    this.titleText = titleText;
    this.tagNameContainer = tagNameContainer;
    this.dateText = dateText;
  }

  public LiveTagMapResource getTagMapResource() {
    return tagMapResource;
  }

  /**
   * A setter changes the views only when the scheduled rebind runs, not during the call.
   */
  public abstract void setTitle(CharSequence title);
  public abstract void setTagMapResource(LiveTagMapResource tagMapResource);
  public abstract void setLiveResource(LiveResource liveResource);
}
