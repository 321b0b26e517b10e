/*
 * Abstract holder for an event list row's views plus the EventListItem last passed to setItem.
 * Each view reference is fixed once at construction. A subclass supplies the views from the
 * inflated layout and implements setItem.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.obtarel.pokota.stream.firebase.entity.EventListItem;

public abstract class EventListItemBinding extends ViewDataBinding {
  public final android.widget.TextView nameText;
  public final android.widget.ImageView userIcon;
  public final com.obtarel.pokota.widget.BadgeView badge;
  public final android.widget.TextView subtitle;
  public final android.widget.LinearLayout leadingIconContainer;
  public final android.widget.ImageView stampIcon;
  public final android.widget.ImageView repeatIcon;
  /**
   * Holds the row's current item and stays null until setItem is called.
   */
  protected EventListItem mItem;

  /**
   * EventListItemBindingImpl stores the item, marks it dirty and requests a rebind. The views
   * change only when the bindings execute, not during this call.
   */
  public abstract void setItem(EventListItem Item);

  protected EventListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView nameText
      , android.widget.ImageView userIcon
      , com.obtarel.pokota.widget.BadgeView badge
      , android.widget.TextView subtitle
      , android.widget.LinearLayout leadingIconContainer
      , android.widget.ImageView stampIcon
      , android.widget.ImageView repeatIcon
      ) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.userIcon = userIcon;
    this.badge = badge;
    this.subtitle = subtitle;
    this.leadingIconContainer = leadingIconContainer;
    this.stampIcon = stampIcon;
    this.repeatIcon = repeatIcon;
  }
}
