/*
 * Binds an EventListItem to an event row. The constructor maps the layout's views into a nine-slot
 * array, hands the typed ones to the base class and schedules a first binding. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and, if either is set, reads the item once and pushes text,
 * drawables, a background and visibilities to the views. Bit 0x1 marks a new item and 0x2 a full
 * invalidation, and either one refreshes every bound view.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.extention.EventListItemBindingAdapters;
import com.obtarel.pokota.stream.firebase.entity.EventListItem;

public class EventListItemBindingImpl extends EventListItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views found by resource id rather than by binding tag, each with its slot in the bindings
   * array. Neither the leading icon container nor the badge is written to by executeBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leadingIconContainer, 7);
    sViewsWithIds.put(R.id.badge, 8);
  }
  /**
   * Starts with all bits set, so hasPendingBindings reports true until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;
  private final LinearLayout commentContainer;

  public EventListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and fills a nine-element array. Slots 0 to 6 come from the
    // layout's binding tags, and slots 7 and 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private EventListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (com.obtarel.pokota.widget.BadgeView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    // The binding tags are no longer needed once the views are mapped, so each tagged view has its
    // tag cleared. setRootTag then attaches this binding to the root view.
    this.nameText.setTag(null);
    this.userIcon.setTag(null);
    this.subtitle.setTag(null);
    this.stampIcon.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.commentContainer = (android.widget.LinearLayout) bindings[1];
    this.commentContainer.setTag(null);
    this.repeatIcon.setTag(null);
    setRootTag(root);
    // Makes the first pass write to every bound view, using a null item if setItem has not been
    // called yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so it replaces any pending 0x1. That loses nothing,
        // because 0x2 alone makes executeBindings refresh every view.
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
    // Only the dirty bit is set under the lock. executeBindings reads mItem after it has taken the
    // bits.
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
      // The bits are copied and reset together under the lock. A setItem that arrives during the
      // pass therefore sets a fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CharSequence userName = null;
    com.obtarel.pokota.stream.firebase.entity.FIRUser item_User = null;
    android.graphics.drawable.Drawable userIconK = null;
    int userIconKUserIconVi = 0;
    EventListItem item = mItem;
    android.graphics.drawable.Drawable commentBackgroundE = null;
    android.graphics.drawable.Drawable repeatIconH = null;
    int visibility = 0;
    android.text.SpannableStringBuilder userText = null;
    int repeatIconVi = 0;

    boolean itemListenerStampVisible = false;
    boolean itemHasRepeatViewingIcon = false;
    boolean itemHasUserIcon = false;
    int repeatIconR = 0;
    int itemUserIcon = 0;
    int commentBackgroundEffect = 0;

    // Mask 0x3 tests both bits. If neither is set, for example on a second rebind with no change
    // in between, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item every local keeps its default: null texts, resource ids of 0 and false
        // flags.
        if (item != null) {
          // read item.user
          item_User = item.getUser();
          // read item.indentedUserText()
          userText = item.indentedUserText();
          // read item.userIcon()
          itemUserIcon = item.userIcon();
          // read item.commentBackgroundEffect
          commentBackgroundEffect = item.getCommentBackgroundEffect();
          // read item.listenerStampVisible
          itemListenerStampVisible = item.isListenerStampVisible();
          // read item.hasRepeatViewingIcon
          itemHasRepeatViewingIcon = item.hasRepeatViewingIcon();
          // read item.hasUserIcon
          itemHasUserIcon = item.hasUserIcon();
          // read item.repeatViewingIcon()
          repeatIconR = item.repeatViewingIcon();
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemListenerStampVisible) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemHasRepeatViewingIcon) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (itemHasUserIcon) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // read item.user.name
        userName = (item_User != null) ? item_User.getName() : null;
        // drawable for item.userIcon()
        userIconK = android.support.v4.content.ContextCompat.getDrawable(this.getRoot().getContext(), itemUserIcon);
        // drawable for item.commentBackgroundEffect
        commentBackgroundE = android.support.v4.content.ContextCompat.getDrawable(this.getRoot().getContext(), commentBackgroundEffect);
        // read item.listenerStampVisible ? View.VISIBLE : View.GONE
        visibility = (itemListenerStampVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read item.hasRepeatViewingIcon ? View.VISIBLE : View.GONE
        repeatIconVi = (itemHasRepeatViewingIcon) ? android.view.View.VISIBLE : android.view.View.GONE;
        // read item.hasUserIcon ? View.VISIBLE : View.GONE
        userIconKUserIconVi = (itemHasUserIcon) ? android.view.View.VISIBLE : android.view.View.GONE;
        // drawable for item.repeatViewingIcon()
        repeatIconH = android.support.v4.content.ContextCompat.getDrawable(this.getRoot().getContext(), repeatIconR);
    }
    // Each flag becomes VISIBLE or GONE, so a hidden icon takes no space. For example, an item
    // whose hasRepeatViewingIcon is false leaves repeatIcon GONE even though its drawable is still
    // set.
    if ((dirtyFlags & 0x3L) != 0) {
      // nameText shows item.indentedUserText() and subtitle shows the user's name. Both are set to
      // null when the item, or for subtitle the item's user, is null.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userText);
      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userIcon, userIconK);
      this.userIcon.setVisibility(userIconKUserIconVi);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, userName);
      // stampIcon receives its visibility first, then EventListItemBindingAdapters.bindItem is
      // called with the whole item, which may be null.
      this.stampIcon.setVisibility(visibility);
      EventListItemBindingAdapters.bindItem(this.stampIcon, item);
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.commentContainer, commentBackgroundE);
      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.repeatIcon, repeatIconH);
      this.repeatIcon.setVisibility(repeatIconVi);
    }
  }
}
