/*
 * Abstract data binding base for a user info screen that exposes thirteen view references and one
 * child binding as public final fields. Each is assigned once by the constructor from arguments a
 * concrete subclass supplies. The constructor also ties the included thumbnail binding to this one
 * so that the child is driven through this binding.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.widget.LevelView;
import com.obtarel.pokota.widget.SwipeRefreshLayout;

public abstract class UserInfoBaseBinding extends ViewDataBinding {

  /**
   * Binding of the included thumbnail layout. Unlike the other fields, it is a binding object and
   * not a view, and it is registered as contained at the end of the constructor.
   */
  public final ImagePairBaseBinding userThumbnail;

  public final ImageView avatarImage;

  public final LevelView levelView;

  public final RecyclerView listView;

  public final TextView nameText;

  public final LinearLayout genderLayout;

  public final TextView rankText;

  public final TextView rankValueText;

  public final TextView orderText;

  public final LinearLayout nextRankLayout;

  public final ImageView rankingIcon;

  public final TextView nextRankText;

  public final SwipeRefreshLayout refreshLayout;

  public final RelativeLayout rootLayout;

  /**
   * The binding component, root view and local observable-field count go straight to
   * ViewDataBinding. The view arguments arrive in a different order from the field declarations,
   * and the included binding comes last.
   */
  protected UserInfoBaseBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView avatarImage,
      LevelView levelView, RecyclerView listView, TextView nameText, LinearLayout genderLayout,
      TextView rankText, TextView rankValueText, TextView orderText, LinearLayout nextRankLayout,
      ImageView rankingIcon, TextView nextRankText, SwipeRefreshLayout refreshLayout,
      RelativeLayout rootLayout, ImagePairBaseBinding userThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.levelView = levelView;
    this.listView = listView;
    this.nameText = nameText;
    this.genderLayout = genderLayout;
    this.rankText = rankText;
    this.rankValueText = rankValueText;
    this.orderText = orderText;
    this.nextRankLayout = nextRankLayout;
    this.rankingIcon = rankingIcon;
    this.nextRankText = nextRankText;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.userThumbnail = userThumbnail;
    // Must run after the field is assigned, since it passes this.userThumbnail. It marks the child
    // as contained by this binding so that its rebind requests go through this one.
    setContainedBinding(this.userThumbnail);
  }
}
