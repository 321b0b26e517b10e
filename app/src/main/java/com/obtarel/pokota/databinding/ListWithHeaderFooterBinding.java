/*
 * Gives callers typed access to a list screen's footer, header, RecyclerView and OK button. The
 * subclass fills these final fields from its mapped view array, and nothing here sets the
 * RecyclerView's adapter or content.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class ListWithHeaderFooterBinding extends ViewDataBinding {

  public final RelativeLayout footer;
  public final LinearLayout header;
  public final RecyclerView listView;
  public final RelativeLayout okButton;

  protected ListWithHeaderFooterBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RelativeLayout footer, LinearLayout header, RecyclerView listView,
      RelativeLayout okButton) {
    super(bindingComponent, root, localFieldCount);
    this.footer = footer;
    this.header = header;
    this.listView = listView;
    this.okButton = okButton;
  }

}
