/*
 * Keeps one observable cart state that is fetched from the commerce API and turned into display
 * items using JSON maps read from assets. Each refreshCart call emits into a shared flow, and a
 * collector started in init handles it with collectLatest, so a newer refresh cancels a fetch
 * still in progress. fetchFromServer runs on the injected dispatcher and retries the API call
 * once. It then writes Success, Empty or Error into the state flow and returns whatever the state
 * holds afterwards. The three asset maps load lazily on first use and fall back to empty maps if
 * reading or parsing fails.
 */
package com.intuit.cgcommerce.pricepreview.repository

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.config.CommerceConfig
import com.intuit.cgcommerce.pricepreview.logging.GetCartEvent
import com.intuit.cgcommerce.pricepreview.logging.error
import com.intuit.cgcommerce.pricepreview.logging.warn
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.api.CgCommerceApi
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import com.intuit.cgcommerce.pricepreview.utils.platform.JsonUtils
import com.intuit.cgcommerce.pricepreview.utils.platform.isFailedGetAuthHeader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import retrofit2.HttpException

@Suppress("TooGenericExceptionCaught")
internal class CommercePriceCartRepositoryImpl(
    private val dispatcher: CoroutineDispatcher,
    private val cgCommerceApi: CgCommerceApi,
    private val configuration: CommerceConfig,
    private val context: Context,
    private val sandbox: ISandbox,
    val scope: CoroutineScope,
) : CommercePriceCartRepository {

    /**
     * The configured tax year as a string, sent in the request payload and passed to the item
     * transformation.
     */
    private val taxYear = configuration.currentTaxYear.toString()

    /**
     * Holds Empty until a fetch finishes; only this class writes it, and consumers read it through
     * cart.
     */
    private val _cart: MutableStateFlow<Result<FullCart, Any>> = MutableStateFlow(Result.Empty)
    override val cart: StateFlow<Result<FullCart, Any>> = _cart

    /**
     * Request body for every getCartItems call: the fixed catalog value plus the configured tax
     * year.
     */
    private val apiPayload: Map<String, String> = mapOf(
        CATALOG_KEY to CATALOG_VALUE,
        TAXYEAR_KEY to taxYear,
    )

    /**
     * Has no replay, so an emission made while no collector is subscribed is dropped.
     */
    private val _refreshTrigger = MutableSharedFlow<Unit>()

    // cart_item_description_total_lines.json
    private val cartItemDescriptionTotals: Map<String, Double> by lazy { loadCartItemDescriptionTotals() }

    // cart_item_description.json or es_US_cart_item_description.json
    private val cartItemDescription: Map<String, String> by lazy { loadCartItemDescription() }

    // cart_line_item.json or es_US_cart_line_item.json
    override val cartLineItem: Map<String, String> by lazy { loadCartLineItem() }

    /**
     * The collector lives as long as scope. When a new trigger arrives, collectLatest cancels the
     * running fetchFromServer, which then reaches its CancellationException branch.
     */
    init {
        scope.launch {
            _refreshTrigger.collectLatest {
                fetchFromServer()
            }
        }
    }

    /**
     * Launches so callers need not suspend; the result is seen through cart, not returned here.
     */
    override fun refreshCart() {
        scope.launch { _refreshTrigger.emit(Unit) }
    }


    override suspend fun fetchFromServer(): Result<FullCart, Any> {
        return withContext(dispatcher) {
            try {
                val cartResult = getCartFromApi(true)
                val newCart = Result.Success(cartResult)
                // StateFlow also ignores an equal value, so subscribers get no new emission when
                // the cart is unchanged.
                if (_cart.value != newCart) {
                    _cart.value = newCart
                }
                _cart.value
            } catch (e: HttpException) {
                // A failure to get the auth header resets the state to Empty instead of Error and
                // is logged only as a warning.
                if (e.isFailedGetAuthHeader()) {
                    sandbox.loggingDelegate.warn(GetCartEvent("Failed to get auth header"), e)
                    _cart.value = Result.Empty
                } else {
                    sandbox.loggingDelegate.error(GetCartEvent("Http exception"), e)
                    _cart.value = Result.Error(e)
                }

                _cart.value
            } catch (e: CancellationException) {
                // Cancellation leaves the previous state untouched and returns it.
                sandbox.loggingDelegate.warn(GetCartEvent("Fetch cart cancelled"), e)

                _cart.value
            } catch (e: Exception) {
                sandbox.loggingDelegate.error(GetCartEvent("Failure to get cart from server"), e)

                _cart.value = Result.Error(e)

                _cart.value
            }
        }
    }

    // On failure the first attempt is retried once.
    private suspend fun getCartFromApi(isFirstAttempt: Boolean): FullCart {
        // Every Exception triggers the retry. For example, if the first call throws, the second
        // runs with isFirstAttempt false; if that also throws, the exception reaches
        // fetchFromServer's handlers.
        return try {
            val response = cgCommerceApi.getCartItems(apiPayload)

            val isFederal = response.hasFederalItem()
            val updatedCartItems = response.transformToCartItems(
                cartItemDescription,
                cartLineItem,
                cartItemDescriptionTotals,
                taxYear,
            )

            // Combines the transformed items, the cart total (empty when null), savings, the
            // strikethrough total, the isFbp flag and the federal flag.
            FullCart(
                updatedCartItems,
                response.getCartTotal().orEmpty(),
                response.calculateSavings(),
                response.getTotalStrikethroughPricing(),
                response.isFbp,
                isFederal,
            )
        } catch (e: Exception) {
            if (isFirstAttempt) {
                getCartFromApi(false)
            } else {
                throw e
            }
        }
    }

    private fun loadCartItemDescription(): Map<String, String> {
        return try {
            val fileName = getCartItemDescriptionFileName()
            // If reading or parsing fails, an empty map is returned, so lookups find nothing
            // instead of throwing.
            JsonUtils.convertJsonToMap(JsonUtils.readJsonFromAssets(fileName, context)) as Map<String, String>
        } catch (e: Exception) {
            sandbox.loggingDelegate.error(GetCartEvent("Failed to get cart item description json"), e)
            HashMap()
        }
    }

    private fun loadCartLineItem(): Map<String, String> {
        return try {
            val fileName = getCartLineItemFileName()
            JsonUtils.convertJsonToMap(JsonUtils.readJsonFromAssets(fileName, context)) as Map<String, String>
        } catch (e: Exception) {
            sandbox.loggingDelegate.error(GetCartEvent("Failed to get cart line item json"), e)
            HashMap()
        }
    }

    private fun loadCartItemDescriptionTotals(): Map<String, Double> {
        return try {
            // One file serves every locale, unlike the other two maps.
            val fileName = "cart_item_description_total_lines.json"
            JsonUtils.convertJsonToMap(JsonUtils.readJsonFromAssets(fileName, context)) as Map<String, Double>
        } catch (e: Exception) {
            sandbox.loggingDelegate.error(GetCartEvent("Failed to get cart item description totals json"), e)
            HashMap()
        }
    }

    private fun getCartItemDescriptionFileName(): String {
        // Only the exact string "es_US" picks the Spanish file; "es_MX" or "en_US" gets the
        // default one.
        return if (configuration.locale.toString() == "es_US") {
            return "es_US_cart_item_description.json"
        } else {
            "cart_item_description.json"
        }
    }

    private fun getCartLineItemFileName(): String {
        return if (configuration.locale.toString() == "es_US") {
            return "es_US_cart_line_item.json"
        } else {
            "cart_line_item.json"
        }
    }

    companion object {
        /**
         * Keys and catalog value used to build apiPayload.
         */
        const val CATALOG_KEY = "catalog"
        const val CATALOG_VALUE = "tto"

        const val TAXYEAR_KEY = "taxYear"
    }
}
