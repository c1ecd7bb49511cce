/*
 * Exposes the cart, its line items and the applied-voucher discount to callers by combining the
 * update-cart, price-cart and discount repositories, all running in the injected scope. On
 * construction it starts several collectors: cart-update events trigger a cart refresh, a
 * successful cart with a federal item triggers a discount load, and a successful discount result
 * either stops discount loading when a voucher is already applied or, when the FS voucher config
 * is active, applies the FS offer voucher and refreshes the cart.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.config.CommerceConfig
import com.intuit.cgcommerce.pricepreview.logging.VoucherEvent
import com.intuit.cgcommerce.pricepreview.logging.error
import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Implementation of [CommerceOrchestratorRepository]
 * 1. Listens to cart update event and triggers an api call to get the latest price information.
 * 2. Provides the cart state.
 */
internal class CommerceOrchestratorRepositoryImpl(
    private val updateCartRepository: CommerceUpdateCartRepository,
    private val cartRepository: CommercePriceCartRepository,
    private val discountRepository: CommerceDiscountRepository,
    private val configuration: CommerceConfig,
    private val sandbox: ISandbox,
    private val scope: CoroutineScope,
) : CommerceOrchestratorRepository {

    /**
     * Emits the formatted discount of the first applied voucher; it stays null until a successful
     * result with vouchers arrives, and failures or empty voucher lists are skipped.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val offerAmount = discountRepository.discounts
        .filter { it is Result.Success && it.value.appliedVouchers.isNotEmpty() }
        .mapLatest {
            // The cast is needed because the filter above does not smart-cast the value passed to
            // mapLatest.
            it as Result.Success
            it.value.appliedVouchers.first().discountFormatted
        }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(TIMEOUT_MILLIS),
            null
        )

    override val cart: StateFlow<Result<FullCart, Any>> = cartRepository.cart

    override val cartLineItem: Map<String, String>
        get() = cartRepository.cartLineItem

    init {
        // Registration runs in its own coroutine, so the event collector below starts without
        // waiting for it.
        scope.launch {
            updateCartRepository.registerForCartUpdates()
        }
        scope.launch {
            updateCartRepository.eventFlow.collectLatest {
                cartRepository.refreshCart()
            }
        }

        // Loads the discounts whenever the cart contains a federal item
        val cartListener = scope.launch {
            // collectLatest cancels an unfinished discount load when a newer federal-item cart
            // arrives.
            cartRepository.cart
                .filter { cart -> cart is Result.Success && cart.value.hasFederalItem }
                .collectLatest { discountRepository.getDiscounts() }
        }
        // Stops listening once a voucher is applied, otherwise applies the FS offer voucher when it is active
        scope.launch {
            discountRepository.discounts.filter { it is Result.Success }
                .collectLatest {
                    // Cancelling both this collector and the cart listener means no further
                    // discount loads or voucher attempts happen once a voucher is applied.
                    if (it is Result.Success && it.value.appliedVouchers.isNotEmpty()) {
                        coroutineContext.job.cancel()
                        cartListener.cancel()
                    } else {
                        if (configuration.fsVoucher.isActive) {
                            try {
                                // If this throws, the error is logged and the collector keeps
                                // running, so the next successful discount result retries.
                                discountRepository.addVoucher(configuration.staticConfig.FS_OFFER_VOUCHER)
                                cartRepository.refreshCart()
                                // Cancelling only after success keeps the FS voucher from being
                                // added twice.
                                coroutineContext.job.cancel()
                            } catch (e: Exception) {
                                sandbox.loggingDelegate.error(
                                    VoucherEvent("Failed to get FS offer"),
                                    e
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Triggers a refresh and returns the shared cart flow, so the refreshed cart arrives through
     * the same StateFlow.
     */
    override fun fetchCart(): StateFlow<Result<FullCart, Any>> {
        cartRepository.refreshCart()
        return cart
    }

    override suspend fun refreshCart() {
        cartRepository.refreshCart()
    }

    companion object {
        /**
         * offerAmount keeps its upstream active for this long after the last subscriber leaves.
         */
        const val TIMEOUT_MILLIS: Long = 3000
    }
}
