/*
 * Contract exposing the cart as a StateFlow of Result, a line-item string map, a non-suspending
 * refreshCart and a suspending fetchFromServer that returns its Result directly.
 */
package com.intuit.cgcommerce.pricepreview.repository

import com.intuit.cgcommerce.pricepreview.models.Result
import com.intuit.cgcommerce.pricepreview.network.models.FullCart
import kotlinx.coroutines.flow.StateFlow

interface CommercePriceCartRepository {
    val cartLineItem: Map<String, String>

    val cart : StateFlow<Result<FullCart, Any>>

    fun refreshCart()

    suspend fun fetchFromServer() : Result<FullCart, Any>
}
