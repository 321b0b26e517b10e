/*
 * Fills the coin reward dialog from a PocoboxCompleteResponse: a formatted coin message, the coin
 * count, a description shown only on downgrade, and an optional repeat message. setResponse sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings recomputes every response-derived value when
 * either bit is set, but paints the two fixed shape backgrounds only on 0x2. Higher bits are set
 * on the local copy of the flags during a pass and steer the repeat-message decision.
 */
package com.obtarel.pokota.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;
import com.obtarel.pokota.entity.PocoboxComplete;
import com.obtarel.pokota.extention.BackgroundExtensions;
import com.obtarel.pokota.extention.TextViewExtensionsKt;
import com.obtarel.pokota.net.response.PocoboxCompleteResponse;

public class PocoboxGetCoinBindingImpl extends PocoboxGetCoinBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 11 are found by ID. Slots 0 to 6 are the root and tagged views, including the
        // reward container and description text that only this class keeps.
        sViewsWithIds.put(R.id.topCointainer, 7);
        sViewsWithIds.put(R.id.holoEffect, 8);
        sViewsWithIds.put(R.id.pocoboxIconImage, 9);
        sViewsWithIds.put(R.id.coinContainer, 10);
        sViewsWithIds.put(R.id.plus, 11);
    }
    // views
    private final RelativeLayout rootLayout;
    private final LinearLayout rewardContainer;
    private final TextView descriptionText;

    private long mDirtyFlags = -1L;

    public PocoboxGetCoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PocoboxGetCoinBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: the response is a plain object, so later changes inside it are not
        // observed and need another setResponse or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.messageText.setTag(null);
        this.coinText.setTag(null);
        this.coinCountText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardContainer = (android.widget.LinearLayout) bindings[1];
        this.rewardContainer.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.repeatMessageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone passes both the 0x3 and the 0x2
                // tests and so redoes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * A null response is accepted. The pass then shows zero coins and hides both the description
     * and the repeat message.
     */
    @Override
    public void setResponse(PocoboxCompleteResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when 0x3 is clear. repeatMessageVisibility starts as VISIBLE but is
        // applied only inside a 0x3 block, after it has been decided.
        PocoboxCompleteResponse response = mResponse;
        boolean showRepeatMessage = true;
        String responseRepeatMessage = null;
        int repeatMessageVisibility = View.VISIBLE;
        boolean responseRepeatMessageNotNull = false;
        int responsePocoboxCompleteCoin = 0;
        String coinMessage = null;
        int downgradeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            PocoboxComplete responsePocoboxComplete = null;
            if (response != null) {
                responseRepeatMessage = response.getRepeat_message();
                responsePocoboxComplete = response.getPocobox_complete();
            }
            responseRepeatMessageNotNull = responseRepeatMessage != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (responseRepeatMessageNotNull) {
                        // After construction mDirtyFlags only ever carries 0x1 or 0x2, so 0x80
                        // exists only in this local copy; it records a non-null message for the
                        // emptiness test further down.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            boolean responsePocoboxCompleteDowngrade = false;
            if (responsePocoboxComplete != null) {
                responsePocoboxCompleteCoin = responsePocoboxComplete.getCoin();
                responsePocoboxCompleteDowngrade = responsePocoboxComplete.getDowngrade();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (responsePocoboxCompleteDowngrade) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Formats the string resource with the coin count. With a null response or no
            // PocoboxComplete the count stays 0, so the message is formatted with 0.
            coinMessage = this.coinText.getResources().getString(R.string.pocobox_get_coin_message, responsePocoboxCompleteCoin);
            // The description is removed from layout unless the reward was downgraded.
            downgradeVisibility = responsePocoboxCompleteDowngrade ? View.VISIBLE : View.GONE;
        }
        // The repeat message is only shown when it is present and not empty.
        if ((dirtyFlags & 0x80L) != 0) {
            if ("".equals(responseRepeatMessage)) {
                showRepeatMessage = false;
            }
        } else {
            // Without 0x80 the message is hidden. A null message sets 0x40 above and lands here,
            // while a message such as "Again" sets 0x80, keeps showRepeatMessage true and ends
            // VISIBLE.
            showRepeatMessage = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!responseRepeatMessageNotNull) {
                showRepeatMessage = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showRepeatMessage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (!showRepeatMessage) {
                repeatMessageVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These backgrounds depend on no data, so they are applied only on a full rebind and
            // not on every setResponse.
            BackgroundExtensions.setShapeBackground(this.messageText, getColorFromResource(messageText, R.color.black),
                0,
                0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 20.0f, 0.0f, 0.0f,
                0.0f, 0.0f, true,
                getColorFromResource(messageText, R.color.default_ripple_color));
            // The reward container gets a white shape with its own fixed numbers, the false flag
            // and a zero last color argument.
            BackgroundExtensions.setShapeBackground(this.rewardContainer, getColorFromResource(rewardContainer, R.color.white),
                0,
                0.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.0f, 16.0f, 10.0f,
                0.0f, 0.0f, false,
                0);
        }
        // All response-derived views are written together whenever the response was set or
        // everything was invalidated, so no view keeps a value from a previous response.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.coinText, coinMessage);
            TextViewExtensionsKt.setNumberText(this.coinCountText, responsePocoboxCompleteCoin);
            this.descriptionText.setVisibility(downgradeVisibility);
            // The text is set even when the view will be hidden, so a null message also clears any
            // old text.
            TextViewBindingAdapter.setText(this.repeatMessageText, responseRepeatMessage);
            this.repeatMessageText.setVisibility(repeatMessageVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
