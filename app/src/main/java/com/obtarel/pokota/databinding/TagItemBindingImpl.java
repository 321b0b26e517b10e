/*
 * Writes a tag's text into the row's TextView and gives that view a background built from a color
 * resource. setTag sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, which redoes both
 * the text and the background. A tag change alone only rewrites the text.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.TagData;
import com.obtarel.pokota.extention.BackgroundExtensions;

public class TagItemBindingImpl extends TagItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No ids are needed because both views are located by binding tags. The FrameLayout root sits at
   * slot 0 and the TextView at slot 1, hence 2 slots.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final FrameLayout container;
  private final TextView tagText;

  // other
  private long dirtyFlags = -1;

  public TagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );

    container = (FrameLayout) bindings[0];
    container.setTag(null);

    tagText = (TextView) bindings[1];
    tagText.setTag(null);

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
  public void setTag(TagData tag) {
    this.tag = tag;
    synchronized (this) {
      // For example, calling setTag with a new tag leaves dirtyFlags at 0x1. That matches mask 0x3
      // but not 0x2, so only the text is rewritten.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // field declaration
    long dirtyFlags;
    TagData tag = null;
    String tagTextAndroidTextTagTagText = null;

    synchronized (this) {
      dirtyFlags = this.dirtyFlags;

      this.dirtyFlags = 0;
    }

    tag = this.tag;

    if ((dirtyFlags & 0x3L) != 0L) {
      // A null tag binds null text.
      tagTextAndroidTextTagTagText = (tag != null)
        ? tag.getTagText() : null;
    }

    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.tagText, tagTextAndroidTextTagTagText);
    }
    // The background depends only on constants and a color resource, so it is set only on full
    // invalidation.
    if ((dirtyFlags & 0x2L) != 0L) {
      BackgroundExtensions.applyBackground(tagText
        , getColorFromResource(tagText, R.color.live_tag_item_bg)
        , 0
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , 12.5f
        , 0.0f
        , 0.0f
        , 0.0f
        , 0.0f
        , false
        , 0
      );
    }
  }

}
