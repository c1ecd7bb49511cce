/*
 * Account context returned with a route, where only productId may be null.
 */
package com.intuit.turbotax.platform.network.service.uxo.model

data class UXONextRouteResponseContext(
    val dashboard: String,
    val isFFA: Boolean,
    val fedReturnState: String,
    val taxPrepDelegated: Boolean,
    val productId: String?
)
