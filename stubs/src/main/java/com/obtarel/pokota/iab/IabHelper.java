// Stand-in for the in-app billing v3 helper (Google's IabHelper sample in the app's iab package): no store on this
// host, so nothing is ever paid; a purchase flow ends as cancelled by the user and the inventory stays empty.
package com.obtarel.pokota.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public interface OnIabSetupFinishedListener { void onIabSetupFinished(IabResult result); }
    public interface QueryInventoryFinishedListener { void onQueryInventoryFinished(IabResult result, Inventory inv); }
    public interface OnIabPurchaseFinishedListener { void onIabPurchaseFinished(IabResult result, Purchase info); }
    public interface OnConsumeFinishedListener { void onConsumeFinished(Purchase purchase, IabResult result); }

    private final Inventory inventory = new Inventory();
    private boolean setupDone;
    private boolean disposed;

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of.");
        setupDone = true;
        // Setup succeeds at once on the caller's thread, unlike the sample helper, which binds to
        // the billing service and answers only after it connects.
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        checkSetupDone();
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        checkSetupDone();
        listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        checkSetupDone();
        inventory.purchases.remove(purchase);
        listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku"));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // This stub always returns false, whereas the sample helper returns true for its own
        // purchase request code.
        return false;
    }

    public void dispose() {
        setupDone = false;
        disposed = true;
    }

    private void checkSetupDone() {
        if (!setupDone) throw new IllegalStateException("IAB helper is not set up.");
    }
}
