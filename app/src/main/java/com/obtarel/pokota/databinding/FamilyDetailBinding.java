/*
 * Exposes the views of a family detail screen as final fields. These are a background image and a
 * list, three ranking containers (gifting, comments and view time) each with an icon and a ranker
 * image, and a footer with a comment editor and send controls. Progress and toolbar containers are
 * exposed as well. A subclass resolves the views and hands them to the protected constructor,
 * which stores each one exactly once; nothing here reads or changes them afterwards.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FamilyDetailBinding extends ViewDataBinding {
  /**
   * The three ranker image fields pair with the gifting, comment and view-time containers below
   * only by name; nothing in this class links them.
   */
  public final SimpleDraweeView commentRankerImage;

  public final EditText editComment;

  public final FrameLayout editCommentContainer;

  public final SimpleDraweeView familyBackgroundImage;

  public final RelativeLayout familyCommentContainer;

  public final ImageView familyCommentIcon;

  public final RelativeLayout familyGiftingContainer;

  public final ImageView familyGiftingIcon;

  public final RelativeLayout familyViewTimeContainer;

  public final ImageView familyViewTimeIcon;

  public final LinearLayout footer;

  public final SimpleDraweeView giftingRankerImage;

  public final RecyclerView listView;

  public final RelativeLayout progressContainer;

  public final LinearLayout rankingButtonContainer;

  public final FrameLayout sendButton;

  public final FrameLayout sendPhoto;

  public final RelativeLayout toolbarContainer;

  public final SimpleDraweeView viewTimeRankerImage;

  /**
   * Views are taken by position in alphabetical order of their names. A subclass that casts them
   * out of an array must keep this exact order, or a view lands in the wrong field or fails its
   * cast at run time.
   */
  protected FamilyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView commentRankerImage, EditText editComment, FrameLayout editCommentContainer,
      SimpleDraweeView familyBackgroundImage, RelativeLayout familyCommentContainer,
      ImageView familyCommentIcon, RelativeLayout familyGiftingContainer,
      ImageView familyGiftingIcon, RelativeLayout familyViewTimeContainer,
      ImageView familyViewTimeIcon, LinearLayout footer, SimpleDraweeView giftingRankerImage,
      RecyclerView listView, RelativeLayout progressContainer, LinearLayout rankingButtonContainer,
      FrameLayout sendButton, FrameLayout sendPhoto, RelativeLayout toolbarContainer,
      SimpleDraweeView viewTimeRankerImage) {
    // The local field count goes to the base binding unchanged, before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentRankerImage = commentRankerImage;
    this.editComment = editComment;
    this.editCommentContainer = editCommentContainer;
    this.familyBackgroundImage = familyBackgroundImage;
    this.familyCommentContainer = familyCommentContainer;
    this.familyCommentIcon = familyCommentIcon;
    this.familyGiftingContainer = familyGiftingContainer;
    this.familyGiftingIcon = familyGiftingIcon;
    this.familyViewTimeContainer = familyViewTimeContainer;
    this.familyViewTimeIcon = familyViewTimeIcon;
    this.footer = footer;
    this.giftingRankerImage = giftingRankerImage;
    this.listView = listView;
    this.progressContainer = progressContainer;
    this.rankingButtonContainer = rankingButtonContainer;
    this.sendButton = sendButton;
    this.sendPhoto = sendPhoto;
    this.toolbarContainer = toolbarContainer;
    this.viewTimeRankerImage = viewTimeRankerImage;
  }

}
