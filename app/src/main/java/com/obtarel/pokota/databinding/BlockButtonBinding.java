/*
 * Binds a block/unblock control: a title view styled as a button and a message label whose text,
 * colors and background switch on a visible flag, with the label message formatted around a title
 * string. The setters store their value, set a dirty bit and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views they affect. Bit 0x1 marks
 * visible, 0x2 marks title and 0x4 marks a full refresh, so a title-only change rewrites the label
 * text but leaves every color and background as it was.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class BlockButtonBinding extends TitleBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mContainer;
    private final TextView mLabel;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with the
     * full-refresh bit; it is read and written only under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public BlockButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three views into slots 0 to 2, which the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlockButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title view, handed to the base class; zero observed fields is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped; slot 0 is the container and slot 1 the
        // label.
        this.titleView.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mLabel = (TextView) bindings[1];
        this.mLabel.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the initial state without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone falls inside both the 0x5 and 0x7
                // masks and so already makes every view update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setVisible(Boolean visible) {
        // The field lives in the base class; bit 0x1 makes the next pass redo both colors, the
        // caption, the background and the label text.
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the property with this numeric id changed,
        // before the rebind is requested.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // Bit 0x2 limits the next pass to the label text, since the title feeds only the formatted
        // messages.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String titleViewButtonCaption = null;
        String blockedLabelMessage = null;
        String confirmLabelMessage = null;
        int titleViewButtonTextColorInt = 0;
        Drawable titleViewButtonStyleButtonBackgroundDrawable = null;
        int labelTextColorInt = 0;
        boolean visibleGetValue = false;
        String labelMessage = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        String title = mTitle;

        if ((dirtyFlags & 0x7L) != 0) {
                    // A null visible unboxes to false, so the pink look with the block caption is
                    // what shows by default.
                    visibleGetValue = ViewDataBinding.safeUnbox(visible);


                if ((dirtyFlags & 0x5L) != 0) {
                    if(visibleGetValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // selects which of the two label texts is formatted below
                if ((dirtyFlags & 0x7L) != 0) {
                    if(visibleGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if(visibleGetValue) {
                            // Example: visible true gives the black-border drawable, black button
                            // text, the unblock caption and a black label; false gives the pink
                            // versions and the block caption.
                            titleViewButtonStyleButtonBackgroundDrawable = getDrawableFromResource(titleView, R.drawable.rectangle_corner20_black_border);
                            titleViewButtonTextColorInt = getColorFromResource(titleView, R.color.black);
                            titleViewButtonCaption = titleView.getResources().getString(R.string.unblock);
                            labelTextColorInt = getColorFromResource(mLabel, R.color.black);
                    } else {
                            titleViewButtonStyleButtonBackgroundDrawable = getDrawableFromResource(titleView, R.drawable.rectangle_corner20_pink_border);
                            titleViewButtonTextColorInt = getColorFromResource(titleView, R.color.pink);
                            titleViewButtonCaption = titleView.getResources().getString(R.string.block);
                            labelTextColorInt = getColorFromResource(mLabel, R.color.pink);
                    }
                }
        }

        if ((dirtyFlags & 0x1800L) != 0) {
                if((dirtyFlags & 0x1000L) != 0) {
                        // Only the message picked by bit 0x1000 or 0x800 is looked up and
                        // formatted, so each pass does one resource read and one format.
                        blockedLabelMessage = String.format(mLabel.getResources().getString(R.string.report_is_blocked), title);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                        confirmLabelMessage = String.format(mLabel.getResources().getString(R.string.report_confirm_block), title);
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                if(visibleGetValue) {
                        // Trace: after setTitle alone, dirtyFlags is 0x2, so visibleGetValue is
                        // re-read from mVisible, one message is rebuilt with the new title, and
                        // only the label text is set below.
                        labelMessage = blockedLabelMessage;
                }
                else {
                        labelMessage = confirmLabelMessage;
                }
        }
        // Colors, caption and background are written only when visible changed or a full refresh
        // is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.titleView, titleViewButtonStyleButtonBackgroundDrawable);
            TextViewBindingAdapter.setText(this.titleView, titleViewButtonCaption);
            this.titleView.setTextColor(titleViewButtonTextColorInt);
            this.mLabel.setTextColor(labelTextColorInt);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mLabel, labelMessage);
        }
    }

}
