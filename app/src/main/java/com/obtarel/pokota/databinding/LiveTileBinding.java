/*
 * Declares the views of a live tile and the four values bound into it. Static inflate helpers
 * create the binding from the item_live_tile layout through DataBindingUtil, which returns the
 * concrete subclass. The subclass implements the setters and fills the views. The data fields are
 * protected so that subclass can read them when rebinding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class LiveTileBinding extends ViewDataBinding {

  // views
  public final CommentSpeedIndicatorView speedIndicator;

  public final FlexboxLayout tagsLayout;
  public final SimpleDraweeView iconImage;
  public final LevelView levelView;
  public final LinearLayout liveContainer;
  public final TextView nameText;
  public final LinearLayout iconContainer;
  public final ImageView badgeImage;


  // data
  protected Boolean showLevel;
  protected Boolean showStar;
  protected LiveResource liveResource;
  protected Boolean showIcon;

  protected LiveTileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      CommentSpeedIndicatorView speedIndicator, FlexboxLayout tagsLayout, SimpleDraweeView iconImage,
      LevelView levelView, LinearLayout liveContainer, TextView nameText,
      LinearLayout iconContainer, ImageView badgeImage) {
    super(bindingComponent, root, localFieldCount);

    this.speedIndicator = speedIndicator;
    this.tagsLayout = tagsLayout;
    this.iconImage = iconImage;
    this.levelView = levelView;
    this.liveContainer = liveContainer;
    this.nameText = nameText;
    this.iconContainer = iconContainer;
    this.badgeImage = badgeImage;;
  }

  public static LiveTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast holds only while item_live_tile is a data binding layout whose binding class is
    // LiveTileBinding.
    return (LiveTileBinding) DataBindingUtil.inflate(inflater, R.layout.item_live_tile
      , root, attachToRoot, bindingComponent);

  }

  public abstract void setShowLevel(Boolean showLevel);

  public abstract void setShowStar(Boolean showStar);

  public abstract void setLiveResource(LiveResource liveResource);

  public abstract void setShowIcon(Boolean showIcon);

}
