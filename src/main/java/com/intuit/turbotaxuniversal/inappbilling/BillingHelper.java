/*
 * Wraps an IabHelper to price, buy and consume in-app billing products for a shopping cart that
 * arrives as JSON. The constructor starts billing setup and, once setup succeeds, caches Play
 * prices for a fixed default SKU list. handleUpdateCartModel parses and stores the cart, requeries
 * prices and owned purchases for its items, then writes prices and a total back. buy then folds
 * that stored cart into one combined SKU and launches the purchase flow, so the cart must be set
 * first. Price maps, owned purchases and the free-product list are shared fields that the query
 * methods fill and callers read through getters.
 */
package com.intuit.turbotaxuniversal.inappbilling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.utils.AuthUtil;
import com.intuit.turbotaxuniversal.appshell.utils.Configuration;
import com.intuit.turbotaxuniversal.appshell.utils.LogUtil;
import com.intuit.turbotaxuniversal.inappbilling.model.Cart;
import com.intuit.turbotaxuniversal.inappbilling.model.IABStatus;
import com.intuit.turbotaxuniversal.inappbilling.model.PurchasedItemsInfo;
import com.intuit.turbotaxuniversal.inappbilling.model.ShoppingCartItem;
import com.intuit.turbotaxuniversal.inappbilling.util.IabHelper;
import com.intuit.turbotaxuniversal.inappbilling.util.IabResult;
import com.intuit.turbotaxuniversal.inappbilling.util.Inventory;
import com.intuit.turbotaxuniversal.inappbilling.model.ProductID;
import com.intuit.turbotaxuniversal.inappbilling.util.Purchase;
import com.intuit.turbotaxuniversal.inappbilling.util.PurchaseUtil;
import com.intuit.turbotaxuniversal.inappbilling.util.SkuDetails;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.acra.ACRA;

public class BillingHelper {
    static final String TAG = "IAB";
    /**
     * Upper bound on the state count written into a combined SKU; for example, five state items
     * still produce "_state3".
     */
    private static final int maxStateSupport = 3;
    /**
     * Product id that, with benefit type FED, is treated as free: it is recorded in
     * freeProductCache and is not reported as unknown when Play has no price for it.
     */
    private static final String kFree = "512";
    static final String ADLIFE = "ADLIFE";
    public static final int requestCode = 10001;
    /**
     * Cart from the last handleUpdateCartModel call; handlePurchase reads its items directly, so
     * it must be set before buying.
     */
    Cart shoppingCart;
    IabHelper inAppBillingHelper;
    String ITEM_SKU;
    String itemDisplayName;
    ArrayList<String> recipts;
    Context ctx;
    /**
     * Keys are upper-cased SKU strings and values are prices rounded to two places, as strings;
     * defaultSkuWithPrices holds the same prices under the SKU as it was queried.
     */
    HashMap<String, String> skuWithPrices;
    HashMap<String, String> defaultSkuWithPrices;
    /**
     * Owned purchases from the latest query run with getOwnedSKU true; each getPricesForSKU call
     * replaces the list with a new empty one.
     */
    ArrayList<Purchase> alreadyPurchasedItems;
    ArrayList<String> freeProductCache;

    public BillingHelper(Context ctx) {
        this.ctx = ctx;
        inAppBillingHelper = new IabHelper(ctx, Configuration.getIAPKEY());
        recipts = new ArrayList();
        skuWithPrices = new HashMap();
        defaultSkuWithPrices = new HashMap();
        alreadyPurchasedItems = new ArrayList<>();
        // Setup is asynchronous; on success it preloads default SKU prices without collecting
        // owned purchases.
        inAppBillingHelper.startSetup(new  IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (result.isFailure()) {
                    LogUtil.e(BillingHelper.TAG, result.getMessage().toString());
                } else if (result.isSuccess()) {
                    getPricesFromGooglePlay(getDefaultSKU(), false);
                }
}
        });

        if (!Configuration.isProductionConfiguration()) {
            inAppBillingHelper.enableDebugLogging(true);
        }
    }

    /**
     * Returns the priced cart model as JSON, or "" when parsing yields null; status is marked
     * success and gains order info when owned purchases were found, and updateCartPrice may
     * already have set unknown items on it.
     */
    public String handleUpdateCartModel(String jsonStr, IABStatus status) {
        shoppingCart = parseJson(jsonStr);
        if (shoppingCart != null) {
            shoppingCart = updateCartPrice(shoppingCart, status);
            if (shoppingCart != null) {
                status.setStatus(IABStatus.Status.success);
                Gson gson = new GsonBuilder().create();
                // Filled by the inventory query that updateCartPrice just ran with getOwnedSKU
                // true.
                if(alreadyPurchasedItems != null && alreadyPurchasedItems.size() >0) {
                    status.setOrderInfo(getOrderInfo(alreadyPurchasedItems));
                }
                return gson.toJson(shoppingCart.getShoppingCartModel());
            }
        } else {
            LogUtil.e(TAG, "parsing error");
        }
        return "";
    }

    /**
     * Returns null when IabHelper handled the result, in which case its purchase listener runs
     * instead; otherwise returns whatever getPurchaseInfo extracts from the intent.
     */
    public String handleInAppPurchase(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        boolean isHandled = inAppBillingHelper.handleActivityResult(requestCode, resultCode, data);
        if (isHandled) {
            return null;

        }
        return inAppBillingHelper.getPurchaseInfo(data);
    }

    /**
     * Exceptions are reported silently to ACRA instead of being thrown.
     */
    public void buy(final Activity activity, final String  cart, final InAppBillingCallBack callback) {
        try {
            if (inAppBillingHelper != null) {
                // Marks any pending async operation as ended so a new purchase flow can start.
                inAppBillingHelper.flagEndAsync();
                handlePurchase(activity, cart, callback);
            } else {
                // Reached after clear(): a fresh helper is built and the purchase waits for setup;
                // on setup failure the error is only logged and the callback is not called.
                inAppBillingHelper = new IabHelper(ctx, Configuration.getIAPKEY());
                inAppBillingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                    public void onIabSetupFinished(IabResult result) {
                        if (result.isFailure()) {
                            LogUtil.e(BillingHelper.TAG, result.getMessage().toString());
                        } else if(result.isSuccess()) {
                            inAppBillingHelper.flagEndAsync();
                            handlePurchase(activity, cart, callback);
                        }
                    }
                });

}
        }catch(Exception  e){
            ACRA.getErrorReporter().handleSilentException(e);
        }

    }

    public void clear() {
        if (inAppBillingHelper != null) {
            inAppBillingHelper.dispose();
        }
        inAppBillingHelper = null;
    }

    /**
     * Builds one SKU from the cart's non-special items and launches the purchase. For example, FED
     * 8, two STATE 8 items and AD 8 give "8fed", then "8fed_state2", then "8fed_state2_ad". When
     * several FED or AD items are present, the last one wins.
     */
    public void handlePurchase(Activity activity, String  cart, final InAppBillingCallBack callback) {
        String fed = "";
        String ad = "";
        String state = "";
        int stateCount = 0;
        String combinedSKU = "";
        ShoppingCartItem[] cartItems = shoppingCart.getShoppingCartModel().getShoppingCartItems();
        for (ShoppingCartItem shoppingCartItems : cartItems) {
            if(shoppingCartItems.getSpecialHandling()){
                continue;
            }
            if ("FED".equalsIgnoreCase(shoppingCartItems.getBenefitType())) {
                fed = shoppingCartItems.getProdId() + shoppingCartItems.getBenefitType().toLowerCase(Locale.US);
            } else if ("AD".equalsIgnoreCase(shoppingCartItems.getBenefitType()) || "ADLIFE".equalsIgnoreCase(shoppingCartItems.getBenefitType())) {
                String prodID = shoppingCartItems.getProdId();
                // ADLIFE items are bought under the AD product, so "8" with ADLIFE becomes "8ad".
                if (shoppingCartItems.getBenefitType().equalsIgnoreCase(ADLIFE)) {
                    prodID = prodID + "AD";
                } else {
                    prodID = prodID + shoppingCartItems.getBenefitType();
                }
                ad = prodID.toLowerCase(Locale.US);
            } else if ("STATE".equalsIgnoreCase(shoppingCartItems.getBenefitType())) {
                state = shoppingCartItems.getProdId() + shoppingCartItems.getBenefitType().toLowerCase(Locale.US);
                stateCount++;
            }
        }

        // More than three state items are priced as three.
        if(stateCount > maxStateSupport){
            stateCount = maxStateSupport ;
        }

        if (fed.length() > 0) {
            combinedSKU = fed;
        }

        if (state.length() > 0) {
            if (combinedSKU.length() > 0 && stateCount > 1) {
                combinedSKU = combinedSKU + "_state" + stateCount;
            } else if (combinedSKU.length() > 0 && stateCount == 1) {
                combinedSKU = combinedSKU + "_state";
            } else {
                // With no federal item the plain state SKU is used whatever the count, so two
                // state items alone still give "8state".
                combinedSKU = state;
            }
        }

        if (ad.length() > 0) {
            if (combinedSKU.length() > 0) {
                combinedSKU = combinedSKU + "_ad";
            } else {
                // An AD item alone is bought under its own SKU, such as "8ad".
                combinedSKU = ad;
            }
        }

        ITEM_SKU = combinedSKU;

        // Developer payload passed with the purchase: the user id when signed in, otherwise a
        // fixed string; verifyDeveloperPayload checks it when the flow returns.
        String purchaseToken = "turbotaxToken";
        if (AuthUtil.authmodel != null){
            purchaseToken = AuthUtil.authmodel.getUserId();
        }
        inAppBillingHelper.launchPurchaseFlow(activity, ITEM_SKU, requestCode, new IabHelper.OnIabPurchaseFinishedListener() {
            public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                LogUtil.d(TAG, "onIabPurchaseFinished - Purchase finished: " + result + ", purchase: " + purchase);
                // A successful purchase whose payload verifies produces no callback from this
                // listener.
                if (result.isFailure()) {
                    LogUtil.d(TAG, "onIabPurchaseFinished - Purchase failure");
                    callback.handlePurchaseFailure(result);
                } else {
                    // verify developer payload

                  if(PurchaseUtil.verifyDeveloperPayload(purchase) == false){
                      callback.handlePurchaseError(result);
                    }
                }
            }
        }, purchaseToken);
    }

    /**
     * Gson returns null for empty input, and malformed JSON throws from here uncaught.
     */
    public Cart parseJson(String jsonStr ) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonStr, Cart.class);
    }

    /**
     * Queries prices and owned purchases for every cart item, then sets remaining and
     * strike-through prices on each priced, non-special item and sums them into the total. If any
     * item is unpriced, those items are put on status and the total is left as it was. Returns the
     * same cart object.
     */
    private Cart updateCartPrice(Cart cart, IABStatus status) {
        Cart shoppingCart = cart;
        ShoppingCartItem[] cartItems = shoppingCart.getShoppingCartModel().getShoppingCartItems();
        ArrayList<String> sku = new ArrayList<String>();
        ArrayList<ShoppingCartItem> unknownItems = new ArrayList<ShoppingCartItem>();
        freeProductCache = new ArrayList<String>();
        for (ShoppingCartItem cartItem : cartItems) {
            if (cartItem.getBenefitType().equalsIgnoreCase(ADLIFE)) {
            }
            // The query key is prodId plus the raw benefit type, lowercased, so an ADLIFE item is
            // queried as, for example, "8adlife", while the lookup below uses "8AD".
            sku.add((cartItem.getProdId() + cartItem.getBenefitType()).toLowerCase(Locale.US));
            if(cartItem.getProdId().equalsIgnoreCase(kFree) && cartItem.getBenefitType().equalsIgnoreCase("FED")){
                freeProductCache.add(cartItem.getBenefitType());
            }else if(Boolean.TRUE.equals(cartItem.getSpecialHandling())){
                freeProductCache.add(cartItem.getBenefitType());
            }
        }

        // This lookup finishes before the loop below only when inAppBillingHelper already exists;
        // when it is null the query runs after setup finishes, and this pass sees only prices
        // cached earlier.
        getPricesFromGooglePlay(sku, true);
        BigDecimal totalPrice = new BigDecimal(0);
        for (ShoppingCartItem cartItem : cartItems) {
            String cartSKU;
            if (cartItem.getBenefitType().equalsIgnoreCase(ADLIFE)) {
                  cartSKU = cartItem.getProdId() + "AD";
            } else {
                cartSKU = cartItem.getProdId() + cartItem.getBenefitType();
            }
            // Map keys are upper-cased, so a match depends on the benefit type arriving in upper
            // case; for example, "8" plus "FED" gives "8FED".
            if (skuWithPrices.containsKey(cartSKU)) {
                String skuPrice = skuWithPrices.get(cartSKU);
                // Special-handling items keep their own prices and are left out of the total.
                if(!cartItem.getSpecialHandling()) {
                cartItem.setRemainingBalance(skuPrice);
                cartItem.setStrikeThroughPrice(skuPrice);
                // Summed as BigDecimal from the price strings, so "39.99" plus "24.99" gives a
                // total of "64.98".
                totalPrice = totalPrice.add((new BigDecimal(skuPrice)));
                }
            }else{
              // An unpriced free federal item is not counted as unknown.
              if(!(cartItem.getProdId() + cartItem.getBenefitType()).equalsIgnoreCase(kFree + "fed"))
                unknownItems.add(cartItem);
            }
        }
        // Even with unknown items the cart is returned, so the caller still marks status as
        // success.
        if(unknownItems.size() > 0){
            status.setUnknownItems(unknownItems);
        }else {
            shoppingCart.getShoppingCartModel().setShoppingCartItems(cartItems);
            shoppingCart.getShoppingCartModel().setTotal(String.valueOf(totalPrice));
        }
        return shoppingCart;
    }

    /**
     * Queries right away when a helper exists; otherwise it rebuilds the helper and queries once
     * the asynchronous setup succeeds.
     */
    private void getPricesFromGooglePlay(
            final ArrayList<String> sku, final boolean getOwnedSKU) {
        if (inAppBillingHelper != null) {
            getPricesForSKU(sku, getOwnedSKU);
        } else {
            inAppBillingHelper = new IabHelper(ctx, Configuration.getIAPKEY());
            inAppBillingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                public void onIabSetupFinished(IabResult result) {
                    if (result.isFailure()) {
                        LogUtil.e(BillingHelper.TAG, result.getMessage().toString());
                    } else if (result.isSuccess()) {
                        inAppBillingHelper.flagEndAsync();
                        getPricesForSKU(sku, getOwnedSKU);
                    }
                }
            });
        }
    }

    /**
     * Queries Play inventory for the SKUs, caches each positive price that has a currency code,
     * then optionally records owned purchases. Any exception is swallowed, which can leave the
     * caches partly filled.
     */
    private void getPricesForSKU(ArrayList<String> sku, boolean getOwnedSKU) {
        try{
        alreadyPurchasedItems = new ArrayList<Purchase>();
        if(sku == null){
            // A null list falls back to the default SKUs used for preloading.
            sku =  getDefaultSKU();
        }
        Inventory inv = inAppBillingHelper.queryInventory(true,
                sku);
        for (String skuItem : sku) {
            if (!skuWithPrices.containsKey(skuItem)) {
                if (inv.getSkuDetails(skuItem) != null) {
                    Double skuPrice = inv.getSkuDetails(skuItem).getPricesInDouble();
                    String priceCurrencyCode = inv.getSkuDetails(skuItem).getPricingCode();
                    // A SKU with no currency code, a missing price or a zero price stays uncached,
                    // so updateCartPrice reports its item as unknown.
                    if (TextUtils.isEmpty(priceCurrencyCode) == false && skuPrice != null && skuPrice != 0.0) {
                        // For example, a price of 39.989 rounds to 39.99 and is stored as "39.99",
                        // while 40.0 is stored as "40.0".
                        skuWithPrices.put(skuItem.toUpperCase(Locale.US), Double.toString(round(skuPrice, 2)));
                        defaultSkuWithPrices.put(skuItem, Double.toString(round(skuPrice, 2)));
                    }
                }
                }
        }

        if(getOwnedSKU) {
            if (inv.getAllOwnedSkus() != null && inv.getAllOwnedSkus().size() > 0) {
                List<String> ownedItems = inv.getAllOwnedSkus();
                for (String skuName : ownedItems) {
                    alreadyPurchasedItems.add(inv.getPurchase(skuName));
                }
            }
        }
     }catch ( Exception e){
     }
    }

    /**
     * Consumes owned purchases for the given SKUs, rebuilding the helper when it is null; errors
     * go to ACRA.
     */
    public void consumeItem(final ArrayList<String> skuList, final IabHelper.OnConsumeMultiFinishedListener consumeFinish){
        try {
            if (inAppBillingHelper != null) {
                consumeItemFromGooglePlay(skuList, consumeFinish);
            } else {
                inAppBillingHelper = new IabHelper(ctx, Configuration.getIAPKEY());
                inAppBillingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                    public void onIabSetupFinished(IabResult result) {
                        if (result.isFailure()) {
                            LogUtil.e(BillingHelper.TAG, result.getMessage().toString());
                        } else if (result.isSuccess()) {
                            consumeItemFromGooglePlay(skuList, consumeFinish);
                        }
                    }
                });
            }
        }catch(Exception e){
            ACRA.getErrorReporter().handleSilentException(e);
        }
    }
    private void consumeItemFromGooglePlay(final ArrayList<String> skuList, final IabHelper.OnConsumeMultiFinishedListener consumeFinish) {
        try {
            if (inAppBillingHelper != null) {
                inAppBillingHelper.flagEndAsync();
                // On a failed inventory query nothing further happens and consumeFinish is never
                // called.
                inAppBillingHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener() {
                    @Override
                    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                        if (result.isSuccess()) {
                            inAppBillingHelper.flagEndAsync();
                            List<Purchase> purchaseList = new ArrayList<Purchase>();
                            for (String sku : skuList) {
                                // SKUs may arrive package-qualified, the form getOrderInfo
                                // produces, so the package prefix is stripped; for example,
                                // "<package>.8fed" becomes "8fed".
                                sku = sku.replace(ctx.getPackageName() + ".", "");
                                Purchase purchase = inv.getPurchase(sku);
                                if (purchase != null) {
                                    purchaseList.add(purchase);
                                }
                            }
                            if (purchaseList.size() > 0) {
                                inAppBillingHelper.consumeAsync(purchaseList, consumeFinish);
                            } else {
                                // When none of the SKUs is owned, the listener is still called,
                                // with null arguments.
                                consumeFinish.onConsumeMultiFinished(null, null);
                            }
                        }
                    }
                });
            }
        }catch(Exception e){
            ACRA.getErrorReporter().handleSilentException(e);
        }
    }

    /**
     * Rounds half-up on the exact binary value of the double, so 2.675, which is stored slightly
     * below that value, rounds to 2.67.
     */
    private double round(double value, int places) {

        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public HashMap<String, String> getSkuWithPrices() {
        return skuWithPrices;
    }

    public HashMap<String,String> getDefaultSkuWithPrices(){
        return defaultSkuWithPrices;
    }

    /**
     * SKUs preloaded after setup and used when getPricesForSKU receives null.
     */
    private ArrayList<String> getDefaultSKU(){
        ArrayList<String> sku = new ArrayList<String>();
        sku.add("2fed");
        sku.add("8fed");
        sku.add("16fed");
        sku.add("32fed");
        sku.add("512state");
        sku.add("8state");
        sku.add("16state");
        sku.add("32state");
        sku.add("2state");
        sku.add("512ad");
        sku.add("8ad");
        sku.add("16ad");
        sku.add("32ad");
        sku.add("2ad");
        return sku;
    }

    /**
     * Queries a single SKU's price directly. Returns null when there is no helper, when the result
     * is not exactly one entry, or when any exception occurs.
     */
    public String getSKUPrice(String skuID){
        ArrayList<String> sku = new ArrayList<String>();
        sku.add(skuID);
        try {
            if (inAppBillingHelper != null) {
                ArrayList<String> prices = inAppBillingHelper.querySkuPricing(sku);
                if(prices != null && prices.size() ==1){
                    SkuDetails d = new SkuDetails(prices.get(0));
                        return  Double.toString(round(d.getPricesInDouble(), 2));
              }
            }
        }catch(Exception e){
            return null;
        }
        return null;
    }

    /**
     * For each owned purchase, records its package-qualified SKU with a freshly queried price and
     * its original JSON encoded as Base64. If encoding fails, the raw JSON is kept.
     */
    public PurchasedItemsInfo getOrderInfo(ArrayList<Purchase> alreadyPurchasedItems) {
        ArrayList<String> receiptData = new ArrayList<String>();
        ArrayList<ProductID> productList = new ArrayList<ProductID>();
        PurchasedItemsInfo purchaseItems = new PurchasedItemsInfo();
        for(Purchase purchase: alreadyPurchasedItems) {
           ProductID prodID = new ProductID(purchase.getPackageName()+"."+purchase.getSku(), getSKUPrice(purchase.getSku()));
            productList.add(prodID);
            String result = purchase.getOriginalJson();
            try {
                result =  Base64.encodeToString(result.getBytes("UTF-8"), Base64.DEFAULT);
                // Base64.DEFAULT wraps its output at 76 characters, so line breaks are removed to
                // keep one line per receipt.
                result = result.replaceAll("\n","");
            }catch (Exception e){
            }

            receiptData.add(result);
        }
        purchaseItems.setPlatform("2");
        purchaseItems.setReceiptData(receiptData);
        purchaseItems.setProductIds(productList);
        return purchaseItems;
    }

    public ArrayList<String> getFreeProductCache() {
        return freeProductCache;
    }
}
