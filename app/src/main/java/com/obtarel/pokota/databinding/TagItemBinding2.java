/*
 * Binds a Tag to a row: the text view shows its display text and the icon is shown only for
 * beginner tags. The tag field is read in executeBindings whenever bit 0 or the full-rebind bit is
 * set. With a null tag the defaults null and false are used, so the text is cleared and the icon
 * hidden.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TagItemBinding2 extends TagBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray sparseViewIds = null;
    
    private final RelativeLayout rootView;
    // bit 0: tag, bit 1: full rebind
    private long dirtyFlags = -1L;
    
    /**
     * bindings[1] is the icon and bindings[2] the text view, matching the three views mapBindings
     * collects with the root at index 0.
     */
    private TagItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]
    );
    this.icon.setTag(null);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    
    public TagItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change made during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tagDisplay_text = null;
        boolean tagIsBeginner = false;
        int tagIsBeginnerIconInt = 0;
        com.obtarel.pokota.entity.Tag tag = this.tag;

        if ((dirtyFlags & 0x3L) != 0) {
                if (tag != null) {
                    tagDisplay_text = tag.getDisplay_text();
                    tagIsBeginner = tag.isBeginner();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(tagIsBeginner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the beginner icon is only shown for beginner tags
                tagIsBeginnerIconInt = ((tagIsBeginner) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a beginner tag gives VISIBLE, while a non-beginner or null tag gives GONE,
            // so the icon takes no space in the row.
            this.icon.setVisibility(tagIsBeginnerIconInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, tagDisplay_text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
