/*
 * The top-level navigation reply: a type string plus the route data.
 */
package com.intuit.turbotax.mobile.network.uxo.calls

data class UXONextRouteResponse(
        val type: String,
        val data: UXONextRouteResponseData
)
