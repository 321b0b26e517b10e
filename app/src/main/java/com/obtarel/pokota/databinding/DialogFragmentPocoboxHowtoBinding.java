/*
 * Exposes the views of the Pocobox how-to dialog that code outside the binding needs, plus three
 * bound variables (pocobox, response, hidden) whose setters a subclass implements. The static
 * inflate methods are the entry point: they inflate dialog_fragment_pocobox_how_to through
 * DataBindingUtil and return the binding, and callers then set the variables to fill the views.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.Pocobox;
import com.obtarel.pokota.net.response.PocoboxHowtoResponse;
import com.obtarel.pokota.widget.CustomCharTextView;
import com.obtarel.pokota.widget.ExtraContainerView;

public abstract class DialogFragmentPocoboxHowtoBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ExtraContainerView commentButton;

  public final LinearLayout countStopContainer;

  public final ImageView pocoboxImage;

  public final CustomCharTextView timerText;

  /**
   * These variables are held for the subclass and change only through the abstract setters below,
   * which also mark the views for rebinding.
   */
  protected Pocobox mPocobox;

  protected PocoboxHowtoResponse mResponse;

  protected boolean mHidden;

  protected DialogFragmentPocoboxHowtoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ExtraContainerView commentButton,
      LinearLayout countStopContainer, ImageView pocoboxImage, CustomCharTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.commentButton = commentButton;
    this.countStopContainer = countStopContainer;
    this.pocoboxImage = pocoboxImage;
    this.timerText = timerText;
  }

  public static DialogFragmentPocoboxHowtoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return DialogFragmentPocoboxHowtoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragmentPocoboxHowtoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast relies on this layout being bound to this class, and attachToRoot has the usual
    // LayoutInflater meaning.
    return (DialogFragmentPocoboxHowtoBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pocobox_how_to, root, attachToRoot, component);
  }

  public abstract void setPocobox(Pocobox pocobox);

  public abstract void setResponse(PocoboxHowtoResponse response);

  public abstract void setHidden(boolean hidden);
}
