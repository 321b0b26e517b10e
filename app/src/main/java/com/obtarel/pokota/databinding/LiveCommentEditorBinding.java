/*
 * Declares the typed binding for the live comment editor layout. It holds direct references to the
 * layout's editor, background, overlay, tag icon and tag background views, plus a view model that
 * a concrete subclass receives through setViewModel. Callers get an instance from the static
 * inflate methods, which hand this class's layout resource to DataBindingUtil.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.feature.live.LiveCommentEditorViewModel;
import com.obtarel.pokota.widget.TagEditorBackgroundView;

public abstract class LiveCommentEditorBinding extends ViewDataBinding {

    public final EditText commentEditor;
    public final View backgroundView;
    public final ImageView overlayImage;
    public final ImageView tagIcon;
    public final TagEditorBackgroundView tagBackground;

    /**
     * Null until assigned; because it is protected, only subclasses and classes in this package
     * can write it.
     */
    protected LiveCommentEditorViewModel viewModel;

    protected LiveCommentEditorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText commentEditor
        , View backgroundView
        , ImageView overlayImage
        , ImageView tagIcon
        , TagEditorBackgroundView tagBackground
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentEditor = commentEditor;
        this.backgroundView = backgroundView;
        this.overlayImage = overlayImage;
        this.tagIcon = tagIcon;
        this.tagBackground = tagBackground;
    }

    public abstract void setViewModel(LiveCommentEditorViewModel viewModel);


    public static LiveCommentEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component, which is null unless one was
        // registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LiveCommentEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil returns the binding class tied to view_local
        // layout view_live_comment_editor; inflating another layout through this path would throw
        // ClassCastException.
        return (LiveCommentEditorBinding)DataBindingUtil.inflate(inflater, R.layout.view_live_comment_editor, root, attachToRoot, bindingComponent);
    }
}
