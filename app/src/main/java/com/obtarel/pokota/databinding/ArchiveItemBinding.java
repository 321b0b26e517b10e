/*
 * Holds the views of an archive list item (a like count text, a thumbnail image and a date text)
 * together with the Archive value they show. The view fields are fixed once in the constructor,
 * while setArchive and the binding logic are left abstract for a concrete subclass.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.obtarel.pokota.entity.Archive;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ArchiveItemBinding extends ViewDataBinding
{

    public final TextView likeCountView;

    public final SimpleDraweeView thumbnailView;

    public final TextView dateView;

    protected Archive archive;

    protected ArchiveItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView likeCountView
        , SimpleDraweeView thumbnailView
        , TextView dateView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.likeCountView = likeCountView;
        this.thumbnailView = thumbnailView;
        this.dateView = dateView;
    }
    public abstract void setArchive(Archive archive);
}
