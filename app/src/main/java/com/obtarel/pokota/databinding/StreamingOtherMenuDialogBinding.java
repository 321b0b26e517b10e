/*
 * Declares the binding type for the dialog_fragment_streaming_other_menu layout. It holds the
 * commentContainer view and a bindable LiveData<String> text, and its inflate helpers build the
 * layout through DataBindingUtil and cast the result to this type.
 */
package com.obtarel.pokota.databinding;

import android.arch.lifecycle.LiveData;
import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;

public abstract class StreamingOtherMenuDialogBinding extends ViewDataBinding {

    /**
     * Written through setText, which subclasses implement.
     */
    @Bindable
    protected LiveData<String> text;
    @NonNull
    public final LinearLayout commentContainer;

    protected StreamingOtherMenuDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout commentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentContainer = commentContainer;
    }

    public abstract void setText(@Nullable LiveData<String> text);

    @NonNull
    public static StreamingOtherMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StreamingOtherMenuDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @NonNull DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the layout's binding is not this type.
        return (StreamingOtherMenuDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_streaming_other_menu, root, attachToParent, bindingComponent);
    }
}
