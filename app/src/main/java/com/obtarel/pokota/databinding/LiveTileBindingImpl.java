/*
 * Fills a live tile from a LiveResource and two visibility flags. setLiveResource, setShowIcon and
 * setShowStar set bits 0x1, 0x2 and 0x4 and request a rebind. invalidateAll sets 0x10, which every
 * mask that writes a view accepts. executeBindings snapshots and clears the bits under the lock,
 * then writes the name and score, the star visibility and the badge visibility only when their
 * inputs changed. Bits 0x20 and 0x40 are added during the pass to pick the score source.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.LiveResult;
import com.obtarel.pokota.entity.LiveSortDeviceScore;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.util.Format;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.obtarel.pokota.widget.LevelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

public class LiveTileBindingImpl extends LiveTileBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Six views are found by id at slots 5 to 10. Slots 1 to 4 come from binding tags and slot 0
    // is the root, giving the 11 slots passed to mapBindings.
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.liveContainer, 6);
    sViewsWithIds.put(R.id.commentSpeedIndicator, 7);
    sViewsWithIds.put(R.id.iconImageContainer, 8);
    sViewsWithIds.put(R.id.nameContainer, 9);
    sViewsWithIds.put(R.id.level, 10);
  }

  // views
  private final TextView scoreText;
  private final ConstraintLayout rootLayout;
  private final ImageView starImage;

  // other
  private long dirtyFlags = -1;

  public LiveTileBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LiveTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CommentSpeedIndicatorView) bindings[7] // speedIndicator
      , (FlexboxLayout) bindings[8] // tagsLayout
      , (SimpleDraweeView) bindings[5] // iconImage
      , (LevelView) bindings[10] // levelView
      , (LinearLayout) bindings[6] // liveContainer
      , (TextView) bindings[2] // nameText
      , (LinearLayout) bindings[9] // iconContainer
      , (ImageView) bindings[3] // badgeImage
    );

    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    // scoreText and starImage are written by this class but have no field in the parent, so
    // outside code cannot reach them through the binding.
    scoreText = (TextView) bindings[1];
    scoreText.setTag(null);
    starImage = (ImageView) bindings[4];
    starImage.setTag(null);

    nameText.setTag(null);
    badgeImage.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-invalidation bit. It is part of the 0x11, 0x12 and 0x14 masks, so every
      // view this class writes is rebound.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    switch (localFieldID) {
      default:
      case 0:
        return false;
    }
  }

  @Override
  public void setLiveResource(LiveResource liveResource) {
    this.liveResource = liveResource;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setShowIcon(Boolean showIcon) {
    this.showIcon = showIcon;
    synchronized (this) {
      // For example, calling setShowIcon alone leaves dirtyFlags at 0x2. The next pass then only
      // recomputes and applies the badgeImage visibility.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setShowStar(Boolean showStar) {
    this.showStar = showStar;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  public void setShowLevel(Boolean showLevel) {
    this.showLevel = showLevel;
  }

  @Override
  protected void executeBindings() {
    // field declaration
    long dirtyFlags;
    boolean showIconVar = false;
    Boolean showIcon = null;
    boolean showStarVar = false;
    Boolean showStar = null;
    LiveResource liveResource = null;
    String nameTextAndroidText = null;
    LiveSortDeviceScore liveResourceLiveSortDeviceScore = null;
    int liveResultViewerCountVar = 0;
    LiveResult liveResourceLiveResult = null;
    User liveResourceUser = null;
    String scoreTextAndroidTextScore = null;
    boolean liveSortDeviceScorePublicScoreNull = false;
    Integer scoreTextAndroidTextScore2 = null;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    liveResource = this.liveResource;
    showIcon = this.showIcon;
    showStar = this.showStar;

    // Mask 0x11 is 0x1 | 0x10. A null resource, user or score object leaves the name null and
    // marks the score as missing.
    if ((dirtyFlags & 0x11L) != 0L) {
      liveResourceUser = (liveResource != null)
        ? liveResource.getUser() : null;
      liveResourceLiveSortDeviceScore = (liveResource != null)
        ? liveResource.getLive_sort_device_score() : null;

      if (liveResourceUser != null)
        nameTextAndroidText = liveResourceUser.getName();
      if (liveResourceLiveSortDeviceScore != null)
        scoreTextAndroidTextScore2 = liveResourceLiveSortDeviceScore.getPublic_score();
      liveSortDeviceScorePublicScoreNull = scoreTextAndroidTextScore2 == null;
      if ((dirtyFlags & 0x11L) != 0L) {
        // 0x40: no public score, so the total viewer count is shown instead
        if (liveSortDeviceScorePublicScoreNull) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    }

    if ((dirtyFlags & 0x12L) != 0L) {
      // safeUnbox turns a null flag into false, so an unset showIcon is treated like false.
      showIconVar = safeUnbox(showIcon);
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      showStarVar = safeUnbox(showStar);
    }

    // Only the missing-score branch reads the live result. With no resource or no result, the
    // viewer count stays 0.
    if ((dirtyFlags & 0x40L) != 0L) {
      liveResourceLiveResult = (liveResource != null)
        ? liveResource.getLive_result() : null;
      if (liveResourceLiveResult != null) {
        liveResultViewerCountVar = liveResourceLiveResult.getTotal_viewer_count();
      }
    }

    if ((dirtyFlags & 0x11L) != 0L) {
      // A missing public score is replaced by the total viewer count; for example, 1200 is boxed
      // into the Integer. A public score of 35 is kept as is.
      scoreTextAndroidTextScore2 = (liveSortDeviceScorePublicScoreNull)
        ? liveResultViewerCountVar
        : scoreTextAndroidTextScore2;
    }

    if ((dirtyFlags & 0x11L) != 0L) {
      // The formatting and both text writes share mask 0x11, so the name and the score always
      // update together.
      scoreTextAndroidTextScore = Format.formatNumber(scoreTextAndroidTextScore2);
    }
    if ((dirtyFlags & 0x11L) != 0L) {
      TextViewBindingAdapter.setText(this.scoreText, scoreTextAndroidTextScore);
      TextViewBindingAdapter.setText(this.nameText, nameTextAndroidText);
    }
    // starImage visibility follows showStar (mask 0x14) and badgeImage visibility follows showIcon
    // (mask 0x12). Neither depends on the live resource.
    if ((dirtyFlags & 0x14L) != 0L) {
      ViewExtensionsKt.setVisible(this.starImage, showStarVar);
    }
    if ((dirtyFlags & 0x12L) != 0L) {
      ViewExtensionsKt.setVisible(this.badgeImage, showIconVar);
    }
  }

}
