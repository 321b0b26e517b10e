/*
 * Binds a radio item's label, enabled state and checked state to a layout holding a TextView and a
 * RadioButton. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and updates only the views
 * whose inputs changed. The constructor's invalidateAll marks everything, so the first pass writes
 * every view.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class RadioItemBinding extends RadioItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout constraintLayout;
    /**
     * Starts at -1, with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 8.
     */
    private long dirtyFlags = -1;
    private final TextView labelView;

    public RadioItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 3 views from the root. The private constructor relies on their
        // order in the array: 0 is the layout, 1 the label and 2 the radio button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[2]);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read, since the views are now held in fields.
        this.constraintLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full refresh and is part of every mask tested in executeBindings (9, 10
            // and 13), so all views get rewritten.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 1 drives the colors and enabled state, and through mask 13 also the checked
            // state.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setText(String label) {
        this.label = label;
        synchronized (this) {
            // Bit 2 only causes the label text to be rewritten.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int labelViewTextColorVisibC;
        int colorStateListColorVisibC;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass marks a
            // fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.enabled;
        String label = this.label;
        boolean checked = this.checked;
        if ((13 & dirtyFlags) != 0) {
            if ((9 & dirtyFlags) != 0) {
                if (enabled) {
                    dirtyFlags |= 32 | 128;
                } else {
                    dirtyFlags |= 16 | 64;
                }
            }
            if ((13 & dirtyFlags) != 0) {
                if (enabled) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        }
        // An enabled item uses black for both the label text and the radio tint; a disabled item
        // uses light gray.
        if ((9 & dirtyFlags) != 0) {
            if (enabled) {
                labelViewTextColorVisibC = getColorFromResource(this.labelView, R.color.black);
            } else {
                labelViewTextColorVisibC = getColorFromResource(this.labelView, R.color.lightGray);
            }
            if (enabled) {
                colorStateListColorVisibC = getColorFromResource(this.radioButton, R.color.black);
            } else {
                colorStateListColorVisibC = getColorFromResource(this.radioButton, R.color.lightGray);
            }
        } else {
            // Zero placeholders; the colors are only applied under the same mask 9 below.
            colorStateListColorVisibC = 0;
            labelViewTextColorVisibC = 0;
        }
        boolean check = false;
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
        // A disabled item always shows unchecked. For example, setChecked(true) while enabled is
        // false gives flags 4, mask 13 matches, check stays false and the button is cleared.
        // Enabling the item later re-applies the stored checked value.
        if ((dirtyFlags & 13) != 0 && enabled) {
            check = checked;
        }
        if ((9 & dirtyFlags) != 0) {
            this.labelView.setTextColor(labelViewTextColorVisibC);
            this.radioButton.setEnabled(enabled);
            // setButtonTintList exists only from API 21, so older devices keep the default tint.
            if (getBuildSdkInt() >= 21) {
                this.radioButton.setButtonTintList(Converters.convertColorToColorStateList(colorStateListColorVisibC));
            }
        }
        if ((13 & dirtyFlags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, check);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With a local field count of 0, no observable fields are tracked, so this never triggers
        // a rebind.
        return false;
    }
}
