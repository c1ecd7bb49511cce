/*
 * Context fields of a next-route response; only productId may be omitted.
 */
package com.intuit.fullservice.data.network.models

data class UXONextRouteResponseContext(
    val dashboard: String,
    val isFFA: Boolean,
    val fedReturnState: String,
    val taxPrepDelegated: Boolean,
    val productId: String? = null
)
