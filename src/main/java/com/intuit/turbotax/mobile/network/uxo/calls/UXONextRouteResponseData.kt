/*
 * Pairs the route string from a navigation reply with its context.
 */
package com.intuit.turbotax.mobile.network.uxo.calls

data class UXONextRouteResponseData(
        val route: String,
        val context: UXONextRouteResponseContext
)
