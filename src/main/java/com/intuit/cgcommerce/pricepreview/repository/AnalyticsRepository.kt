/*
 * Turns every successful cart update into an analytics view event for the sandbox's analytics
 * delegate. The constructor starts a coroutine in the given scope that collects the cart flow, so
 * tracking runs only while that scope is active and stops when it is cancelled. Results that are
 * not successes are skipped.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.models.AnalyticsEvent
import com.intuit.cgcommerce.pricepreview.models.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class AnalyticsRepository(
    val scope: CoroutineScope,
    val sandbox: ISandbox,
    cartRepository: CommercePriceCartRepository,
) {
    init {
        scope.launch {
            // Tracks a view event with the cart value for every successful cart update.
            cartRepository.cart.collectLatest { result ->
                if (result is Result.Success) {
                    // The two prices are joined with a pipe, so values "$20.00" and "$15.00" give
                    // "$20.00|$15.00".
                    val cartValue =
                        "${result.value.totalStrikeThroughPrice}|${result.value.subtotalFormatted}"
                    sandbox.analyticsDelegate.track(
                        AnalyticsEvent.getViewEvent(
                            additionalProperties = hashMapOf("cart_value" to cartValue),
                        ) as StandardEvent,
                        null,
                    )
                }
            }
        }
    }
}
