/*
 * Connects to the Play billing service through a BillingClient and runs purchase queries,
 * dynamic-SKU purchases and consumption on it, reporting each outcome to a caller listener and
 * recording startup events along the way. Every billing request goes through
 * executeServiceRequest, which runs it at once when the client is ready or first opens a
 * connection and then runs a success or failure runnable. A purchase travels
 * initiatePurchaseFlowWrapper, initiatePurchaseFlow, dynamicBillingPurchaseFlow, the token fetch,
 * queryAndInitiateDynamicSkuPurchaseFlow and launchDynamicSkuPurchaseFlow, and its final result
 * arrives later in onPurchasesUpdated, which reports to the stored purchaseFlowListener. The cart
 * that the wrapper or updateCartModel stores in AppDataModel is what the inner Provider reads back
 * for price and title, so one of those must run before the purchase steps. init must be called
 * before anything else, because billingClient and provider are lateinit.
 */
package com.intuit.turbotaxuniversal.inappbilling

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.DynamicSkuItem
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.intuit.turbotax.mobile.R
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp
import com.intuit.turbotaxuniversal.appshell.activities.BaseTTUActivity
import com.intuit.turbotaxuniversal.appshell.model.AppDataModel
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBroker
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks
import com.intuit.turbotaxuniversal.appshell.utils.trimWithDots
import com.intuit.turbotaxuniversal.config.Configuration
import com.intuit.turbotaxuniversal.inappbilling.model.Cart
import com.intuit.turbotaxuniversal.inappbilling.model.ErrorDetails
import com.intuit.turbotaxuniversal.inappbilling.model.GoogleBillingDataModel
import com.intuit.turbotaxuniversal.inappbilling.model.IABStatus
import com.intuit.turbotaxuniversal.inappbilling.model.InAppBillingPurchaseResult
import com.intuit.turbotaxuniversal.inappbilling.model.InAppPurchaseReceipt
import com.intuit.turbotaxuniversal.inappbilling.model.ProductID
import com.intuit.turbotaxuniversal.inappbilling.model.PurchaseError
import com.intuit.turbotaxuniversal.inappbilling.model.PurchasedItemsInfo
import com.intuit.turbotaxuniversal.inappbilling.model.ShoppingCartItem
import com.intuit.turbotaxuniversal.inappbilling.model.getBillingResponseName
import com.intuit.turbotaxuniversal.inappbilling.util.GoogleBillingUtil
import com.intuit.turbotaxuniversal.logging.Logger
import com.intuit.turbotaxuniversal.startup.StartupEvents
import java.math.BigDecimal
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
class GoogleBillingManager(private val context: Context) :
    PurchasesUpdatedListener {

    /**
     * Built in init; every request and clean dereference it, so calling them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Set by initiatePurchaseFlow and cleared by clean; onPurchasesUpdated uses a safe call, so a
     * result arriving while it is null is not reported to anyone.
     */
    var purchaseFlowListener: InitiatePurchaseFlowListener? = null
    /**
     * Holds the Provider that shows dialogs, fetches tokens, records events and reads the cart;
     * created in init.
     */
    private lateinit var provider: Provider

    /**
     * Written only by startServiceConnection with the latest setup result; stays at
     * BILLING_MANAGER_NOT_INITIALIZED (-1) until a connection attempt has finished.
     */
    var billingClientResponseCode: Int = BILLING_MANAGER_NOT_INITIALIZED
        @BillingClient.BillingResponse
        get
        private set

    /**
     * Builds the client with this object as its purchase listener, then the Provider; both must
     * exist before any request method runs.
     */
    fun init() {
        billingClient = getGoogleBillingClient()
        provider = createProvider()
    }

    /**
     * When the client is already connected the request runs synchronously on the caller's thread;
     * otherwise it runs later from the setup callback, or the failure runnable runs instead.
     */
    private fun executeServiceRequest(
        onRequestReadyToBeCreated: Runnable, onRequestFailed: Runnable
    ) {
        if (billingClient.isReady()) {
            onRequestReadyToBeCreated.run()
        } else {
            startServiceConnection(onRequestReadyToBeCreated, onRequestFailed)
        }
    }

    /**
     * Handles the startup of billing service and ensures the connection.
     *
     * @param executeOnSuccess runnable to be executed if connection to play store is successful
     * @param executeOnFail    runnable to be executed if connection to play store is a failure
     */
    private fun startServiceConnection(
        executeOnSuccess: Runnable, executeOnFail: Runnable
    ) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(
                @BillingClient.BillingResponse billingResponseCode: Int
            ) {
                // Stored before either runnable runs, so code inside them reads the code of the
                // setup that just finished.
                this@GoogleBillingManager.billingClientResponseCode = billingResponseCode
                if (billingResponseCode == BillingClient.BillingResponse.OK) {
                    executeOnSuccess.run()
                } else {
                    executeOnFail.run()
                }
            }

            // Nothing is done here; the next request finds the client not ready and reconnects
            // through executeServiceRequest.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * A query request to get all existing orders from Play Store
     *
     * @param listener a listener implementation to process the result
     */
    fun queryPurchases(listener: QueryPurchasesListener) {
        // The synchronous query reads purchases for in-app products only; its own response code is
        // passed alongside so listeners can check it before reading the result.
        val queryRunnable = Runnable {
            val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
            listener.onQueryFinished(purchasesResult.responseCode, purchasesResult)
        }
        // A failed connection is reported as SERVICE_UNAVAILABLE with a null result, so listeners
        // must cope with a null PurchasesResult.
        val failureRunnable = Runnable {
            listener.onQueryFinished(BillingClient.BillingResponse.SERVICE_UNAVAILABLE, null)
        }
        executeServiceRequest(queryRunnable, failureRunnable)
    }

    /**
     * See [PurchasesUpdatedListener] for details on
     * this implementation
     *
     */
    override fun onPurchasesUpdated(
        @BillingClient.BillingResponse resultCode: Int, purchases: List<Purchase>?
    ) {
        val status = IABStatus()
        val response = InAppBillingPurchaseResult()
        var orderInformation: PurchasedItemsInfo

        // Three cases: OK with a non-null list is a success, USER_CANCELED is a cancellation, and
        // any other code, including OK with a null list, falls to the error branch.
        when {
            resultCode == BillingClient.BillingResponse.OK && purchases != null -> {
                status.status = IABStatus.Status.success
                // Order information covers every purchase in the update, while the receipt below
                // describes only the last one in the list.
                orderInformation = getOrderInfo(purchases)
                val purchase = purchases.last()
                val purchaseReceipt = InAppPurchaseReceipt()
                purchaseReceipt.orderId = purchase.orderId
                purchaseReceipt.packageName = purchase.packageName
                purchaseReceipt.productId = purchase.sku
                response.response = 5001
                response.inAppPurchaseReceipt = purchaseReceipt

                response.purchasePrice = null
                // With the platform set in getOrderInfo this reads, for a SKU of 16fed,
                // "platform=2 iap=16fed".
                val eventMoreData = "platform=" + orderInformation.platform +
                        " iap=" + purchaseReceipt.productId
                provider.addEventRecord(
                    StartupEvents.StartUpEventType.IAB_PURCHASE_SUCCESSFUL,
                    StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS, eventMoreData
                )
                purchaseFlowListener?.onPurchaseFlowFinished(orderInformation, status, response)
            }
            resultCode == BillingClient.BillingResponse.USER_CANCELED -> {
                status.status = IABStatus.Status.cancelOrder
                response.response = 5004
                provider.addEventRecord(
                    StartupEvents.StartUpEventType.IAB_PURCHASE_CANCELED,
                    StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS
                )
                purchaseFlowListener?.onPurchaseFlowFinished(null, status, response)
            }
            else -> {
                status.status = IABStatus.Status.error
                response.response = 5002
                // The message joins the offering id and the raw code, e.g. an offering id of X and
                // code 6 give "X_AppStore Error: 6".
                status.errorDetails = ErrorDetails(
                    Configuration.getApp().offeringId + "_AppStore Error: "
                            + resultCode)
                // A null list prints as "null" in the template, e.g. "<name> purchasesSize=null".
                val eventMoreData = getBillingResponseName(resultCode) +
                        " purchasesSize=" + purchases?.size
                provider.addEventRecord(
                    StartupEvents.StartUpEventType.IAB_PURCHASE_FAILED,
                    StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS, eventMoreData
                )
                purchaseFlowListener?.onPurchaseFlowFinished(null, status, response)
            }
        }
    }

    /**
     * Replacing the app-wide billing model with a fresh one holding this cart is what lets
     * Provider.getPriceToPurchase and constructTitleForDynamicSku see the cart later in the flow.
     */
    fun initiatePurchaseFlowWrapper(cart: Cart, listener: InitiatePurchaseFlowListener) {
        provider.addEventRecord(StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS)
        val billingDataModel = GoogleBillingDataModel()
        billingDataModel.shoppingCart = cart

        val appDataModel = AppDataModel.getInstance()
        appDataModel.billingDataModel = billingDataModel
        val skuToPurchase = GoogleBillingUtil.constructDynamicSkuToPurchase(cart)

        // An empty SKU string means the cart yielded nothing to buy; the error is recorded and the
        // listener gets null order info.
        if (skuToPurchase.isEmpty()) {
            val error = PurchaseError.ErrorNoItems()
            handlePurchaseError(error, listener)
            return
        }

        initiatePurchaseFlow(skuToPurchase, listener)
    }

    /**
     * Starts the purchase flow - wrapper layer
     *
     * @param skuToPurchase the SKU product chosen for purchase
     * @param listener      the listener notified when the purchase flow finishes
     */
    fun initiatePurchaseFlow(skuToPurchase: String, listener: InitiatePurchaseFlowListener) {
        // Stored so the asynchronous onPurchasesUpdated can reach it; starting another purchase
        // replaces the previous listener.
        purchaseFlowListener = listener
        dynamicBillingPurchaseFlow(skuToPurchase, listener)
    }

    /**
     * Performs the purchase of a dynamic SKU
     *
     * @param skuToPurchase the SKU product chosen for purchase
     */
    fun dynamicBillingPurchaseFlow(
        skuToPurchase: String, listener: InitiatePurchaseFlowListener
    ) {
        // The dialog is shown before any check, so each early exit below cancels it before
        // reporting the error.
        val progressDialog = provider.showProgressDialog()
        progressDialog.setCancelable(false)
        progressDialog.setCanceledOnTouchOutside(false)

        val priceToPurchase = provider.getPriceToPurchase()

        // A missing total or one equal to zero, such as "0" or "0.00", is treated as a free
        // purchase and stopped here before any token is requested.
        if (priceToPurchase.isEmpty() || priceToPurchase.toDouble() == 0.0) {
            progressDialog.cancel()
            val error = PurchaseError.ErrorPurchaseFreeItems(skuToPurchase)
            handlePurchaseError(error, listener)
            return
        }

        // The callback runs once the token service answers; an empty token stands for no network
        // or an error response from that service.
        provider.getSkuToken(priceToPurchase) { token, tid ->
            val eventMoreData = "tid=$tid sku=$skuToPurchase"
            provider.addEventRecord(
                StartupEvents.StartUpEventType.IAB_PURCHASE_TOKEN_SERVICE_RESPONSE,
                StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS, eventMoreData
            )

            if (token.isEmpty()) {
                progressDialog.cancel()
                val error = PurchaseError.ErrorTokenNotCreated(priceToPurchase, skuToPurchase)
                handlePurchaseError(error, listener)
                return@getSkuToken
            }

            queryAndInitiateDynamicSkuPurchaseFlow(
                token, listener, skuToPurchase, progressDialog
            )
        }
    }

    /**
     * Used for both title and description when the cart produces no title.
     */
    fun getDefaultTitleAndDescription(): String {
        return context.getString(R.string.turbotax_filing_fee)
    }

    fun queryAndInitiateDynamicSkuPurchaseFlow(
        token: String, listener: InitiatePurchaseFlowListener, skuToPurchase: String,
        progressDialog: ProgressDialog
    ) {
        // Comes from the cart stored in AppDataModel, or "" when there is no cart or no title.
        val title = provider.constructTitleForDynamicSku()

        // The same cart title feeds both fields, passed through trimWithDots with a limit of 55
        // for the title and 80 for the description.
        val titleToBeUsed = if (TextUtils.isEmpty(title))
            getDefaultTitleAndDescription()
        else
            title.trimWithDots(TITLE_MAX_LENGTH)

        val descriptionToBeUsed = if (TextUtils.isEmpty(title))
            getDefaultTitleAndDescription()
        else
            title.trimWithDots(DESCRIPTION_MAX_LENGTH)

        val dynamicSkuItemList = listOf(
            DynamicSkuItem(titleToBeUsed, skuToPurchase, token, descriptionToBeUsed)
        )

        // Asks the billing service about exactly this one dynamic SKU before the purchase screen
        // is launched.
        val querySkuParams = SkuDetailsParams.newBuilder()
            .setDynamicSkusList(dynamicSkuItemList)
            .setType(BillingClient.SkuType.INAPP)
            .build()

        val skuTitle = titleToBeUsed
        val skuDescription = descriptionToBeUsed

        val initiateBillingRunnable = Runnable {
            billingClient.querySkuDetailsAsync(querySkuParams) { responseCode, skuDetailsList ->
                val successResult =
                    responseCode == BillingClient.BillingResponse.OK && skuDetailsList.size == 1
                if (!successResult) {
                    progressDialog.cancel()
                    val error = PurchaseError.BadBillingResponse(
                        responseCode, "querySkuDetailsAsync",
                        "sku=$skuToPurchase"
                    )
                    handlePurchaseError(error, listener)
                } else {
                    launchDynamicSkuPurchaseFlow(
                        skuTitle, skuToPurchase, token, skuDescription,
                        progressDialog, listener
                    )
                }
            }
        }

        // Runs when no connection can be made; the dialog is closed and ErrorConnection is
        // reported.
        val failRunnable = Runnable {
            progressDialog.cancel()
            val error = PurchaseError.ErrorConnection()
            handlePurchaseError(error, listener)
        }
        executeServiceRequest(initiateBillingRunnable, failRunnable)
    }

    /**
     * Goes through executeServiceRequest again, so the connection is checked once more right
     * before launching.
     */
    fun launchDynamicSkuPurchaseFlow(
        titleToBeUsed: String, skuToPurchase: String, token: String, descriptionToBeUsed: String,
        progressDialog: ProgressDialog, listener: InitiatePurchaseFlowListener
    ) {
        val nextRunnable = Runnable {
            // Built with the same title, SKU, token and description that were sent in the details
            // query.
            val flowParams = provider.getDynamicSkuPurchaseParams(
                titleToBeUsed, skuToPurchase, token, descriptionToBeUsed
            )

            val eventMoreData = "sku=$skuToPurchase"
            provider.addEventRecord(
                StartupEvents.StartUpEventType.IAB_PURCHASE_LAUNCHING_BILLING_FLOW,
                StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS, eventMoreData
            )

            // launchBillingFlow needs an Activity; when none is in the foreground, the attempt is
            // recorded as an event and the runnable returns.
            val activity = provider.getForegroundActivity()
            if (activity == null) {
                provider.addEventRecord(
                    StartupEvents.StartUpEventType.IAB_PURCHASE_LAUNCHING_BILLING_FLOW_NO_ACTIVITY,
                    StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS, eventMoreData
                )
                return@Runnable
            }

            // OK here only means the purchase screen opened; the purchase outcome arrives later
            // through onPurchasesUpdated.
            val responseCode = billingClient.launchBillingFlow(activity, flowParams)
            progressDialog.cancel()

            val eventName = "launchBillingFlow"
            // Only a launch failure is reported from here; a successful launch leaves reporting to
            // onPurchasesUpdated.
            if (responseCode != BillingClient.BillingResponse.OK) {
                val error = PurchaseError.BadBillingResponse(
                    responseCode, eventName,
                    "sku=$skuToPurchase"
                )
                handlePurchaseError(error, listener)
            }
        }
        val failRunnable = Runnable {
            progressDialog.cancel()
            val error = PurchaseError.ErrorConnection()
            handlePurchaseError(error, listener)
        }
        executeServiceRequest(nextRunnable, failRunnable)
    }

    /**
     * URI-decodes the input, reads the "items" array and takes its first entry with the app
     * package prefix removed, e.g. items ["<package>.16fed"] give "16fed". Malformed JSON, a
     * missing "items" key or an empty array throw JSONException and yield "", which consume treats
     * as a missing SKU.
     */
    fun parseConsumeJson(itemsUri: String): String {
        return try {
            val jsonArray =
                JSONObject(Uri.decode(itemsUri)).getJSONArray("items")
            jsonArray.get(0).toString().replace(
                TurboTaxUniversalApp.getInstance().packageName + ".",
                ""
            )
        } catch (e: JSONException) {
            ""
        }
    }

    /**
     * On a connection failure this method reports fail itself; on success the given response
     * listener does the reporting once the consume call answers.
     */
    fun consumeInner(
        purchaseToken: String, consumeResponseListener: ConsumeResponseListener,
        consumeListener: ConsumeListener
    ) {
        val status = IABStatus()
        val consumeRunnable = Runnable {
            billingClient.consumeAsync(purchaseToken, consumeResponseListener)
        }
        val failRunnable = Runnable {
            status.status = IABStatus.Status.fail
            provider.addEventRecord(
                StartupEvents.StartUpEventType.IAB_CONSUME_CONNECTION_ERROR,
                StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS
            )
            consumeListener.onConsumeFinished(status)
        }
        executeServiceRequest(consumeRunnable, failRunnable)
    }

    /**
     * Consumes the owned purchase whose SKU matches the one named in the JSON, reporting one
     * status to consumeListener on every path.
     */
    fun consume(itemsJson: String, consumeListener: ConsumeListener) {
        provider.addEventRecord(StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS)
        val status = IABStatus()
        // Empty input fails at once with error details and no billing call.
        if (itemsJson.isEmpty()) {
            status.status = IABStatus.Status.fail
            status.errorDetails = ErrorDetails(Configuration.getApp().offeringId +
                    "_", "No SKU data present in the callback")
            provider.addEventRecord(
                StartupEvents.StartUpEventType.IAB_CONSUME_FAILED_EMPTY_JSON,
                StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS
            )
            consumeListener.onConsumeFinished(status)
            return
        }
        val skuId = parseConsumeJson(itemsJson)
        // An unparsable JSON or one with no first item ends here with status error.
        if (skuId.isEmpty()) {
            status.status = IABStatus.Status.error
            provider.addEventRecord(
                StartupEvents.StartUpEventType.IAB_CONSUME_FAILED_EMPTY_SKUID,
                StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS
            )
            consumeListener.onConsumeFinished(status)
            return
        }
        // Queries owned purchases so the purchase token for the SKU can be found; consuming needs
        // the token, not the SKU.
        queryPurchases(object : QueryPurchasesListener {
            override fun onQueryFinished(
                @BillingClient.BillingResponse responseCode: Int,
                purchases: Purchase.PurchasesResult?
            ) {
                // Any non-OK code, including SERVICE_UNAVAILABLE from a failed connection, ends
                // the consume with status error.
                if (responseCode != BillingClient.BillingResponse.OK) {
                    status.status = IABStatus.Status.error
                    val eventMoreData = getBillingResponseName(responseCode)
                    provider.addEventRecord(
                        StartupEvents.StartUpEventType.IAB_CONSUME_QUERY_ERROR,
                        StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS, eventMoreData
                    )
                    consumeListener.onConsumeFinished(status)
                    return
                }

                // A null result is treated as having no purchases.
                val purchaseList: List<Purchase> = purchases?.purchasesList ?: emptyList()

                // Matches the SKU exactly, so case must agree; if several purchases share the SKU
                // only the first is consumed.
                val purchase = purchaseList.firstOrNull { it.sku == skuId }

                val purchaseToken = purchase?.purchaseToken

                // No owned purchase with that SKU, so there is nothing to consume.
                if (purchaseToken == null) {
                    status.status = IABStatus.Status.error
                    provider.addEventRecord(
                        StartupEvents.StartUpEventType.IAB_CONSUME_NULL_PURCHASE_TOKEN,
                        StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS
                    )
                    consumeListener.onConsumeFinished(status)
                    return
                }

                // OK marks success, any other code marks fail; both paths record an event and then
                // report.
                val consumeResponseListener = ConsumeResponseListener { responseCode, _ ->
                    if (responseCode == BillingClient.BillingResponse.OK) {
                        status.status = IABStatus.Status.success
                        provider.addEventRecord(
                            StartupEvents.StartUpEventType.IAB_CONSUME_SUCCESSFUL,
                            StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS
                        )
                    } else {
                        status.status = IABStatus.Status.fail
                        val eventMoreData = getBillingResponseName(responseCode)
                        provider.addEventRecord(
                            StartupEvents.StartUpEventType.IAB_CONSUME_FAILED,
                            StartupEvents.StartUpEventType.IAB_CONSUME_ITEMS, eventMoreData
                        )
                    }
                    consumeListener.onConsumeFinished(status)
                }

                consumeInner(purchaseToken, consumeResponseListener, consumeListener)
            }
        })
    }

    /**
     * Queries Play Store for the items the user has already purchased and updates the
     * shopping cart with them
     *
     * @param shoppingCart shopping cart model
     */
    fun updateCartModel(shoppingCart: Cart, listener: UpdateCartModelListener) {
        // Stores the cart in AppDataModel just as the purchase wrapper does, replacing any earlier
        // billing model.
        provider.addEventRecord(StartupEvents.StartUpEventType.IAB_UPDATE_CART)
        val billingDataModel = GoogleBillingDataModel()
        billingDataModel.shoppingCart = shoppingCart
        val appDataModel = AppDataModel.getInstance()
        appDataModel.billingDataModel = billingDataModel

        // A null item list is treated as empty, giving an empty free-product cache.
        val cartItems = shoppingCart.shoppingCartModel.shoppingCartItems?.toList() ?: emptyList()
        // The cache is set before the purchase query, so it is in place even when the query fails.
        appDataModel.billingDataModel
            .freeProductCache = updateFreeProductCache(cartItems)

        queryPurchases(object : QueryPurchasesListener {

            override fun onQueryFinished(
                @BillingClient.BillingResponse billingResponseCode: Int,
                purchases: Purchase.PurchasesResult?
            ) {
                // On failure the listener gets the cart unchanged; the dialog appears only for
                // disconnected or unavailable service, and a failed connection reports
                // SERVICE_UNAVAILABLE, so it shows in that case too.
                if (billingResponseCode != BillingClient.BillingResponse.OK) {
                    if (billingResponseCode == BillingClient.BillingResponse.SERVICE_DISCONNECTED
                        || billingResponseCode == BillingClient.BillingResponse.SERVICE_UNAVAILABLE
                    ) {
                        showPlayStoreDisconnectedDialog()
                    }
                    val status = IABStatus(IABStatus.Status.error)
                    status.status = IABStatus.Status.fail
                    val eventMoreData = getBillingResponseName(billingResponseCode)

                    provider.addEventRecord(
                        StartupEvents.StartUpEventType
                            .IAB_UPDATE_CART_QUERY_PURCHASES_FAILED,
                        StartupEvents.StartUpEventType.IAB_UPDATE_CART, eventMoreData
                    )
                    listener.onUpdateFinished(shoppingCart, status)
                    return
                }

                // A null result is treated as no purchases, which still counts as a successful
                // update.
                val purchaseList = purchases?.purchasesList ?: emptyList()
                updateCartInternal(IABStatus(), listener, shoppingCart, purchaseList)
            }
        })
    }

    /**
     * Always reports success and overwrites whatever status the given object held; orderInfo is
     * set only when purchases exist, otherwise it keeps the object's default.
     */
    fun updateCartInternal(
        iabStatus: IABStatus = IABStatus(),
        listener: UpdateCartModelListener,
        shoppingCart: Cart?,
        alreadyPurchasedItems: List<Purchase>
    ) {
        iabStatus.status = IABStatus.Status.success
        if (alreadyPurchasedItems.isNotEmpty()) {
            iabStatus.orderInfo = getOrderInfo(alreadyPurchasedItems)
        }

        listener.onUpdateFinished(shoppingCart, iabStatus)
    }

    /**
     * Method to cache any Product ids that are free to be bought based on some specific conditions.
     * Currently applied to items in the cart with prodId 512 and benefit type FED, and to
     * specialHandling items.
     *
     * @param cartItems shopping cart list of items
     * @return list of freeProductCache entries
     */
    private fun updateFreeProductCache(cartItems: List<ShoppingCartItem>): List<String> {
        // `&&` binds tighter than `||`, so an item is kept when it has prodId 512 and benefit type
        // FED, both compared ignoring case, or when it has specialHandling; e.g. prodId "512" with
        // "fed" is kept, prodId "16" with "FED" and no specialHandling is dropped.
        val selectedCartItems = cartItems.filter {
            it.prodId.equals("512", true) &&
                    it.benefitType.equals("FED", true) ||
                    it.specialHandling
        }

        // The cache holds the benefit types of the kept items, not their product ids, e.g.
        // ["FED"].
        val freeProdCache = selectedCartItems.map { it.benefitType }

        val eventMoreData = "freeProductCache=$freeProdCache"

        provider.addEventRecord(
            StartupEvents.StartUpEventType.IAB_UPDATE_CART_FREE_PRODUCT_CACHE,
            StartupEvents.StartUpEventType.IAB_UPDATE_CART, eventMoreData
        )
        return freeProdCache
    }

    /**
     * Based on the purchases already done from client, the order information with the
     * encoded receipts and signatures is constructed
     *
     * @param alreadyPurchasedItems list of purchases
     * @return order information of the purchases
     */
    private fun getOrderInfo(alreadyPurchasedItems: List<Purchase>): PurchasedItemsInfo {
        // For each purchase the list gets its encoded JSON and then its signature when present,
        // e.g. two signed purchases give [json1, sig1, json2, sig2]; an unsigned purchase adds
        // only its JSON.
        val receiptData: MutableList<String> = ArrayList()
        val productIds: MutableList<ProductID> = ArrayList()
        val orderInfo = PurchasedItemsInfo()

        for (purchase in alreadyPurchasedItems) {
            // The id is the package name and SKU joined by a dot, e.g. "<package>.16fed", the form
            // that parseConsumeJson strips back to the SKU.
            val id = ProductID(purchase.packageName + "." + purchase.sku, "")
            productIds.add(id)
            val orderJsonResponse: String
            orderJsonResponse = try {
                // Base64.DEFAULT inserts line breaks, which are removed so each receipt is one
                // line; if encoding throws, the raw JSON is kept instead and the failure recorded.
                Base64.encodeToString(
                    purchase.originalJson.toByteArray(Charset.forName("UTF-8")),
                    Base64.DEFAULT
                ).replace("\n", "")
            } catch (e: Exception) {
                val eventMoreData = "prodId=" + id.sku
                provider.addEventRecord(
                    StartupEvents.StartUpEventType.IAB_PURCHASE_ENCODING_FAILED,
                    StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS, eventMoreData
                )
                purchase.originalJson
            }
            receiptData.add(orderJsonResponse)
            val signature = purchase.signature
            if (!signature.isNullOrEmpty()) {
                receiptData.add(signature)
            } else {
                Logger.e(
                    Logger.Type.ALL, LOG_TAG, "Purchase signature is null or empty"
                )
            }
        }

        orderInfo.platform = "2"
        orderInfo.receiptData = receiptData
        orderInfo.productIds = productIds

        return orderInfo
    }

    /**
     * Records the error's own event and data, then reports the error's status with null order info
     * and a null response, so listeners must accept both nulls.
     */
    internal fun handlePurchaseError(error: PurchaseError, listener: InitiatePurchaseFlowListener) {
        provider.addEventRecord(
            error.eventRecord,
            StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS, error.moreData
        )
        listener.onPurchaseFlowFinished(null, error.iabStatus, null)
    }

    /**
     * Only a BaseTTUActivity can show the dialog; with no foreground activity or another type,
     * nothing is shown.
     */
    private fun showPlayStoreDisconnectedDialog() {
        val activity = provider.getForegroundActivity()
        if (activity !is BaseTTUActivity) {
            return
        }
        activity.showFragmentDialog(1105)
    }

    /**
     * Registering this object as the listener is what routes purchase results into
     * onPurchasesUpdated.
     */
    fun getGoogleBillingClient(): BillingClient {
        return BillingClient
            .newBuilder(context)
            .setListener(this)
            .build()
    }

    fun createProvider(): Provider = Provider()

    /**
     * Clean up and disconnect from GoogleBillingService
     */
    fun clean() {
        // The connection is ended only when it is up; later requests reconnect through
        // executeServiceRequest because the client is then not ready.
        if (billingClient.isReady()) {
            billingClient.endConnection()
        }
        purchaseFlowListener = null
    }

    /**
     * An inner class, so it can use the outer context and the outer provider field.
     */
    inner class Provider {
        /**
         * Shows an indeterminate dialog on the current foreground activity with an empty title.
         */
        fun showProgressDialog(): ProgressDialog = ProgressDialog.show(
            provider.getForegroundActivity(), "",
            context.getString(R.string.starting_your_purchase),
            true
        )

        fun getSkuToken(price: String, onTokenReceived: (String, String) -> Unit) {
            // Converts the price to micros, e.g. "9.99" × 1,000,000 = 9990000, sent as "9990000";
            // toInt drops any fraction left over.
            val priceMicros = BigDecimal(price).multiply(PRICE_MICROS)
            val priceToPurchaseStr = priceMicros.toInt().toString()
            provider.addEventRecord(
                StartupEvents.StartUpEventType.IAB_PURCHASE_TOKEN_SERVICE_START,
                StartupEvents.StartUpEventType.IAB_PURCHASE_ITEMS
            )
            // The no-network and error callbacks both answer with an empty token and tid, which
            // dynamicBillingPurchaseFlow treats as a failed token request.
            ServiceBroker.getInstance().getGoogleDynamicToken(Configuration.getUrl().dynamicSkuTokenUrl,
                object: ServiceBrokerCallbacks {
                    override fun noNetworkConnection() {
                        onTokenReceived("", "")
                    }

                    override fun successResponse(
                        data: String?,
                        requestID: String?,
                        requestTag: String?,
                        requestBundle: Bundle?
                    ) {
                        // On success the token and the tid used for event data are read from the
                        // response JSON.
                        val jsonObject = JSONObject(data)
                        val token = jsonObject.getString("dynamic_price_token")
                        val tid = jsonObject.getString("intuit_tid")
                        onTokenReceived(token, tid)
                    }

                    override fun errorResponse(
                        errorResponseMessage: Any?,
                        requestID: String?,
                        requestTag: String?
                    ) {
                        onTokenReceived("", "")
                    }
                }, context, "tag_dynamic_token_service", priceToPurchaseStr)
        }

        /**
         * An empty md calls the two-argument overload, so an empty string is never passed as more
         * data.
         */
        fun addEventRecord(
            e: StartupEvents.StartUpEventType,
            rt: StartupEvents.StartUpEventType? = null,
            md: String = ""
        ) {
            if (md.isEmpty())
                TurboTaxUniversalApp.getInstance().addEventRecord(e, rt)
            else
                TurboTaxUniversalApp.getInstance()
                    .addEventRecord(e, rt, md)
        }

        /**
         * Returns "" when there is no billing model, no cart, or the util gives null.
         */
        fun constructTitleForDynamicSku(): String {
            val billingDataModel = AppDataModel.getInstance().billingDataModel
            billingDataModel?.shoppingCart?.let {
                return GoogleBillingUtil.constructTitleForDynamicSku(it) ?: ""
            }
            return ""
        }

        /**
         * Returns the cart total or "", and an empty value makes dynamicBillingPurchaseFlow stop
         * with the free-items error.
         */
        fun getPriceToPurchase(): String {
            AppDataModel.getInstance().billingDataModel?.shoppingCart?.let {
                return it.shoppingCartModel?.total ?: ""
            }
            return ""
        }

        /**
         * Builds launch parameters for a single in-app dynamic SKU item.
         */
        fun getDynamicSkuPurchaseParams(
            skuTitle: String, skuId: String, skuToken: String, skuDescription: String
        ): BillingFlowParams {
            val flowParamsBuilder = BillingFlowParams.newBuilder()
            val dynamicSkuItem = DynamicSkuItem(skuTitle, skuId, skuToken, skuDescription)
            return flowParamsBuilder.setDynamicSku(dynamicSkuItem)
                .setType(BillingClient.SkuType.INAPP)
                .build()
        }

        /**
         * May be null when no activity is in the foreground; callers check before using it.
         */
        fun getForegroundActivity(): Activity? {
            return TurboTaxUniversalApp.getInstance().foregroundActivity
        }
    }

    companion object {
        private const val LOG_TAG = "GoogleBillingManager"
        /**
         * Initial value of billingClientResponseCode before any connection attempt has finished.
         */
        const val BILLING_MANAGER_NOT_INITIALIZED = -1

        /**
         * SKUs for the product list as part of the In-app Billing process, in lower case
         */
        fun getDefaultSkuList(): List<String> {
            // Ids are lowercased before returning, e.g. "16FED" becomes "16fed"; already lowercase
            // ids such as "512ttfmax" are unchanged.
            val listOfSkuIds = listOf(
                "16FED", "8FED", "64FED", "512STATE", "16STATE", "8STATE",
                "64STATE", "512ttfmax", "16ttmax", "8ttmax", "64ttmax", "4096ttmax",
                "512ttfmaxrt", "16ttmaxrt", "8ttmaxrt", "64ttmaxrt", "4096ttmaxrt",
                "16ttes", "8ttes", "64ttes", "512ttfp", "512ttfes")

            return listOfSkuIds.map { it.lowercase() }
        }
        /**
         * Limit passed to trimWithDots for the dynamic SKU title; DESCRIPTION_MAX_LENGTH plays the
         * same role for the description.
         */
        const val TITLE_MAX_LENGTH = 55
        const val DESCRIPTION_MAX_LENGTH = 80

        /**
         * Multiplier turning a price in whole units into micros for the token request.
         */
        val PRICE_MICROS = BigDecimal(1000000)
    }
}
