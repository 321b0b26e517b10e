/*
 * Writes one string into a TextView nested in two RelativeLayouts and gives the inner layout a
 * background from two color resources. setText sets bit 0x1 and requests a rebind. invalidateAll
 * sets 0x2, which reapplies both the text and the background.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.BackgroundExtensions;

public class TextItemBindingImpl extends TextItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * All three views are found by binding tags: the outer layout at slot 0, the inner one at 1 and
   * the TextView at 2.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final RelativeLayout wrapper;
  private final RelativeLayout background;
  private final TextView textView;

  // other
  private long dirtyFlags = -1;

  public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );

    wrapper = (RelativeLayout) bindings[0];
    wrapper.setTag(null);

    background = (RelativeLayout) bindings[1];
    background.setTag(null);

    textView = (TextView) bindings[2];
    textView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
  public void setText(String text) {
    this.text = text;
    // Calling setText with a new string leaves only 0x1 set. The next pass then rewrites the text
    // and skips the background.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // field declaration
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    String text = this.text;

    // Mask 0x3 covers a text change or a full invalidation. A null string is passed through as is.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.textView, text);
    }
    // The background is applied only on full invalidation, since its arguments are constants and
    // color resources.
    if ((dirtyFlags & 0x2L) != 0L) {
      BackgroundExtensions.applyBackground(background
        , getColorFromResource(background, R.color.super_light_gray)
        , 0
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 4.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , true
        , getColorFromResource(background, R.color.lightGray)
      );
    }
  }

}
