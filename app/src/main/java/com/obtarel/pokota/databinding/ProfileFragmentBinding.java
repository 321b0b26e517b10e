/*
 * Abstract binding for the profile screen layout. Many views are exposed as final public fields
 * assigned once by the constructor, among them Fresco SimpleDraweeViews, a toolbar, the app's
 * SwipeRefreshLayout and several RecyclerViews. Six fields are nested bindings for included
 * layouts, one ProfileBinding and five FunBadgeBinding, and each is registered with
 * setContainedBinding right after it is stored. A ProfileViewModel sits in a protected field that
 * subclasses fill through setViewModel and that getViewModel returns.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.feature.profile.ProfileViewModel;
import com.obtarel.pokota.widget.SwipeRefreshLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

  public final ImageView avatarImage;

  public final RelativeLayout levelContainer;

  public final TextView levelText;

  public final ImageView levelIcon;

  public final TextView nameText;

  public final RelativeLayout nameContainer;

  public final TextView followText;

  public final ImageView followIcon;

  public final RelativeLayout followContainer;

  public final TextView fanText;

  public final ImageView fanIcon;

  public final RelativeLayout fanContainer;

  public final ImageView badgeImage;

  public final ImageView backgroundImage;

  public final LinearLayout statsLayout;

  public final View divider;

  public final ImageView arrowImage;

  public final RecyclerView listView;

  public final TextView emptyText;

  public final RecyclerView gridView;

  public final ImageView bannerImage;

  public final RelativeLayout bannerContainer;

  public final RelativeLayout headerContainer;

  public final ImageView closeImage;

  public final LinearLayout profileLayout;

  public final TextView profileText;

  public final TextView profileSubText;

  public final LinearLayout detailLayout;

  public final TextView detailText;

  public final TextView detailSubText;

  public final ImageView detailImage;

  public final RelativeLayout detailContainer;

  public final ImageView detailIcon;

  public final RelativeLayout footerContainer;

  /**
   * A ConstraintLayout Barrier is a virtual helper that positions against the outermost edge of
   * the views it references; it draws nothing itself.
   */
  public final Barrier contentBarrier;

  public final ImageView shareImage;

  public final ImageView copyImage;

  public final TextView copyText;

  public final ImageView copyIcon;

  public final View separator;

  public final RecyclerView recycler;

  public final RelativeLayout recyclerContainer;

  public final ImageView bottomImage;

  public final FrameLayout frameLayout;

  public final ImageView frameImage;

  public final RelativeLayout frameContainer;

  public final ImageView frameIcon;

  public final ImageButton actionButton;

  public final ImageView actionImage;

  /**
   * Binding of an included layout rather than a view; its inner views are reached through this
   * object.
   */
  public final ProfileBinding headerBinding;

  public final FrameLayout overlayFrame;

  public final ImageView overlayImage;

  /**
   * Fresco views that load their image from a URI, unlike the plain ImageView fields.
   */
  public final SimpleDraweeView photoView;

  public final ImageView photoBadge;

  /**
   * The app's own SwipeRefreshLayout widget, not the support library class of the same name.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final ConstraintLayout rootLayout;

  public final SimpleDraweeView avatarView;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final RelativeLayout toolbarContainer;

  /**
   * Five bindings of the same badge layout, kept as separate fields so each included copy can be
   * bound on its own.
   */
  public final FunBadgeBinding statOne;

  public final FunBadgeBinding statTwo;

  public final FunBadgeBinding statThree;

  public final FunBadgeBinding statFour;

  public final FunBadgeBinding statFive;

  public final ConstraintLayout contentLayout;

  public final TextView summaryText;

  public final ImageView summaryImage;

  public final RelativeLayout summaryContainer;

  public final ImageView extraImage;

  public final ImageView extraIcon;

  /**
   * The constructor never assigns it, so it holds null until an implementation of setViewModel
   * stores a model.
   */
  protected ProfileViewModel viewModel;

  /**
   * Takes the root and every view already cast by a subclass, in the same order as the fields.
   * Many parameters share a type, so the subclass's argument order must match exactly: a swap
   * still compiles but wires the wrong view.
   */
  protected ProfileFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ImageView avatarImage, RelativeLayout levelContainer,
      TextView levelText, ImageView levelIcon, TextView nameText, RelativeLayout nameContainer,
      TextView followText, ImageView followIcon, RelativeLayout followContainer, TextView fanText,
      ImageView fanIcon, RelativeLayout fanContainer, ImageView badgeImage,
      ImageView backgroundImage, LinearLayout statsLayout, View divider, ImageView arrowImage,
      RecyclerView listView, TextView emptyText, RecyclerView gridView, ImageView bannerImage,
      RelativeLayout bannerContainer, RelativeLayout headerContainer, ImageView closeImage,
      LinearLayout profileLayout, TextView profileText, TextView profileSubText,
      LinearLayout detailLayout, TextView detailText, TextView detailSubText,
      ImageView detailImage, RelativeLayout detailContainer, ImageView detailIcon,
      RelativeLayout footerContainer, Barrier contentBarrier, ImageView shareImage,
      ImageView copyImage, TextView copyText, ImageView copyIcon, View separator,
      RecyclerView recycler, RelativeLayout recyclerContainer, ImageView bottomImage,
      FrameLayout frameLayout, ImageView frameImage, RelativeLayout frameContainer,
      ImageView frameIcon, ImageButton actionButton, ImageView actionImage,
      ProfileBinding headerBinding, FrameLayout overlayFrame, ImageView overlayImage,
      SimpleDraweeView photoView, ImageView photoBadge, SwipeRefreshLayout refreshLayout,
      ConstraintLayout rootLayout, SimpleDraweeView avatarView, TextView titleText, Toolbar toolbar,
      RelativeLayout toolbarContainer, FunBadgeBinding statOne, FunBadgeBinding statTwo,
      FunBadgeBinding statThree, FunBadgeBinding statFour, FunBadgeBinding statFive,
      ConstraintLayout contentLayout, TextView summaryText, ImageView summaryImage,
      RelativeLayout summaryContainer, ImageView extraImage, ImageView extraIcon) {
    // The local field count sizes the observable-listener slots that the base class keeps for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.levelContainer = levelContainer;
    this.levelText = levelText;
    this.levelIcon = levelIcon;
    this.nameText = nameText;
    this.nameContainer = nameContainer;
    this.followText = followText;
    this.followIcon = followIcon;
    this.followContainer = followContainer;
    this.fanText = fanText;
    this.fanIcon = fanIcon;
    this.fanContainer = fanContainer;
    this.badgeImage = badgeImage;
    this.backgroundImage = backgroundImage;
    this.statsLayout = statsLayout;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.listView = listView;
    this.emptyText = emptyText;
    this.gridView = gridView;
    this.bannerImage = bannerImage;
    this.bannerContainer = bannerContainer;
    this.headerContainer = headerContainer;
    this.closeImage = closeImage;
    this.profileLayout = profileLayout;
    this.profileText = profileText;
    this.profileSubText = profileSubText;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.detailSubText = detailSubText;
    this.detailImage = detailImage;
    this.detailContainer = detailContainer;
    this.detailIcon = detailIcon;
    this.footerContainer = footerContainer;
    this.contentBarrier = contentBarrier;
    this.shareImage = shareImage;
    this.copyImage = copyImage;
    this.copyText = copyText;
    this.copyIcon = copyIcon;
    this.separator = separator;
    this.recycler = recycler;
    this.recyclerContainer = recyclerContainer;
    this.bottomImage = bottomImage;
    this.frameLayout = frameLayout;
    this.frameImage = frameImage;
    this.frameContainer = frameContainer;
    this.frameIcon = frameIcon;
    this.actionButton = actionButton;
    this.actionImage = actionImage;
    this.headerBinding = headerBinding;
    // Links the included binding to this one, so its rebind requests go through this binding's
    // rebind instead of being scheduled separately.
    setContainedBinding(this.headerBinding);
    this.overlayFrame = overlayFrame;
    this.overlayImage = overlayImage;
    this.photoView = photoView;
    this.photoBadge = photoBadge;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.statOne = statOne;
    // Each badge gets the same registration as the header; without it, that badge would rebind
    // apart from the rest of the screen.
    setContainedBinding(this.statOne);
    this.statTwo = statTwo;
    setContainedBinding(this.statTwo);
    this.statThree = statThree;
    setContainedBinding(this.statThree);
    this.statFour = statFour;
    setContainedBinding(this.statFour);
    this.statFive = statFive;
    setContainedBinding(this.statFive);
    this.contentLayout = contentLayout;
    this.summaryText = summaryText;
    this.summaryImage = summaryImage;
    this.summaryContainer = summaryContainer;
    this.extraImage = extraImage;
    this.extraIcon = extraIcon;
  }

  /**
   * getViewModel reads only the viewModel field, so it reflects the model only if the
   * implementation stores it there.
   */
  public abstract void setViewModel(ProfileViewModel viewModel);

  /**
   * Returns the field as is, with no null check.
   */
  public ProfileViewModel getViewModel() {
    return viewModel;
  }
}
