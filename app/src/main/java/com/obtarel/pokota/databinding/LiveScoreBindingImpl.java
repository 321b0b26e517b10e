/*
 * Shows a live's score as formatted text. setResource stores the resource and sets a dirty bit.
 * The next executeBindings pass reads the public score, falls back to the live result's total
 * viewer count when that score is null, and writes Format.formatNumber of the chosen number into
 * scoreText. The dirty-flag word, guarded by the instance lock, is the only state setters and
 * binding passes share; the three icons are looked up but never bound here.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.LiveResource;
import com.obtarel.pokota.util.Format;

public class LiveScoreBindingImpl extends LiveScoreBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Left, center and right icons land in slots 2, 3 and 4 of the array mapBindings fills; slots
    // 0 and 1 hold the root layout and the score text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftCommentSpeedImageView, 2);
    sViewsWithIds.put(R.id.centerCommentSpeedImageView, 3);
    sViewsWithIds.put(R.id.rightCommentSpeedImageView, 4);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  private final android.widget.TextView scoreText;

  public LiveScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor takes center, left, right in that order, hence slots 3, 2, 4; a
    // localFieldCount of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scoreText = (android.widget.TextView) bindings[1];
    this.scoreText.setTag(null);
    // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
    // invalidateAll schedules a first pass, so the text reads formatNumber(0) even if setResource
    // is never called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 has no variable behind it; it falls inside the 0x3 mask, so every expression is
        // recomputed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setResource(LiveResource Resource) {
    this.mResource = Resource;
    synchronized(this) {
      // The bit is set under the lock so it cannot be lost while executeBindings is copying and
      // clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so edits inside a LiveResource go unseen; the text
    // changes only when setResource is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing in one locked step means a setter that runs during this pass leaves
      // its bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer livescoreliver_sort_device_scorepublic_score = null;
    boolean livescoreliver_sort_device_scorepublic_scoreNull = false;
    com.obtarel.pokota.net.response.LiveResource Resource = mResource;
    int livescoreliver_live_result_total_viewer_count = 0;
    java.lang.String javaLangStringOfLiveScoreDeviceScore = null;
    int javaLangStringOfLiveScoreDeviceScoreLiveScoreLiveResultTotalViewerCount = 0;
    com.obtarel.pokota.entity.LiveResult livescoreliver_result = null;
    com.obtarel.pokota.entity.LiveSortDeviceScore livescoreliver_sort_device_score = null;

    // Mask 0x3 covers the resource bit and the invalidate bit. A null resource or a null
    // live_sort_device_score leaves public_score null, which takes the fallback.
    if ((dirtyFlags & 0x3L) != 0) {



            if (Resource != null) {
                // read resource.live_sort_device_score
                livescoreliver_sort_device_score = Resource.getLive_sort_device_score();
            }


            if (livescoreliver_sort_device_score != null) {
                // read live_sort_device_score.public_score
                livescoreliver_sort_device_scorepublic_score = livescoreliver_sort_device_score.getPublic_score();
            }


            // read live_sort_device_score.public_score == null
            livescoreliver_sort_device_scorepublic_scoreNull = (livescoreliver_sort_device_scorepublic_score) == (null);
        if((dirtyFlags & 0x3L) != 0) {
            // The null test becomes local bit 0x8 (fallback) or 0x4 (use public_score); these bits
            // steer only this pass and never reach mDirtyFlags.
            if(livescoreliver_sort_device_scorepublic_scoreNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }

        // live_result is read only on the fallback path; if it or the resource is null, the count
        // stays 0.
        if ((dirtyFlags & 0x8L) != 0) {

                if (Resource != null) {
                    // read resource.live_result
                    livescoreliver_result = Resource.getLive_result();
                }


                if (livescoreliver_result != null) {
                    // read live_result.total_viewer_count
                    livescoreliver_live_result_total_viewer_count = livescoreliver_result.getTotal_viewer_count();
                }
        }
    // Example: a public_score of 1500 gives formatNumber(1500); a null public_score with a
    // total_viewer_count of 320 gives formatNumber(320).
    if ((dirtyFlags & 0x3L) != 0) {

            // read live_sort_device_score.public_score == null ? resource.live_result.total_viewer_count : live_sort_device_score.public_score
            javaLangStringOfLiveScoreDeviceScoreLiveScoreLiveResultTotalViewerCount = (livescoreliver_sort_device_scorepublic_scoreNull) ? (livescoreliver_live_result_total_viewer_count) : (livescoreliver_sort_device_scorepublic_score);



            // read Format.formatNumber(((live_sort_device_score.public_score == null) ? (resource.live_result.total_viewer_count) : (live_sort_device_score.public_score)))
            javaLangStringOfLiveScoreDeviceScore = Format.formatNumber(javaLangStringOfLiveScoreDeviceScoreLiveScoreLiveResultTotalViewerCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, javaLangStringOfLiveScoreDeviceScore);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resource
      flag 1 (0x2L): null
      flag 2 (0x4L): resource.live_sort_device_score.public_score != null
      flag 3 (0x8L): resource.live_sort_device_score.public_score == null
    flag mapping end*/
}
