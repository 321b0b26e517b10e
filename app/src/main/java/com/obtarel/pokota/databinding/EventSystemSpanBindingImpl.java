/*
 * Binds an EventListItem to a system-span row whose title and icon views are held by
 * EventHeaderBinding. The item's system span text goes into title, and the listener-stamp flag
 * decides whether icon is shown. It uses the same dirty-bit scheme as the event row binding:
 * setItem sets 0x1, invalidateAll sets 0x2, and executeBindings consumes both under the lock
 * before touching views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.obtarel.pokota.extention.EventListItemBindingAdapters;
import com.obtarel.pokota.stream.firebase.entity.EventListItem;

public class EventSystemSpanBindingImpl extends EventHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is looked up by resource id, so all three slots come from binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public EventSystemSpanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root layout, slot 1 the title and slot 2 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EventSystemSpanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.title.setTag(null);
    this.icon.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, which is enough because 0x2 alone makes executeBindings
        // rewrite every bound view.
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
  public void setItem(EventListItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setItem during this pass schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence titleItemSystemSpan = null;
    EventListItem item = mItem;

    boolean itemListenerStampVisible = false;
    int iconVisibility = 0;

    // Nothing runs unless bit 0x1 or 0x2 is set. With a null item, title is set to null and icon
    // becomes GONE, since the stamp flag stays false.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.listenerStampVisible
          itemListenerStampVisible = item.isListenerStampVisible();
          // read item.systemSpan
          titleItemSystemSpan = item.getSystemSpan();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemListenerStampVisible) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // read item.listenerStampVisible ? View.VISIBLE : View.GONE
        iconVisibility = (itemListenerStampVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleItemSystemSpan);
      this.icon.setVisibility(iconVisibility);
      // bindItem receives the same item, possibly null, after icon's visibility has been applied.
      EventListItemBindingAdapters.bindItem(this.icon, item);
    }
  }
}
