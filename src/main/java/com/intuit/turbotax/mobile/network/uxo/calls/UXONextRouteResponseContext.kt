/*
 * Context values delivered with a route. Every property is non-nullable and has no default.
 */
package com.intuit.turbotax.mobile.network.uxo.calls

data class UXONextRouteResponseContext(
        val dashboard: String,
        val isFFA: Boolean,
        val fedReturnState: String,
        val taxPrepDelegated: Boolean,
        val productId: String
)
