/*
 * Turns redirect URIs into native actions and bridges cart, purchase, pending-purchase and consume
 * requests to Google Play billing. handleFNFRedirects reads the "action" query parameter and
 * either shows a dialog built from JSON, opens a URI in the browser, or sends RT purchase-complete
 * beacons. The parsed dialog data stays in a field, so handleFnfActionDialogResult can run the
 * chosen button's JavaScript action only after a dialog was shown. Billing calls share one lazily
 * created GoogleBillingManager. Each billing call returns its outcome as a JSON string through
 * ICompletionCallback.onSuccess, failures included, and shows a fragment dialog on errors.
 */
package com.intuit.turbotaxuniversal.appshell.unified.handler;

import android.net.Uri;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity;
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel;
import com.intuit.turbotaxuniversal.appshell.unified.util.BeaconUtil;
import com.intuit.turbotaxuniversal.appshell.unified.util.ShellUtil;
import com.intuit.turbotaxuniversal.appshell.utils.TTUGeneralUtil;
import com.intuit.turbotaxuniversal.appshell.utils.dialogfragment.TTUDialogFragment;
import com.intuit.turbotaxuniversal.config.Configuration;
import com.intuit.turbotaxuniversal.config.remote.RemoteConfigurationFetcher;
import com.intuit.turbotaxuniversal.fnfplayer.FnFDialogData;
import com.intuit.turbotaxuniversal.fnfplayer.FnfPurchaseCompleteData;
import com.intuit.turbotaxuniversal.inappbilling.GoogleBillingManager;
import com.intuit.turbotaxuniversal.inappbilling.model.Cart;
import com.intuit.turbotaxuniversal.inappbilling.model.ErrorDetails;
import com.intuit.turbotaxuniversal.inappbilling.model.IABStatus;
import com.intuit.turbotaxuniversal.inappbilling.model.InAppBillingPurchaseResult;
import com.intuit.turbotaxuniversal.inappbilling.model.PurchasedItemsInfo;
import com.intuit.turbotaxuniversal.inappbilling.model.ShoppingCartItem;
import com.intuit.turbotaxuniversal.inappbilling.model.ShoppingCartModel;
import com.intuit.turbotaxuniversal.inappbilling.model.UnifiedShellConsumeResponse;
import com.intuit.turbotaxuniversal.inappbilling.model.UnifiedShellPendingPurchaseResponse;
import com.intuit.turbotaxuniversal.inappbilling.model.UnifiedShellPurchaseResponse;
import com.intuit.turbotaxuniversal.inappbilling.model.UnifiedShellUpdateCartResponse;
import com.intuit.turbotaxuniversal.logging.Logger;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FnfRedirectHandler {

    private static final String TAG = "FnfRedirectHandler";

    /**
     * Query parameter that holds the target address for the launchUri action.
     */
    private static final String URL_PARAM = "uriparam";
    private static final String URL_PARAM_TYPE = "type";
    /**
     * Its value picks the branch in handleFNFRedirects. The value is compared case-insensitively,
     * so "DisplayDialog" also matches.
     */
    private static final String URL_PARAM_ACTION = "action";
    /**
     * Holds the JSON payload: dialog data for displayDialog and purchase data for
     * completePurchase.
     */
    private static final String URL_PARAM_DATA = "data";

    private static final String FNF_ACTION_DISPLAY_DIALOG = "displayDialog";
    private static final String FNF_ACTION_LAUNCH_URI = "launchUri";

    /**
     * Supplies the session manager, fragment manager, resources and JavaScript bridge, and hosts
     * every dialog shown here.
     */
    private BaseTTUActivity mActivity;

    private Gson gson;


    /**
     * Stays null until the first billing call, because getGoogleBillingManager creates and
     * initialises it on demand.
     */
    private GoogleBillingManager billingManager;
    /**
     * Status strings reported in the pending-purchase response.
     */
    private static final String QUERY_STATUS_SUCCESS = "success";
    private static final String QUERY_STATUS_FAIL = "fail";

    public FnfRedirectHandler(BaseTTUActivity activity){
        mActivity = activity;
        gson = new Gson();
    }

    /**
     * Written by the displayDialog branch and read when a button result comes back. A parse
     * failure returns before assignment, so the previous dialog's data stays in place.
     */
    private FnFDialogData dialogData;

    /**
     * An action that is missing or unknown does nothing. completePurchase is handled only while
     * the Kochava RT event feature flag is on.
     */
    public void handleFNFRedirects(Uri fnfUri){
        if (FNF_ACTION_DISPLAY_DIALOG.equalsIgnoreCase(fnfUri.getQueryParameter(URL_PARAM_ACTION))) {
            String fnfDialogString = fnfUri.getQueryParameter(URL_PARAM_DATA);
            if (!TextUtils.isEmpty(fnfDialogString)) {
                try {
                    // Gson maps the data JSON onto FnFDialogData. Malformed JSON is logged with
                    // the whole URI and ends handling.
                    dialogData = gson.fromJson(fnfDialogString, FnFDialogData.class);
                } catch (JsonSyntaxException jse) {
                    Logger.e(Logger.Type.ALL, TAG, "displayDialog - exception when parsing json =" + fnfUri + " e=" + jse);
                    return;
                }
                // A dialog needs a title or a message, plus a positive button with both a label
                // and an action; otherwise neither the dialog nor the beacon is produced.
                if (!TextUtils.isEmpty(dialogData.getTitle()) || !TextUtils.isEmpty(dialogData.getMessage())) {
                    if (dialogData.getPositiveButton() != null &&
                            !TextUtils.isEmpty(dialogData.getPositiveButton().getLabel()) &&
                            !TextUtils.isEmpty(dialogData.getPositiveButton().getAction())) {
                        // Requests dialog id 1029 from the session manager. The result is
                        // null-checked, so a missing dialog skips display but not the beacon
                        // below.
                        TTUDialogFragment dialog = TTUDialogFragment.getDialogWithMessage(
                                mActivity.getSessionManager(), 1029,
                                dialogData.getMessage());
                        if (dialog != null) {
                            dialog.setTitle(dialogData.getTitle());
                            dialog.setPositiveButtonTitle(dialogData.getPositiveButton().getLabel());

                            // Sets the negative button title only when its label is non-empty. Its
                            // action is checked later, in handleFnfActionDialogResult.
                            if (dialogData.getNegativeButton() != null){
                                if (dialogData.getNegativeButton().getLabel() != null &&
                                        !dialogData.getNegativeButton().getLabel().isEmpty()){
                                    dialog.setNegativeButtonTitle(dialogData.getNegativeButton().getLabel());
                                }
                            }

                            // Cancelability comes straight from the payload.
                            dialog.setCancelable(dialogData.getCancelable());
                            dialog.show(mActivity.getSupportFragmentManager());
                        }

                        // Sent whenever the positive-button checks pass, even when no dialog could
                        // be built.
                        BeaconUtil.trackRTBeacon("Pay with your federal refund",
                                AppDataModel.getInstance().getSkuInfo().getSkuId(), null);
                    }
                }
            }
        }else if (FNF_ACTION_LAUNCH_URI.equalsIgnoreCase(fnfUri.getQueryParameter(URL_PARAM_ACTION))){
            // For launchUri, the target comes from "uriparam"; an empty or absent value opens
            // nothing.
            String fnfLaunchUri = fnfUri.getQueryParameter(URL_PARAM);

            if (!TextUtils.isEmpty(fnfLaunchUri)){
                TTUGeneralUtil.redirectToBrowser(mActivity, fnfLaunchUri);
            }
        }else if ("completePurchase".equalsIgnoreCase(fnfUri.getQueryParameter(URL_PARAM_ACTION))
                && Configuration.getFeatureFlag().isKochavaRTEventEnabled()){
            // Requires non-empty data whose payment type is RT; see beaconRTPurchase.
            beaconRTPurchase(fnfUri);
        }
    }

    /**
     * Maps the button the user pressed to the stored dialog's matching button. If that button has
     * a non-empty action, the action is wrapped by ShellUtil into JavaScript and run in the
     * activity's web content, followed by an "RT_Popup" beacon tagged OK or Cancel. With no stored
     * dialog data, or a button without an action, nothing happens.
     */
    public void handleFnfActionDialogResult(boolean isPositive){
        if (isPositive){
            if (dialogData != null){
                if (dialogData.getPositiveButton() != null && !TextUtils.isEmpty(dialogData.getPositiveButton().getAction())){
                    mActivity.runJavascriptWithString(ShellUtil.INSTANCE.buildHandleDialogActionJavaScript(dialogData.getPositiveButton().getAction()));
                    BeaconUtil.trackRTBeacon("RT_Popup",
                            AppDataModel.getInstance().getSkuInfo().getSkuId(), "OK");
                }
            }
        } else {
            if (dialogData != null) {
                if (dialogData.getNegativeButton() != null && !TextUtils.isEmpty(dialogData.getNegativeButton().getAction())) {
                    mActivity.runJavascriptWithString(ShellUtil.INSTANCE.buildHandleDialogActionJavaScript(dialogData.getNegativeButton().getAction()));
                    BeaconUtil.trackRTBeacon("RT_Popup",
                            AppDataModel.getInstance().getSkuInfo().getSkuId(), "Cancel");
                }
            }
        }
    }

    /**
     * Asks the billing manager to resolve the cart and returns the status JSON and cart JSON
     * together. The billing status is dereferenced on both paths, so the manager must always pass
     * a non-null status. The result counts as an error when no updated cart comes back, when its
     * model serialises to empty, or when the status lists unknown items.
     */
    public void handleUpdateCart(Cart cart, ICompletionCallback<String> callback){

        getGoogleBillingManager().updateCartModel(cart, (updateCart, iabStatus) -> {
            boolean displayErrorDialog = false;
            String shoppingcart = null;
            if (updateCart != null) {
                shoppingcart = gson.toJson(updateCart.getShoppingCartModel());

                if (TextUtils.isEmpty(shoppingcart)) {
                    displayErrorDialog = true;
                }
                // Unknown items are cart entries the store could not match. A single one fails the
                // whole update.
                ArrayList<ShoppingCartItem> unknownItems = iabStatus.getUnknownItems();
                if (unknownItems != null && !unknownItems.isEmpty()) {
                    displayErrorDialog = true;
                }
            } else {
                displayErrorDialog = true;
            }
            if (displayErrorDialog){
                // On error, the caller receives its own request cart back, and the status is
                // forced to fail with ErrorDetails keyed by the offering id plus "_". For example,
                // offering "abc" gives "abc_". Dialog 1101 is then shown.
                shoppingcart = gson.toJson(cart);
                String fnfOfferingId = Configuration.getApp().getOfferingId() + "_";
                ErrorDetails e = new ErrorDetails(fnfOfferingId,"Unable to update cart Model, updateCart is empty, SKU Not Found or Shopping Cart");
                iabStatus.setStatus(IABStatus.Status.fail);
                iabStatus.setErrorDetails(e);
                mActivity.showFragmentDialog(1101);
            }
            // The status is serialised after any error overrides, so the event record and the
            // response both reflect the final outcome.
            String responseStatus = gson.toJson(iabStatus);
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IAB_UPDATE_CART_JS_CALLBACK,
                    StartupEvents.StartUpEventType.IAB_UPDATE_CART,
                    String.format("iabStatus=%s", responseStatus));
            // The response wraps two JSON strings, status and cart, and is serialised again for
            // the callback.
            UnifiedShellUpdateCartResponse res = new UnifiedShellUpdateCartResponse(responseStatus, shoppingcart);
            if (callback != null)
                callback.onSuccess(gson.toJson(res));
        });
    }

    /**
     * Refreshes remote configuration first so the play-store-down flag is current. If the refresh
     * does not report SUCCESSFUL, the purchase still goes ahead, as the inline comment says. When
     * the store is flagged down, no billing call is made: the caller gets a playStoreDown status
     * with no items, after a beacon and a warning log.
     */
    public void handlePurchaseItems(Cart cart, ICompletionCallback<String> callback, String callerId){

        Configuration.refreshRemoteConfiguration((status) -> {

            if (status == RemoteConfigurationFetcher.Status.SUCCESSFUL) {
                if (Configuration.getFeatureFlag().isPlayStoreDown()) {
                    IABStatus iabStatus1 = new IABStatus();
                    iabStatus1.setStatus(IABStatus.Status.playStoreDown);
                    String iabStatus1JSON = gson.toJson(iabStatus1);

                    notifyBeaconPurchaseEvent("Play store down");
                    notifyLoggerPurchaseEvent("Play store down", iabStatus1JSON);
                    notifyCompletionCallbackPlayStoreDown(iabStatus1JSON, callback);
                } else {
                    notifyBeaconPurchaseEvent("Pay in app");
                    initiatePurchaseFlowWrapper(cart, callback, callerId);
                }
            } else {
                // if remote config call fails then go through with normal Buy flow.
                notifyBeaconPurchaseEvent("Pay in app");
                initiatePurchaseFlowWrapper(cart, callback, callerId);
            }
        });
    }

    /**
     * Beacon tagged with the current SKU id and no extra value.
     */
    private void notifyBeaconPurchaseEvent(String desc){
        BeaconUtil.trackRTBeacon(desc,
                AppDataModel.getInstance().getSkuInfo().getSkuId(), null);
    }

    /**
     * "Play store down" is logged as a warning; every other description is logged as info. Both
     * carry the status JSON under "iabStatus".
     */
    private void notifyLoggerPurchaseEvent(String desc, String iabStatus){
        Map<String, String> details = new HashMap<String,String>();
        details.put("iabStatus",iabStatus);

        switch (desc){
            case "Play store down":
                Logger.w(Logger.Type.ALL, TAG, desc, details);
                break;
            default:
                Logger.i(Logger.Type.ALL, TAG, desc, details);
        }

    }

    /**
     * Returns the serialised response as well as sending it, and leaves the purchased-items part
     * null.
     */
    protected String notifyCompletionCallbackPlayStoreDown(String iabStatus1JSON, ICompletionCallback<String> callback){
        UnifiedShellPurchaseResponse res = new UnifiedShellPurchaseResponse(iabStatus1JSON, null);
        String resString = gson.toJson(res);
        if (callback != null)
            callback.onSuccess(resString);

        return resString;
    }

    /**
     * A purchase counts as successful only when the status is success and item info is present.
     * Any other outcome first reports to the caller and then checks the purchase result for the
     * fatal code. The status is logged for every outcome.
     */
    private void initiatePurchaseFlowWrapper(Cart cart, ICompletionCallback<String> callback, String callerId){

        getGoogleBillingManager().initiatePurchaseFlowWrapper(cart, (purchasedItemsInfo, iabStatus, iabPurchaseResult) -> {

            String iabStatusJSON = gson.toJson(iabStatus);
            notifyLoggerPurchaseEvent("Pay in app", iabStatusJSON);

            if (iabStatus.getStatus() == IABStatus.Status.success && purchasedItemsInfo != null) {
                handlePurchaseSuccess(cart, purchasedItemsInfo, iabStatusJSON, iabPurchaseResult, callback, callerId);
            } else {
                handlePurchaseCanceledOrFailed(iabStatus, callback);
                handlePurchaseFatalError(iabPurchaseResult);
            }
        });
    }

    private void handlePurchaseSuccess(Cart cart, PurchasedItemsInfo purchasedItemsInfo, String iabStatusJSON,
                                       InAppBillingPurchaseResult iabPurchaseResult, ICompletionCallback<String> callback, String callerId){
        // The store beacons are sent before the caller is notified, and the response pairs the
        // status JSON with the purchased-items JSON.
        String purchasedItemsInfoJSON = gson.toJson(purchasedItemsInfo);
        // Beacon the purchase completed through the store.

        sendPurchaseCompletedFromStoreBeacon(cart, iabPurchaseResult, callerId);

        UnifiedShellPurchaseResponse res = new UnifiedShellPurchaseResponse(iabStatusJSON, purchasedItemsInfoJSON);
        if (callback != null)
            callback.onSuccess(gson.toJson(res));
    }

    /**
     * Dialog 1101 is shown for every non-success status except cancelOrder. The response carries
     * the status and null items.
     */
    private void handlePurchaseCanceledOrFailed(IABStatus iabStatus, ICompletionCallback<String> callback){
        if (iabStatus.getStatus() != IABStatus.Status.cancelOrder) {
            // display popup - If the user canceled the purchase from the payment screen then we dont want show this dialog
            mActivity.showFragmentDialog(1101);
        }
        UnifiedShellPurchaseResponse res = new UnifiedShellPurchaseResponse(gson.toJson(iabStatus), null);

        if (callback != null)
            callback.onSuccess(gson.toJson(res));
    }

    /**
     * Only response code 5003 leads to the go-to-TTO dialog; other codes and a null result are
     * ignored here.
     */
    private void handlePurchaseFatalError(InAppBillingPurchaseResult iabPurchaseResult){
        if (iabPurchaseResult != null) {
            if (iabPurchaseResult.getResponse() == 5003) {
                displayMessageToGoToTTO(iabPurchaseResult.getResponse(), iabPurchaseResult.getMessage());
            }
        }
    }

    /**
     * Reuses the billing manager or creates it. Listed response codes set status to fail with an
     * empty array. Any other code, 0 included, is treated as a successful query, and each
     * purchase's original JSON is added to the array. A JSON error sets fail but keeps
     * purchasesPending true and the entries parsed so far. For example, with two purchases where
     * the second is malformed, the result is fail, pending true, and one entry.
     */
    public void handleCheckForPendingPurchase(ICompletionCallback<String> callback){

        if (billingManager == null)
            billingManager = getGoogleBillingManager();

        if (billingManager != null) {
            billingManager.queryPurchases((responseCode, purchasesResult) -> {
                JSONArray pendingPurchase = new JSONArray();
                boolean purchasesPending = false;
                String status = QUERY_STATUS_SUCCESS;
                // billing response codes that make the query fail
                if (responseCode == -2 || responseCode == -1 || responseCode == 2
                        || responseCode == 3 || responseCode == 5 || responseCode == 6) {
                    status = QUERY_STATUS_FAIL;
                } else {
                    if (purchasesResult != null && purchasesResult.getPurchasesList() != null && purchasesResult.getPurchasesList().size() > 0) {
                        purchasesPending = true;
                        try {
                            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                                String originalJson = purchase.getOriginalJson();
                                JSONObject purchasesJson = new JSONObject(originalJson);
                                pendingPurchase.put(purchasesJson);
                            }
                        } catch (JSONException jsonE) {
                            status = QUERY_STATUS_FAIL;
                        }
                    }
                }
                // Gson serialises the response object, including its JSONArray field, into the
                // callback string.
                UnifiedShellPendingPurchaseResponse res = new UnifiedShellPendingPurchaseResponse(status, purchasesPending, pendingPurchase);

                if (callback != null)
                    callback.onSuccess(gson.toJson(res));
            });
        }else{
            UnifiedShellPendingPurchaseResponse res = new UnifiedShellPendingPurchaseResponse(QUERY_STATUS_FAIL, false, new JSONArray());
            if (callback != null)
                callback.onSuccess(gson.toJson(res));
        }
    }

    /**
     * Bring up IAB DIALOG indicating that purchase was unsuccessful & ask user to go to TTO to resolve
     *
     * @param status billing response code used to look up the "play_" string resource
     * @param errorMsg message from the purchase result
     */
    private void displayMessageToGoToTTO (int status, String errorMsg) {
        // Builds a string resource name from the code, such as "play_5003". getIdentifier returns
        // 0 when no such resource exists, so getString runs only for a name that exists.
        int stringResId = mActivity.getResources().getIdentifier("play_" + status, "string", mActivity.getPackageName());
        if (stringResId != 0) {
            mActivity.getString(stringResId);
        }
        // Dialog 1023 is shown whether or not the resource was found.
        mActivity.showFragmentDialog(1023);
    }

    /**
     * Consumes the purchase token, records the status as a startup event, shows dialog 1101 for
     * any non-success status, and returns the status JSON to the caller.
     */
    public void handleConsumeItems(String olbPurchaseToken, ICompletionCallback<String> callback){

        getGoogleBillingManager().consume(olbPurchaseToken, (iabStatus) -> {
            String iabUpdateStatus = "iabStatus=" + gson.toJson(iabStatus);
            TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.IAB_CONSUME_JS_CALLBACK,
                    StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS, iabUpdateStatus);

            if (iabStatus.getStatus() != IABStatus.Status.success)
                mActivity.showFragmentDialog(1101);

            UnifiedShellConsumeResponse res = new UnifiedShellConsumeResponse(gson.toJson(iabStatus));
            if (callback != null)
                callback.onSuccess(gson.toJson(res));
        });
    }

    /*
     * Sends the RT purchase complete beacons for each cart item of a "completePurchase" action
     * whose payment type is RT.
     */
    private void beaconRTPurchase(Uri uri){
        // Both values start as "RT". Only data whose payment type equals RT, ignoring case, is
        // beaconed. orderId falls back to "RT" when the order number is empty. orderId and
        // paymentType appear only in the debug log.
        String paymentType = "RT";
        String orderId = "RT";
        String fnfUriParamData = uri.getQueryParameter(URL_PARAM_DATA);
        if (TextUtils.isEmpty(fnfUriParamData)) {
            Logger.e(Logger.Type.ALL, TAG, "completepurchase  with null data. uri=" + uri);
        } else {
            try {
                FnfPurchaseCompleteData fnfPurchaseCompleteData = gson.fromJson(fnfUriParamData, FnfPurchaseCompleteData.class);
                if (fnfPurchaseCompleteData != null) {
                    if (paymentType.equalsIgnoreCase(fnfPurchaseCompleteData.getPaymentType())) {
                        ShoppingCartModel cartModel = fnfPurchaseCompleteData.getCartModel();
                        if (cartModel != null) {
                            String productName = null;
                            orderId = fnfPurchaseCompleteData.getOrderNumber();
                            if (TextUtils.isEmpty(orderId)) {
                                orderId = paymentType;
                            }

                            // Takes the payload's own spelling, so "rt" is logged as "rt".
                            paymentType = fnfPurchaseCompleteData.getPaymentType();

                            // Sends one beacon per cart item. productName is declared outside the
                            // loop, so a null item reuses the previous item's name: for items [A,
                            // null], the second beacon carries A's title with benefit type and
                            // balance "unknown". An empty title falls back to the mobile display
                            // name. "unknown product" is used only when the name is still null.
                            for (ShoppingCartItem item: cartModel.getShoppingCartItems()) {
                                if (item != null){
                                    productName = item.getTitle();
                                    if (TextUtils.isEmpty(productName)) {
                                        productName = item.getMobileDisplayName();
                                    }
                                }
                                if (productName == null) {
                                    productName = "unknown product";
                                    Logger.e(Logger.Type.ALL, TAG, "completepurchase beaconRTPurchase - could not find productName from RT completePurchase json =" + uri);
                                }
                                Logger.d(Logger.Type.ALL, TAG, "completepurchase beaconRTPurchase orderID=" + orderId + " paymentType=" + paymentType +
                                        " productName=" + productName);

                                // The user id pseudonym and the tax year are read again on each
                                // item.
                                String userIdPseudonym = TurboTaxUniversalApp.getInstance().getSessionManager().getAuthModel().getUserIdPseudonym();
                                String year = String.valueOf(Configuration.getCurrentTaxYear());
                                String rtItemType = item != null ? item.benefitType : "unknown";
                                String remainingBal = item != null ? item.getRemainingBalance() : "unknown";
                                BeaconUtil.sendRTPurchaseCompleteBeacons(mActivity, productName, year,
                                        rtItemType, remainingBal, userIdPseudonym);
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException jse) {
                Logger.e(Logger.Type.ALL, TAG, "completepurchase beaconRTPurchase - exception when parsing json =" + uri + " e=" + jse);
            }
        }

    }

    /**
     * Needs a purchase result with a receipt and a cart with items. It sends one beacon per cart
     * item. Product id, price and order id come from the single receipt, so they repeat for each
     * item. Any null field becomes "unknown".
     */
    private void sendPurchaseCompletedFromStoreBeacon(Cart cart,
                                               InAppBillingPurchaseResult iabPurchaseResult,
                                               String callerId) {

        if (iabPurchaseResult != null && iabPurchaseResult.getInAppPurchaseReceipt() != null){
            if (cart != null && cart.getShoppingCartModel().getShoppingCartItems() != null) {
                for (ShoppingCartItem item: cart.getShoppingCartModel().getShoppingCartItems()) {
                    String productId = (iabPurchaseResult.getInAppPurchaseReceipt().getProductId()!=null)?iabPurchaseResult.getInAppPurchaseReceipt().getProductId() : "unknown";
                    String price = (iabPurchaseResult.getPurchasePrice()!=null)?iabPurchaseResult.getPurchasePrice(): "unknown";
                    String orderId = (iabPurchaseResult.getInAppPurchaseReceipt().getOrderId()!=null)?iabPurchaseResult.getInAppPurchaseReceipt().getOrderId(): "unknown";
                    String mobileDisplayName = (item.getMobileDisplayName()!=null)?item.getMobileDisplayName(): "unknown";
                    String remainingBal = (item.getRemainingBalance()!=null)?item.getRemainingBalance(): "unknown";
                    BeaconUtil.sendPurchaseCompleteBeacons(mActivity, productId, AppDataModel.getInstance().getSkuInfo().getSkuTitle(), price,
                            orderId, String.valueOf(Configuration.getCurrentTaxYear()), mobileDisplayName,
                            remainingBal, callerId);
                }
            }
        }
    }

    /**
     * Creates the manager and calls init only on first use; later calls return the same instance,
     * so init runs once per handler.
     */
    GoogleBillingManager getGoogleBillingManager(){
        if (billingManager == null){
            billingManager = new GoogleBillingManager(mActivity);
            billingManager.init();
        }
        return billingManager;
    }
}
