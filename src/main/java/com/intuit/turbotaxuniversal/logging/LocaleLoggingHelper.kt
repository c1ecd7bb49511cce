/*
 * Logs an info event that combines the device's default locale, the currency code of one in-app
 * product from the billing library, and a geo code from the location repository's state flow. The
 * two sources arrive independently: the init block collects the flow on the injected scope, while
 * initializeBillingClient must be called separately before any currency is known. Both property
 * setters call logLocale, which stays silent until neither value is null and then logs again on
 * every later assignment.
 */
package com.intuit.turbotaxuniversal.logging

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.location.repository.GeoLocationRepositoryInterface
import com.intuit.turbotaxuniversal.location.repository.LocationStatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale
import javax.inject.Inject

/**
 * Helper to log the device locale together with the currency reported by the billing client
 * and the geo code reported by the geo location repository.
 * The event is logged once both the currency and the geo code are known.
 */
class LocaleLoggingHelper @Inject constructor(
    geoLocationRepository: GeoLocationRepositoryInterface,
    private val loggingDelegate: ILoggingDelegate,
    scope: CoroutineScope
) {
    companion object {
        const val UNABLE_TO_FETCH = "unable to fetch"
        private const val PRODUCT_ID = "16fed_state3_ttppsrt"
        private const val EVENT_USER_LOCALE = "locale"
        private const val KEY_LOCALE = "locale"
        private const val KEY_CURRENCY = "currency"
        private const val KEY_GEO_CODE = "geoCode"
    }

    /**
     * Public and writable, so an outside assignment also triggers logLocale; the field is stored
     * before logLocale runs, so the check reads the new value.
     */
    var geoCode: String? = null
        set(value) {
            field = value
            logLocale()
        }

    /**
     * Set only from the billing callbacks below, so it stays null and blocks logging until
     * initializeBillingClient has been called and has answered.
     */
    private var currencyCode: String? = null
        set(value) {
            field = value
            logLocale()
        }

    init {
        // Only Success and Failure change geoCode; any other state keeps the previous value, and
        // each repeated Success or Failure reassigns it and may log again.
        geoLocationRepository.stateFlow.onEach {
            if (it is LocationStatusResponse.Success) {
                geoCode = it.value
            } else if (it is LocationStatusResponse.Failure){
                geoCode = UNABLE_TO_FETCH
            }
        }.launchIn(scope)
    }

    fun initializeBillingClient(context: Context) {
        val billingClient = BillingClient
            .newBuilder(context)
            .setListener { _, _ ->
            }
            .enablePendingPurchases()
            .build()

        billingClient
            .startConnection(
                object : BillingClientStateListener {
                    // The product query is sent without checking the setup result; the query
                    // callback's billingResult shadows this one, so only the query's response code
                    // decides the currency.
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val queryProductDetailsParams =
                            QueryProductDetailsParams.newBuilder()
                                .setProductList(
                                    listOf(
                                        QueryProductDetailsParams.Product.newBuilder()
                                            .setProductId(PRODUCT_ID)
                                            .setProductType(BillingClient.ProductType.INAPP)
                                            .build()
                                    )
                                ).build()

                        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                            currencyCode = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // Falls back to UNABLE_TO_FETCH when the list is empty or the
                                // first product has no one-time offer details, e.g. an OK response
                                // with an empty list still yields UNABLE_TO_FETCH.
                                productDetailsList.firstOrNull()?.oneTimePurchaseOfferDetails?.priceCurrencyCode
                                    ?: UNABLE_TO_FETCH
                            } else {
                                UNABLE_TO_FETCH
                            }
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // A lost connection also counts as a known currency, so it can complete
                        // the pair and log UNABLE_TO_FETCH as the currency.
                        currencyCode = UNABLE_TO_FETCH
                    }
                }
            )
    }

    private fun logLocale() {
        // Example: a Success with "US" arrives first and nothing is logged; when the query later
        // sets currencyCode to "USD", one event is logged with the locale, USD and US.
        if (geoCode != null && currencyCode != null) {   // log only when geoCode and currencyCode are available
            loggingDelegate.log(LogLevelType.info, EVENT_USER_LOCALE, mapOf(
                KEY_LOCALE to Locale.getDefault().toString(),
                KEY_CURRENCY to currencyCode!!,
                KEY_GEO_CODE to geoCode!!
            ))
        }
    }
}
