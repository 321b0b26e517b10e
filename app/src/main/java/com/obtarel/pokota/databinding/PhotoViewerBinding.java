/*
 * Holds the photo viewer's close and close-post image buttons, the zoomable PhotoDraweeView and
 * the post text as final fields. The subclass sets each one once from its mapped view array, and
 * it also applies a loading indicator to the photo view.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.relex.photodraweeview.PhotoDraweeView;

public abstract class PhotoViewerBinding extends ViewDataBinding {

  public final ImageView closeButton;
  public final ImageView closePostButton;
  public final PhotoDraweeView photoView;
  public final TextView postText;

  protected PhotoViewerBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView closeButton, ImageView closePostButton, PhotoDraweeView photoView,
      TextView postText) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
    this.closePostButton = closePostButton;
    this.photoView = photoView;
    this.postText = postText;
  }

}
