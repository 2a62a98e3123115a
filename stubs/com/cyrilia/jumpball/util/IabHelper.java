/*
 * Stand-in for the in-app billing helper: no store is reached and nothing is ever paid. Setup
 * succeeds, the inventory is empty and every purchase flow fails, unless a test's own call to
 * markPaid(sku) records a paid purchase: it is then in the inventory, a purchase flow for it
 * succeeds with the flow's payload, and consuming it removes it. Listeners are called at once.
 */
package com.cyrilia.jumpball.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class IabHelper {

    static final int BILLING_RESPONSE_RESULT_OK = 0;
    static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

    static final Map<String, Purchase> paid = new HashMap<String, Purchase>();

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    /** Only tests call this: the sku counts as bought and not yet consumed. */
    public static void markPaid(String sku) {
        paid.put(sku, new Purchase(sku, ""));
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                new Inventory(new HashMap<String, Purchase>(paid)));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode,
                                   OnIabPurchaseFinishedListener listener, String extraData) {
        if (!paid.containsKey(sku)) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_USER_CANCELED, "Purchase not paid."), null);
            return;
        }
        Purchase purchase = new Purchase(sku, extraData);
        paid.put(sku, purchase);
        listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), purchase);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        if (paid.remove(purchase.getSku()) == null) {
            listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned."));
            return;
        }
        listener.onConsumeFinished(purchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku()));
    }

    /** No flow here answers through an activity result. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }
}
