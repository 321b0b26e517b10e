/*
 * Holds the views of the coin reward dialog plus a PocoboxCompleteResponse variable that the
 * concrete binding turns into texts and visibilities. Callers inflate through the static methods,
 * then call setResponse. Until then the response is null and the views show the empty-response
 * state.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.net.response.PocoboxCompleteResponse;

public abstract class PocoboxGetCoinBinding extends ViewDataBinding {
    /**
     * Protected so the concrete binding can read it during a pass; setResponse in the concrete
     * binding writes it.
     */
    protected PocoboxCompleteResponse mResponse;
    public final TextView messageText;
    public final RelativeLayout coinContainer;
    public final TextView coinText;
    public final TextView coinCountText;
    public final ImageView holoEffectImage;
    public final ImageView plusImage;
    public final ImageView pocoboxIconImage;
    public final TextView repeatMessageText;
    public final RelativeLayout topContainer;

  protected PocoboxGetCoinBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
    , TextView messageText, RelativeLayout coinContainer, TextView coinText
    , TextView coinCountText, ImageView holoEffectImage, ImageView plusImage
    , ImageView pocoboxIconImage, TextView repeatMessageText,
      RelativeLayout topContainer) {
    super(bindingComponent, root_, localFieldCount);
    this.messageText = messageText;
    this.coinContainer = coinContainer;
    this.coinText = coinText;
    this.coinCountText = coinCountText;
    this.holoEffectImage = holoEffectImage;
    this.plusImage = plusImage;
    this.pocoboxIconImage = pocoboxIconImage;
    this.repeatMessageText = repeatMessageText;
    this.topContainer = topContainer;
  }
    public static PocoboxGetCoinBinding inflate(LayoutInflater inflater, ViewGroup root_, boolean attachToRoot) {
        return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PocoboxGetCoinBinding inflate(LayoutInflater inflater, ViewGroup root_, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (PocoboxGetCoinBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pocobox_get_coin, root_, attachToRoot, bindingComponent);
    }

    /**
     * Implementations store the response and schedule a rebind, so the views change on the next
     * pass rather than immediately.
     */
    public abstract void setResponse(PocoboxCompleteResponse response);
}
