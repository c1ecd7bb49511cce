/*
 * Wraps the Play billing library in an API of listeners. startSetup builds the BillingClient and
 * connects it, and the later operations check isReady first, answering SERVICE_DISCONNECTED at
 * once when it is not connected. launchPurchaseFlow keeps the caller's listener until
 * onPurchasesUpdated, or an earlier failure, hands a result to finishPurchase. queryInventory
 * blocks a worker thread on a latch until the purchase and product-details callbacks have filled
 * one Inventory, while queryInventoryAsync and consumeAsync answer through listeners.
 * flagStartAsync and flagEndAsync mark the running operation for debug logging only and block
 * nothing.
 */
package com.intuit.turbotaxuniversal.inappbilling.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * In-app billing of Google Play for the older players and product screens, on the Play billing library: sets up the
 * billing connection, queries the owned purchases and product details, launches purchase flows and consumes
 * purchases. Results come back as IabResult with the billing response code (a cancelled purchase as -1005).
 */
public class IabHelper implements PurchasesUpdatedListener {
    private static final String TAG = "IabHelper";
    /**
     * onPurchasesUpdated reports a cancelled purchase with this code in place of the library's
     * USER_CANCELED.
     */
    public static final int IABHELPER_USER_CANCELLED = -1005;
    private static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    /**
     * Longest wait of queryInventory for its callbacks; after it the inventory is returned as
     * filled so far.
     */
    private static final long QUERY_TIMEOUT_SECONDS = 30;

    private final Context mContext;
    private BillingClient mBillingClient;
    private boolean mDebugLog = false;
    /**
     * Set by flagStartAsync and cleared by flagEndAsync; it is read only to build log messages.
     */
    private boolean mAsyncInProgress = false;
    private String mAsyncOperation = "";
    /**
     * Listener of the purchase in flight; finishPurchase takes it and clears it, so each launch
     * gets at most one result.
     */
    private OnIabPurchaseFinishedListener mPurchaseListener;
    /**
     * Inventory of the last completed query, which queryInventory returns on the main thread; it
     * starts out empty.
     */
    private Inventory mLastInventory = new Inventory();

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    /**
     * The billing library checks the signatures of purchases itself, so the app's public key is not needed here.
     */
    public IabHelper(Context ctx, String base64PublicKey) {
        // The application context is kept, so the helper holds no reference to the activity that
        // created it.
        mContext = ctx.getApplicationContext();
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        logDebug("Starting in-app billing setup.");
        // The helper itself is the purchases listener, so every purchase result of this client
        // arrives in onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(mContext).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (listener != null) {
                    // The listener gets the raw billing response code; setup worked only when that
                    // result isSuccess.
                    listener.onIabSetupFinished(new IabResult(billingResult.getResponseCode(), billingResult.getDebugMessage()));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // No reconnect follows: later calls find isReady false and answer
                // SERVICE_DISCONNECTED until startSetup runs again.
                logDebug("Billing service disconnected.");
            }
        });
    }

    public void dispose() {
        if (mBillingClient != null) {
            mBillingClient.endConnection();
        }
        // Dropping the client makes isReady false, and dropping the listener means a purchase
        // still in flight reports to no one.
        mBillingClient = null;
        mPurchaseListener = null;
    }

    public void flagEndAsync() {
        logDebug("Ending async operation: " + mAsyncOperation);
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    private void flagStartAsync(String operation) {
        // An overlapping start only logs: the new name replaces the old one, and the first
        // flagEndAsync clears both.
        if (mAsyncInProgress) {
            logDebug("Starting " + operation + " while " + mAsyncOperation + " is in progress.");
        }
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    /**
     * The billing library delivers purchases to onPurchasesUpdated, not through activity results, so no activity
     * result is this helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * The purchase data an activity result carries, or null.
     */
    public String getPurchaseInfo(Intent data) {
        return data == null ? null : data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
    }

    public void launchPurchaseFlow(final Activity activity, String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener, final String extraData) {
        flagStartAsync("launchPurchaseFlow");
        if (!isReady()) {
            flagEndAsync();
            // The listener is called before this method returns; a null listener would throw here.
            listener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                    "Billing service is not connected"), null);
            return;
        }
        // Stored before the product lookup, so that any failure inside the callback reaches the
        // listener through finishPurchase.
        mPurchaseListener = listener;
        // A flow needs the product's SkuDetails, so the product is looked up first as an in-app
        // product.
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(sku))
                .setType(BillingClient.SkuType.INAPP).build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || skuDetailsList == null || skuDetailsList.isEmpty()) {
                // An OK answer without details means Play does not know the product and is
                // reported as ITEM_UNAVAILABLE, while any other code passes through unchanged; for
                // example, an unknown sku "x" gives ITEM_UNAVAILABLE with "Product x is not
                // available".
                finishPurchase(new IabResult(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        ? BillingClient.BillingResponseCode.ITEM_UNAVAILABLE : billingResult.getResponseCode(),
                        "Product " + sku + " is not available"), null);
                return;
            }
            BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList.get(0));
            if (extraData != null) {
                // extraData goes to Play as the account id of the flow and is left out when it is
                // null.
                flowParams.setObfuscatedAccountId(extraData);
            }
            BillingResult launchResult = mBillingClient.launchBillingFlow(activity, flowParams.build());
            // On OK the purchase screen is shown and the result comes later through
            // onPurchasesUpdated, so only a failed launch finishes here.
            if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                finishPurchase(new IabResult(launchResult.getResponseCode(), launchResult.getDebugMessage()), null);
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            // Each purchase goes to finishPurchase, but the first call clears the listener, so
            // only the first purchase of a list reaches the caller.
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                try {
                    finishPurchase(new IabResult(code, billingResult.getDebugMessage()),
                            new Purchase(purchase.getOriginalJson(), purchase.getSignature()));
                } catch (JSONException e) {
                    // Purchase JSON that does not parse is reported as ERROR with no purchase.
                    finishPurchase(new IabResult(BillingClient.BillingResponseCode.ERROR, "Bad purchase data"), null);
                }
            }
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            finishPurchase(new IabResult(IABHELPER_USER_CANCELLED, "User canceled."), null);
        } else {
            finishPurchase(new IabResult(code, billingResult.getDebugMessage()), null);
        }
    }

    private void finishPurchase(IabResult result, Purchase purchase) {
        // The listener is read and cleared before it is called, so a listener that starts a new
        // purchase keeps its new listener.
        OnIabPurchaseFinishedListener listener = mPurchaseListener;
        mPurchaseListener = null;
        flagEndAsync();
        if (listener != null) {
            listener.onIabPurchaseFinished(result, purchase);
        }
    }

    /**
     * Queries the owned purchases and, when asked, the details of the given products, waiting for the answers. On the
     * main thread, where the billing library answers, it cannot wait and returns what the last query found.
     */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreSkus) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            logDebug("queryInventory on the main thread: the last inventory is returned.");
            return mLastInventory;
        }
        final Inventory inventory = new Inventory();
        // When not connected the result is an empty inventory, which does not replace the last
        // one.
        if (!isReady()) {
            return inventory;
        }
        // For example, querySkuDetails true with moreSkus ["a"] waits for two callbacks, and an
        // empty or null list waits only for the purchases.
        final boolean withDetails = querySkuDetails && moreSkus != null && !moreSkus.isEmpty();
        final CountDownLatch latch = new CountDownLatch(withDetails ? 2 : 1);
        queryPurchasesInto(inventory, latch);
        if (withDetails) {
            querySkuDetailsInto(inventory, moreSkus, latch);
        }
        try {
            // The result of await is ignored: after 30 seconds the inventory holds whatever has
            // arrived, and a late callback can still add to it after the return.
            latch.await(QUERY_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the inventory is returned with whatever has
            // arrived.
            Thread.currentThread().interrupt();
        }
        // Stored even when partial, so that a later call on the main thread sees it.
        mLastInventory = inventory;
        return inventory;
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        flagStartAsync("refresh inventory");
        if (!isReady()) {
            flagEndAsync();
            listener.onQueryInventoryFinished(new IabResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                    "Billing service is not connected"), null);
            return;
        }
        // Only the owned purchases are queried here; no product details are fetched.
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            Inventory inventory = new Inventory();
            addPurchases(inventory, purchases);
            // The last inventory is replaced before the listener runs, and on a failed code the
            // listener still gets an Inventory, empty when no purchases came.
            mLastInventory = inventory;
            flagEndAsync();
            listener.onQueryInventoryFinished(new IabResult(billingResult.getResponseCode(), billingResult.getDebugMessage()), inventory);
        });
    }

    public void consumeAsync(final List<Purchase> purchases, final OnConsumeMultiFinishedListener listener) {
        flagStartAsync("consume");
        // Synchronized because the consume callbacks append to it; results come in the order the
        // callbacks run, which need not match the order of the purchases.
        final List<IabResult> results = Collections.synchronizedList(new ArrayList<>());
        if (!isReady()) {
            flagEndAsync();
            // When not connected there is one SERVICE_DISCONNECTED result per purchase, in the
            // purchases' order.
            for (int i = 0; i < purchases.size(); i++) {
                results.add(new IabResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected"));
            }
            listener.onConsumeMultiFinished(purchases, results);
            return;
        }
        // An array, so the lambdas can decrement a shared count; it is also the lock. The callback
        // that brings it to 0 ends the operation and calls the listener once. An empty list starts
        // no consume, so the listener is never called and the operation stays flagged.
        final int[] remaining = {purchases.size()};
        for (Purchase purchase : purchases) {
            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getToken()).build();
            mBillingClient.consumeAsync(params, (billingResult, token) -> {
                results.add(new IabResult(billingResult.getResponseCode(), billingResult.getDebugMessage()));
                synchronized (remaining) {
                    remaining[0]--;
                    if (remaining[0] > 0) {
                        return;
                    }
                }
                flagEndAsync();
                listener.onConsumeMultiFinished(purchases, results);
            });
        }
    }

    /**
     * The details of the given products as Play's JSON, one entry a product it knows.
     */
    public ArrayList<String> querySkuPricing(List<String> skus) {
        ArrayList<String> prices = new ArrayList<>();
        // On the main thread the last inventory is used, which may lack these products, and when
        // not ready the list comes back empty. For example, with skus ["a", "b"] of which Play
        // knows only "a", the list has one entry.
        Inventory inventory = queryInventory(true, skus);
        for (String sku : skus) {
            SkuDetails details = inventory.getSkuDetails(sku);
            if (details != null) {
                prices.add(details.getJson());
            }
        }
        return prices;
    }

    private void queryPurchasesInto(final Inventory inventory, final CountDownLatch latch) {
        // Counts down whatever the result code, so a failed query still releases the wait.
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, purchases) -> {
            addPurchases(inventory, purchases);
            latch.countDown();
        });
    }

    private void querySkuDetailsInto(final Inventory inventory, List<String> skus, final CountDownLatch latch) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(new ArrayList<>(skus))
                .setType(BillingClient.SkuType.INAPP).build();
        // A failed query or an entry that does not parse only leaves products out; the latch is
        // counted down in every case.
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (skuDetailsList != null) {
                for (com.android.billingclient.api.SkuDetails details : skuDetailsList) {
                    try {
                        inventory.addSkuDetails(new SkuDetails(details.getOriginalJson()));
                    } catch (JSONException e) {
                        logDebug("Bad product details: " + details.getOriginalJson());
                    }
                }
            }
            latch.countDown();
        });
    }

    /**
     * A null list adds nothing, entries that do not parse are logged and skipped, and a second
     * purchase of the same product replaces the first.
     */
    private void addPurchases(Inventory inventory, List<com.android.billingclient.api.Purchase> purchases) {
        if (purchases == null) {
            return;
        }
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            try {
                inventory.addPurchase(new Purchase(purchase.getOriginalJson(), purchase.getSignature()));
            } catch (JSONException e) {
                logDebug("Bad purchase data: " + purchase.getOriginalJson());
            }
        }
    }

    private boolean isReady() {
        // True only after startSetup has run and the connection is up.
        return mBillingClient != null && mBillingClient.isReady();
    }

    private void logDebug(String msg) {
        if (mDebugLog) {
            Log.d(TAG, msg);
        }
    }
}
