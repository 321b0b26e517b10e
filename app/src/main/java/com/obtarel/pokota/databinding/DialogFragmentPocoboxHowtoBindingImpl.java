/*
 * Binds the Pocobox how-to dialog. Each of the three setters stores its value, sets a dirty bit
 * and asks for a rebind; executeBindings later reads and clears those bits under the instance lock
 * and updates only the views whose inputs changed. The pocobox sets the collectable count text and
 * decides whether the lottery views or the non-lottery views are shown. The response supplies the
 * super and hyper box counts, and hidden drives an animated super box container. Bits above 0x8
 * are set only on a local copy inside executeBindings, to record which branch a derived value
 * took.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Pocobox;
import com.obtarel.pokota.net.response.PocoboxHowtoResponse;
import com.obtarel.pokota.util.VisibilityBindings;
import com.obtarel.pokota.widget.ExtraContainerView;

public class DialogFragmentPocoboxHowtoBindingImpl extends DialogFragmentPocoboxHowtoBinding {
  /**
   * There are no included layouts, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. These four views are not written by
   * executeBindings, so they take slots 11 to 14, after the bound views in slots 0 to 10.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pocoboxImage, 11);
    sViewsWithIds.put(R.id.timerText, 12);
    sViewsWithIds.put(R.id.countStopContainer, 13);
    sViewsWithIds.put(R.id.commentButton, 14);
  }

  private final RelativeLayout rootLayout;

  private final TextView collectableCountText;

  private final ImageView collectableIcon;

  private final LinearLayout superBoxContainer;

  private final ExtraContainerView extraContainer;

  private final LinearLayout hyperBoxContainer;

  private final TextView superBoxCountText;

  private final LinearLayout superBoxInfoContainer;

  private final TextView hyperBoxCountText;

  private final ImageView lotteryIcon;

  /**
   * Starts with every bit set, so the binding counts as pending; the constructor's invalidateAll
   * then replaces this value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public DialogFragmentPocoboxHowtoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 15 is the size of the bindings array, one slot for each mapped view, indices 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogFragmentPocoboxHowtoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.v7.widget.RecyclerView) bindings[2]
        , (com.obtarel.pokota.widget.ExtraContainerView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (com.obtarel.pokota.widget.CustomCharTextView) bindings[12]
        );
    // Each view found through its layout tag has that tag cleared once it is mapped.
    this.recyclerView.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.collectableCountText = (android.widget.TextView) bindings[1];
    this.collectableCountText.setTag(null);
    this.collectableIcon = (android.widget.ImageView) bindings[10];
    this.collectableIcon.setTag(null);
    this.superBoxContainer = (android.widget.LinearLayout) bindings[3];
    this.superBoxContainer.setTag(null);
    this.extraContainer = (com.obtarel.pokota.widget.ExtraContainerView) bindings[4];
    this.extraContainer.setTag(null);
    this.hyperBoxContainer = (android.widget.LinearLayout) bindings[5];
    this.hyperBoxContainer.setTag(null);
    this.superBoxCountText = (android.widget.TextView) bindings[6];
    this.superBoxCountText.setTag(null);
    this.superBoxInfoContainer = (android.widget.LinearLayout) bindings[7];
    this.superBoxInfoContainer.setTag(null);
    this.hyperBoxCountText = (android.widget.TextView) bindings[8];
    this.hyperBoxCountText.setTag(null);
    this.lotteryIcon = (android.widget.ImageView) bindings[9];
    this.lotteryIcon.setTag(null);
    // Links the root view back to this binding so DataBindingUtil can look the binding up from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the all-variables bit, and every mask in executeBindings includes it, so one full
      // refresh runs every branch.
      mDirtyFlags = 0x8L;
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
  public void setHidden(boolean Hidden) {
    this.mHidden = Hidden;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setPocobox(Pocobox Pocobox) {
    this.mPocobox = Pocobox;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setResponse(PocoboxHowtoResponse Response) {
    this.mResponse = Response;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // dirty bits: 0x1 hidden, 0x2 pocobox, 0x4 response, 0x8 all
    long dirtyFlags;
    // Copying and clearing the flags in one locked step means a setter that runs after this point
    // sets a fresh bit and gets another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    boolean hidden = mHidden;
    Pocobox pocobox = mPocobox;
    PocoboxHowtoResponse response = mResponse;
    // Only hidden or a full refresh touches the super box container; for example, setHidden(true)
    // gives flags 0x1 and visible false.
    boolean superBoxContainerVisible = (dirtyFlags & 0x9L) != 0L ? !hidden : false;
    long pocoboxOrResponseDirty = dirtyFlags & 0xeL;
    String collectableCount;
    boolean lotteryId;
    boolean notLotteryId;
    // 0xe covers pocobox, response and all. The lottery state is recomputed from the current
    // pocobox even when only the response changed, because the extra container depends on both.
    if (pocoboxOrResponseDirty != 0L) {
      if ((dirtyFlags & 0xaL) != 0L) {
        int collectableNum = pocobox != null ? pocobox.getCollectable_num() : 0;
        collectableCount = collectableCountText.getResources().getString(R.string.pocobox_howto_collectable_count_value, Integer.valueOf(collectableNum));
      } else {
        collectableCount = null;
      }
      lotteryId = Pocobox.Kind.isLotteryId(pocobox != null ? pocobox.getKind() : 0);
      notLotteryId = !lotteryId;
      if (pocoboxOrResponseDirty != 0L) {
        // 0x20 marks the non-lottery branch and 0x10 the lottery branch for the steps below.
        if (notLotteryId) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    } else {
      collectableCount = null;
      lotteryId = false;
      notLotteryId = false;
    }
    int superBoxNum;
    int hyperBoxNum;
    boolean hasSuperBox;
    boolean extraContainerVisible;
    int superBoxVisibility;
    String hyperBoxText;
    String superBoxText;
    int hyperBoxVisibility;
    // Runs for the response or a full refresh; a null response means zero super and hyper boxes,
    // so both texts read ×0.
    if ((dirtyFlags & 0xcL) != 0L) {
      if (response != null) {
        superBoxNum = response.getSuper_box_num();
        hyperBoxNum = response.getHyper_box_num();
      } else {
        superBoxNum = 0;
        hyperBoxNum = 0;
      }
      // For example, super_box_num 3 gives the text ×3 and hasSuperBox true.
      superBoxText = String.format("×%d", Integer.valueOf(superBoxNum));
      hasSuperBox = superBoxNum > 0;
      hyperBoxText = String.format("×%d", Integer.valueOf(hyperBoxNum));
      extraContainerVisible = hyperBoxNum > 0;
      if ((dirtyFlags & 0x20L) != 0L) {
        if (hasSuperBox) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        if (hasSuperBox) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        if (extraContainerVisible) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
      superBoxVisibility = hasSuperBox ? View.VISIBLE : View.GONE;
      hyperBoxVisibility = extraContainerVisible ? View.VISIBLE : View.GONE;
    } else {
      superBoxText = null;
      hyperBoxText = null;
      extraContainerVisible = false;
      hasSuperBox = false;
      superBoxVisibility = 0;
      hyperBoxVisibility = 0;
      superBoxNum = 0;
      hyperBoxNum = 0;
    }
    long notLotteryDirty = dirtyFlags & 0x20L;
    // In the non-lottery branch, hasSuperBox is read again from the response, because when only
    // the pocobox changed the block above did not run and hasSuperBox would still be false.
    if (notLotteryDirty != 0L) {
      hasSuperBox = (response != null ? response.getSuper_box_num() : superBoxNum) > 0;
      if (notLotteryDirty != 0L) {
        if (hasSuperBox) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0xcL) != 0L) {
        if (hasSuperBox) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
    }
    // 0x40 means a non-lottery box with no super boxes, so the hyper box count alone decides the
    // extra container.
    if ((dirtyFlags & 0x40L) != 0L) {
      extraContainerVisible = (response != null ? response.getHyper_box_num() : hyperBoxNum) > 0;
      if ((dirtyFlags & 0xcL) != 0L) {
        if (extraContainerVisible) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }
    }
    // extra container: not a lottery box and (super boxes or hyper boxes)
    if ((dirtyFlags & 0x20L) != 0L) {
      if (hasSuperBox) {
        extraContainerVisible = true;
      }
    } else {
      extraContainerVisible = false;
    }
    long extraDirty = 0xeL & dirtyFlags;
    // The extra container is forced hidden for lottery boxes and when nothing relevant is dirty.
    // For example, a non-lottery box with 0 super and 2 hyper boxes sets 0x20 and then 0x40,
    // extraContainerVisible becomes true, and it stays true here.
    if (extraDirty == 0L || !notLotteryId) {
      extraContainerVisible = false;
    }
    // Runs for pocobox-driven views: the list and the collectable icon follow the non-lottery
    // flag, and the lottery icon follows the lottery flag.
    if ((dirtyFlags & 0xaL) != 0L) {
        VisibilityBindings.setVisible(this.recyclerView, notLotteryId);
        TextViewBindingAdapter.setText(this.collectableCountText, collectableCount);
        VisibilityBindings.setVisible(this.collectableIcon, notLotteryId);
        VisibilityBindings.setVisible(this.lotteryIcon, lotteryId);
    }
    if ((0x9L & dirtyFlags) != 0L) {
        // Shown when hidden is false, and changed with a 500 ms duration passed to
        // VisibilityBindings.
        VisibilityBindings.setVisibleAnimated(this.superBoxContainer, superBoxContainerVisible, 500L, false);
    }
    if (extraDirty != 0L) {
        VisibilityBindings.setVisible(this.extraContainer, extraContainerVisible);
    }
    // The count texts are rewritten whenever the response or a full refresh is dirty, even when
    // the numbers are unchanged.
    if ((dirtyFlags & 0xcL) != 0L) {
        this.hyperBoxContainer.setVisibility(superBoxVisibility);
        TextViewBindingAdapter.setText(this.superBoxCountText, superBoxText);
        this.superBoxInfoContainer.setVisibility(hyperBoxVisibility);
        TextViewBindingAdapter.setText(this.hyperBoxCountText, hyperBoxText);
    }
  }
}
