/*
 * Fills a live-listing row from a LiveResource, a LiveTagMapResource and a title. Each setter
 * stores its value, sets its dirty bit (0x1, 0x2 or 0x4) and requests a rebind. invalidateAll sets
 * 0x8, which every view-writing check in executeBindings accepts. executeBindings snapshots and
 * clears the bits under the lock, then updates only the views whose inputs changed, so setting
 * just the title touches only titleText. Bits 0x10 and 0x20 are added during the pass to record
 * where the score comes from.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.LatestCommentSpeed;
import com.obtarel.pokota.entity.Live;
import com.obtarel.pokota.entity.LiveResult;
import com.obtarel.pokota.entity.LiveSortDeviceScore;
import com.obtarel.pokota.entity.User;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.net.response.LiveTagMapResource;
import com.obtarel.pokota.util.Format;
import com.obtarel.pokota.util.ViewExtensionsKt;
import com.obtarel.pokota.widget.CommentSpeedIndicatorView;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveItemBindingImpl extends LiveItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only tagNameContainer is found by id, at slot 8. Slots 1 to 7 come from binding tags in the
    // layout and slot 0 is the root, hence the 9 slots passed to mapBindings.
    sViewsWithIds.put(R.id.tagNameContainer, 8);
  }

  // views
  private final TextView scoreText;

  private final ConstraintLayout rootLayout;

  // other
  private long dirtyFlags = -1;

  public LiveItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CommentSpeedIndicatorView) bindings[5] // speedIndicator
      , (SimpleDraweeView) bindings[1] // thumbnail
      , (LinearLayout) bindings[4] // onAirContainer
      , (TextView) bindings[7] // nameText
      , (TextView) bindings[2] // titleText
      , (ConstraintLayout) bindings[8] // tagNameContainer
      , (TextView) bindings[3] // dateText
    );

    rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to locate each bound view, leaving those tags free for
    // other code.
    rootLayout.setTag(null);

    scoreText = (TextView) bindings[6];
    scoreText.setTag(null);

    speedIndicator.setTag(null);
    thumbnail.setTag(null);
    onAirContainer.setTag(null);
    nameText.setTag(null);
    titleText.setTag(null);
    dateText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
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
      // This lock pairs with executeBindings, which reads and clears the bits under it. A bit set
      // after that snapshot is kept for the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setTagMapResource(LiveTagMapResource tagMapResource) {
    this.tagMapResource = tagMapResource;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setTitle(CharSequence title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // field declaration
    long dirtyFlags;
    String dateTextAndroidDateText = null;
    Integer scoreTextAndroidTextScore = null;
    String scoreTextAndroidText = null;
    Live liveResourceLive = null;
    int liveResultViewerCountVar = 0;
    LiveResult liveResourceLiveResult = null;
    LiveSortDeviceScore liveResourceLiveSortDeviceScore = null;
    String userName = null;
    LatestCommentSpeed liveResourceLatestCommentSpeed = null;
    User liveResourceUser = null;
    boolean liveOnAir = false;
    boolean liveSortDeviceScorePublicScoreNull = false;
    String userProfileImageUrl = null;
    int latestCommentSpeedKind = 0;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    LiveResource liveResource = this.liveResource;
    LiveTagMapResource tagMapResource = this.tagMapResource;
    CharSequence title = this.title;

    // Mask 9 is 0x1 | 0x8: the live resource changed or everything is invalid. Every nested getter
    // is null-guarded. A null resource therefore leaves the name, image URL and score null, on-air
    // false and the speed kind 0.
    if ((dirtyFlags & 9L) != 0L) {
      liveResourceUser = (liveResource != null)
        ? liveResource.getUser() : null;
      liveResourceLiveSortDeviceScore = (liveResource != null)
        ? liveResource.getLive_sort_device_score() : null;
      liveResourceLive = (liveResource != null)
        ? liveResource.getLive() : null;
      liveResourceLatestCommentSpeed = (liveResource != null)
        ? liveResource.getLatest_comment_speed() : null;

      if (liveResourceUser != null)
        userProfileImageUrl = liveResourceUser.getProfile_image_url();
      if (liveResourceUser != null)
        userName = liveResourceUser.getName();
      if (liveResourceLiveSortDeviceScore != null)
        scoreTextAndroidTextScore = liveResourceLiveSortDeviceScore.getPublic_score();
      if (liveResourceLive != null)
        liveOnAir = liveResourceLive.getOn_air();
      if (liveResourceLatestCommentSpeed != null)
        latestCommentSpeedKind = liveResourceLatestCommentSpeed.getKind();
      // A missing score object and a null public score both count as having no score.
      liveSortDeviceScorePublicScoreNull = scoreTextAndroidTextScore == null;
      if ((dirtyFlags & 9L) != 0L) {
        // 0x20: no public score, so the total viewer count is shown instead
        if (liveSortDeviceScorePublicScoreNull) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    }

    // Mask 0xa is 0x2 | 0x8. A null tag map resource passes null to Format.relativeTime.
    if ((dirtyFlags & 0xaL) != 0L) {
      dateTextAndroidDateText = Format.relativeTime((tagMapResource != null)
        ? tagMapResource.getCreated_at() : null);
    }

    // The live result is read only on the no-score branch. If the resource or its result is null,
    // the viewer count stays 0.
    if ((dirtyFlags & 0x20L) != 0L) {
      liveResourceLiveResult = (liveResource != null)
        ? liveResource.getLive_result() : null;
      if (liveResourceLiveResult != null) {
        liveResultViewerCountVar = liveResourceLiveResult.getTotal_viewer_count();
      }
    }

    if ((dirtyFlags & 9L) != 0L) {
      // For example, a null public score with a total viewer count of 1200 boxes 1200 into the
      // Integer handed to formatNumber. A public score of 35 is passed on unchanged.
      scoreTextAndroidTextScore = (liveSortDeviceScorePublicScoreNull)
        ? liveResultViewerCountVar
        : scoreTextAndroidTextScore;
      scoreTextAndroidText = Format.formatNumber(scoreTextAndroidTextScore);
    }

    if ((dirtyFlags & 9L) != 0L) {
      // The speed indicator receives both the speed kind and the on-air state. The on-air
      // container's visibility follows the same on_air value.
      ViewExtensionsKt.setCommentSpeed(this.speedIndicator, latestCommentSpeedKind, liveOnAir);
      ViewExtensionsKt.setImageUriMedium(this.thumbnail, userProfileImageUrl);
      ViewExtensionsKt.setVisible(this.onAirContainer, liveOnAir);
      TextViewBindingAdapter.setText(this.scoreText, scoreTextAndroidText);
      TextViewBindingAdapter.setText(this.nameText, userName);
    }
    // The background uses only constants and a color resource. It is therefore applied only on
    // full invalidation (0x8), never on a data change.
    if ((dirtyFlags & 0x8L) != 0L) {
      BackgroundExtensions.applyBackground(rootLayout
        , 0
        , 0
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , true
        , getColorFromResource(rootLayout, R.color.lightGray)
      );
    }
    // Mask 0xc is 0x4 | 0x8, so only a title change or a full invalidation rewrites titleText.
    if ((dirtyFlags & 0xcL) != 0L) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    // This shares mask 0xa with the date computation above, so dateTextAndroidDateText is always
    // computed before this write.
    if ((dirtyFlags & 0xaL) != 0L) {
      TextViewBindingAdapter.setText(this.dateText, dateTextAndroidDateText);
    }
  }

}
