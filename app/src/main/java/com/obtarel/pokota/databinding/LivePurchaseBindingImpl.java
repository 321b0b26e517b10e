/*
 * Concrete binding for the live purchase layout. The constructor maps 25 views from the root into
 * an array: sViewsWithIds places views found by id at slots 4 to 24, and slots 0 to 3 hold the
 * root layout, two coin-count TextViews and the screen marker. It then casts these views into the
 * base fields, marks everything dirty and requests a rebind. setCoin and invalidateAll set bits in
 * mDirtyFlags, and executeBindings consumes those bits to write the formatted coin count and, on a
 * full pass, the marker's screen name and title.
 */
package com.obtarel.pokota.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtarel.pokota.R;

public class LivePurchaseBindingImpl extends LivePurchaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the binding array. Slots 0 to 3 do not appear here; the
        // constructor casts them for the root layout, the two coin texts and the marker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 4);
        sViewsWithIds.put(R.id.pager, 5);
        sViewsWithIds.put(R.id.giftContainer, 6);
        sViewsWithIds.put(R.id.sendGiftContainer, 7);
        sViewsWithIds.put(R.id.giftPager, 8);
        sViewsWithIds.put(R.id.giftTabContainer, 9);
        sViewsWithIds.put(R.id.giftTabIndicator, 10);
        sViewsWithIds.put(R.id.giftHistoryContainer, 11);
        sViewsWithIds.put(R.id.pocoKnightGiftContainer, 12);
        sViewsWithIds.put(R.id.giftPurchase, 13);
        sViewsWithIds.put(R.id.myCoinInGift, 14);
        sViewsWithIds.put(R.id.coinIconInGift, 15);
        sViewsWithIds.put(R.id.purchaseContainer, 16);
        sViewsWithIds.put(R.id.closePurchase, 17);
        sViewsWithIds.put(R.id.purchaseList, 18);
        sViewsWithIds.put(R.id.myCoin, 19);
        sViewsWithIds.put(R.id.coinIcon, 20);
        sViewsWithIds.put(R.id.displayLaws, 21);
        sViewsWithIds.put(R.id.levelUp, 22);
        sViewsWithIds.put(R.id.badgeGetView, 23);
        sViewsWithIds.put(R.id.bigProfileContainer, 24);
    }
    // views
    private final RelativeLayout rootLayout;
    /**
     * Shows the formatted coin count. It is held here rather than in the base class, and it is
     * distinct from the base class's myCoin view.
     */
    private final TextView myCoinText;
    private final TextView myCoinTextInGift;
    /**
     * Starts with all bits set, so the binding reports pending until the first pass. Bit 0x2 marks
     * a Coin change and bit 0x4 a full invalidation; executeBindings treats either bit in mask 0x6
     * as needing new coin text.
     */
    private long mDirtyFlags = -1L;

    public LivePurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the mapped view array, one more than the highest slot, 24, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LivePurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obtarel.pokota.widget.BadgeGetView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.support.design.widget.PokotaTabLayout) bindings[10]
            , (com.obtarel.pokota.analysis.karte.KarteViewMarker) bindings[2]
            , (com.obtarel.pokota.widget.LevelUpView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.obtarel.pokota.widget.SwipeControllVerticalViewPager) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.TextureView) bindings[4]
            );
        // The tags on the four views bound by this class are cleared once the mapping step has
        // located them.
        this.karteViewMarker.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myCoinText = (android.widget.TextView) bindings[1];
        this.myCoinText.setTag(null);
        this.myCoinTextInGift = (android.widget.TextView) bindings[3];
        this.myCoinTextInGift.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. executeBindings tests this bit for the screen marker and,
                // through the 0x6 mask, for the coin text, so one pass rewrites everything.
                mDirtyFlags = 0x4L;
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

    @Override
    public void setCoin(com.obtarel.pokota.entity.Coin Coin) {
        this.coin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setCoin that runs during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formattedCoinCount = null;
        int coinGetCount = 0;
        // Read once into a local, so the null check and getCount use the same instance even if
        // setCoin runs meanwhile.
        com.obtarel.pokota.entity.Coin coin = this.coin;

        // Example: after setCoin alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the count
        // is reformatted; since 0x2 & 0x4 is zero, the marker is left alone. After invalidateAll,
        // dirtyFlags is 0x4 and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {



                // read coin.getCount()
                coinGetCount = coin != null ? coin.getCount() : 0;
                // read com.obtarel.pokota.util.Format.formatNumber(coin.getCount())
                formattedCoinCount = com.obtarel.pokota.util.Format.formatNumber(java.lang.Integer.valueOf(coinGetCount));
        }
        // Only a full invalidation writes the constant screen name and title, because they depend
        // on no variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.karteViewMarker.setScreenName("live_purchase");
            this.karteViewMarker.setScreenTitle("\u8996\u8074\u4e2d\u306e\u8ab2\u91d1\u753b\u9762");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both coin texts receive the same string, and the adapter is called only when a Coin
            // change or a full invalidation is pending.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myCoinText, formattedCoinCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.myCoinTextInGift, formattedCoinCount);
        }
    }
    /* flag mapping
        flag 1 (0x2L): coin
        flag 2 (0x4L): null
    flag mapping end*/
}
