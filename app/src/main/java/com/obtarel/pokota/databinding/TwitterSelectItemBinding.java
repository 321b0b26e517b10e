/*
 * Binds a SelectInfo to a selectable row: the label text comes from a string resource id, and the
 * radio button's checked state and visibility come from the info's flags. setSelectInfo marks bit
 * 0 and requests a rebind. executeBindings refreshes the label and radio when bit 0 or the
 * full-rebind bit 0x2 is set, and applies the ripple background only on a full rebind.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.streaming.TwitterSelectDialogFragment;

public class TwitterSelectItemBinding extends TwitterSelectBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    
    private static final SparseIntArray sparseViewIds = null;
    
    private final ConstraintLayout rootView;
    
    private final TextView label;
    // bit 0: selectInfo, bit 1: full rebind
    private long dirtyFlags = -1L;
    
    /**
     * The label is held privately here rather than in the base class; it is bindings[2], with the
     * radio at index 1 and the root at 0.
     */
    private TwitterSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioButton) bindings[1]
    );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    this.label = (TextView) bindings[2];
    this.label.setTag(null);
    this.radio.setTag(null);
    setRootTag(root);
    invalidateAll();
}
    
    public TwitterSelectItemBinding(DataBindingComponent bindingComponent, View root) {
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
    public void setSelectInfo(TwitterSelectDialogFragment.SelectInfo selectInfo) {
        this.selectInfo = selectInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TwitterSelectDialogFragment.SelectInfo selectInfo = this.selectInfo;
        java.lang.String selectInfoLabel = null;
        boolean selectInfoIsChecked = false;
        boolean selectInfoIsVisible = false;
        int selectInfoGetLabelRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null selectInfo, both flags default to false and the resource id to 0.
                if (selectInfo != null) {
                    selectInfoIsChecked = selectInfo.isChecked();
                    selectInfoIsVisible = selectInfo.isVisible();
                    selectInfoGetLabelRes = selectInfo.getLabelRes();
                }

                // getString throws for id 0, so a pass must only run once an info with a valid
                // label id is set.
                selectInfoLabel = getRoot().getContext().getString(selectInfoGetLabelRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.label, selectInfoLabel);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radio, selectInfoIsChecked);
            // Example: an info with isVisible true and isChecked false yields a visible, unchecked
            // radio next to its label.
            com.obtarel.pokota.util.ViewExtensionsKt.setVisible(this.radio, selectInfoIsVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the full-rebind bit triggers this, so a later setSelectInfo does not reapply
            // the background.
            com.obtarel.pokota.extention.BackgroundAdapter.setBackground(this.rootView, 0, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, true, getColorFromResource(this.rootView, R.color.default_ripple_color));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
