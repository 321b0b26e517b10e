/*
 * Binds a scrollable comment layout whose one text view shows the value of a LiveData string.
 * setText registers the LiveData as observed field 0 and sets dirty bit 0x1. Later value changes
 * reach onFieldChange, which sets the same bit, and executeBindings then reads the value and
 * writes it to the text view. Bit 0x2 comes from invalidateAll, so either a new source or a full
 * invalidation leads to a redraw.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.BR;
import com.obtarel.pokota.R;

public class StreamingOtherMenuCommentBinding extends StreamingOtherMenuDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the container is mapped by id here. Slots 0 and 1 of the bindings array hold the
        // root scroll view and the comment text.
        sViewsWithIds.put(R.id.commentContainer, 2);
    }
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final TextView commentText;

    public StreamingOtherMenuCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StreamingOtherMenuCommentBinding(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
        );
        this.commentText = (android.widget.TextView) bindings[1];
        this.commentText.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setText(@Nullable android.arch.lifecycle.LiveData<java.lang.String> text) {
        // Registering under local id 0 routes later updates of this LiveData to case 0 of
        // onFieldChange.
        updateLiveDataRegistration(0, text);
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(LiveData<java.lang.String> text, int fieldId) {
        switch (fieldId) {
            // A change to the LiveData's value arrives as BR._all. Returning true tells the base
            // class that a rebind is needed.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> text = this.text;
        java.lang.String text1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // For example, with no LiveData set, or with one holding null, text1 stays null and
            // the view shows 00:00:00.
            if (text != null) {
                // read text.getValue()
                text1 = text.getValue();
            }


            // read (text.getValue()) ?? ("00:00:00")
            text1 = ((text1) != null) ? (text1) : ("00:00:00");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask, so the text view is only rewritten when a flag was set.
            TextViewBindingAdapter.setText(this.commentText, text1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
