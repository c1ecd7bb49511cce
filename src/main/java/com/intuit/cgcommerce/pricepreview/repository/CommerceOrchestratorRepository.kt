/*
 * Contract for cart access: the cart fetch Result as a StateFlow, a call returning such a flow, a
 * suspending refresh, a line-item string map and an optional offer-amount flow.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import kotlinx.coroutines.flow.StateFlow

interface CommerceOrchestratorRepository {
    val cart: StateFlow<Result<FullCart, Any>>

    fun fetchCart(): StateFlow<Result<FullCart, Any>>

    suspend fun refreshCart()

    val cartLineItem: Map<String, String>

    val offerAmount: StateFlow<String?>
}
