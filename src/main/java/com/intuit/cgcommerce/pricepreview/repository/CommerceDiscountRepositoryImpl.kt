/*
 * Fetches, applies and toggles discounts and adds vouchers through the commerce API, running each
 * call on the injected dispatcher and sending the same catalog and tax-year query map with every
 * request. Fetch results are published to a StateFlow that moves from Empty to Fetching to Success
 * or Error, and the same result is also returned to the caller. Apply and toggle call the server
 * first, then re-run getDiscounts so the flow reflects the change before they return the added
 * discount. Caught failures are logged through the sandbox logging delegate; addVoucher returns
 * nothing either way.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.config.CommerceConfig
import com.intuit.cgcommerce.pricepreview.logging.DiscountEvent
import com.intuit.cgcommerce.pricepreview.logging.VoucherEvent
import com.intuit.cgcommerce.pricepreview.logging.error
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.api.CgCommerceApi
import com.intuit.cgcommerce.pricepreview.network.models.AddedDiscount
import com.intuit.cgcommerce.pricepreview.network.models.ApplyDiscountPayload
import com.intuit.cgcommerce.pricepreview.network.models.Discounts
import com.intuit.cgcommerce.pricepreview.network.models.ToggleDiscount
import com.intuit.cgcommerce.pricepreview.network.models.VoucherPayload
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CommerceDiscountRepositoryImpl(
    private val defaultDispatcher: CoroutineDispatcher,
    private val cgCommerceApi: CgCommerceApi,
    private val config: CommerceConfig,
    private val sandbox: ISandbox,
    val scope: CoroutineScope,
) : CommerceDiscountRepository {

    companion object {
        const val CATALOG_KEY = "catalog"
        const val TAXYEAR_KEY = "taxYear"
        const val CATALOG_VALUE = "tto"
    }

    /**
     * Read once at construction, so the query map keeps the tax year the config held when this
     * repository was built.
     */
    private val taxYear = config.currentTaxYear.toString()
    /**
     * One map shared by all four API calls, so every request carries the same catalog and tax-year
     * values.
     */
    private val apiPayload = mapOf(
        CATALOG_KEY to CATALOG_VALUE,
        TAXYEAR_KEY to taxYear
    )

    /**
     * Holds Empty until the first getDiscounts call, so observers must handle a state with no data
     * and no error.
     */
    private val _discounts: MutableStateFlow<Result<Discounts, Exception>> =
        MutableStateFlow(Result.Empty)
    override val discounts: StateFlow<Result<Discounts, Exception>> = _discounts

    /**
     * Fetch available discounts from server
     */
    override suspend fun getDiscounts(): Result<Discounts, Exception> {
        return withContext(defaultDispatcher) {
            try {
                // Set before the network call so observers can show loading; it stays Fetching
                // until the call returns or throws.
                _discounts.value = Result.Fetching
                val discountList = cgCommerceApi.getDiscounts(apiPayload)
                val successValue = Result.Success(discountList)
                _discounts.value = successValue
                successValue
            } catch (e: Exception) {
                // The failure is both stored for observers and returned, so the flow and the
                // caller see the same Error.
                _discounts.value = Result.Error(e)
                sandbox.loggingDelegate.error(DiscountEvent("Failed to get discounts from server"), e)
                Result.Error(e)
            }
        }
    }

    /**
     * Apply a new discount
     */
    override suspend fun applyDiscount(applyDiscount: String): Result<AddedDiscount, Exception> {
        return withContext(defaultDispatcher) {
            try {
                val discount = applyDiscountApi(ApplyDiscountPayload(applyDiscount))

                // Refresh the discounts after the change
                getDiscounts()
                // getDiscounts catches its own exceptions, so a failed refresh does not turn this
                // into an Error: the caller still gets Success while the flow holds Error.
                Result.Success(discount)
            } catch (e: Exception) {
                sandbox.loggingDelegate.error(DiscountEvent("Failed to apply discount"))
                Result.Error(e)
            }
        }
    }

    /**
     * Toggle the status of already added discount to TRUE/FALSE
     */
    override suspend fun toggleDiscount(
        discountId: String,
        applied: Boolean,
    ): Result<AddedDiscount, Exception> {
        return withContext(defaultDispatcher) {
            try {
                val discount = toggleDiscountApi(discountId, applied)

                // Refresh the discounts after the change
                getDiscounts()
                Result.Success(discount)
            } catch (e: Exception) {
                // The message includes the requested state, for example "Failed to toggle discount
                // : true" when enabling failed.
                sandbox.loggingDelegate.error(
                    DiscountEvent("Failed to toggle discount : $applied")
                )
                Result.Error(e)
            }
        }
    }

    /**
     * Request to server to apply a discount
     */
    private suspend fun applyDiscountApi(payload: ApplyDiscountPayload): AddedDiscount {
        return cgCommerceApi.applyDiscount(payload, apiPayload)
    }

    /**
     * Request to server to toggle the status of already added discount as TRUE or FALSE
     */
    private suspend fun toggleDiscountApi(discountId: String, applied: Boolean): AddedDiscount {
        // The discount id and shared query map identify the target, and the body carries the new
        // applied flag.
        return cgCommerceApi.toggleDiscount(discountId, apiPayload, ToggleDiscount(applied))
    }

    // add a voucher
    override suspend fun addVoucher(voucherCode: String) {
        // Completes normally whether the request succeeded or failed, so the caller cannot tell
        // the outcomes apart; a failure is only logged, with the voucher code.
        withContext(defaultDispatcher) {
            val payload = VoucherPayload(voucherCode)
            try {
                cgCommerceApi.addVoucher(payload, apiPayload)
            }catch (e: Exception){
                sandbox.loggingDelegate.error(VoucherEvent("Failed to add voucher $voucherCode"), e)
            }


        }
    }
}
