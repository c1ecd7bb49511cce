/*
 * Top-level navigation reply: a type string plus the route data.
 */
package com.intuit.turbotax.platform.network.service.uxo.model

data class UXONextRouteResponse (

    val type: String,
    val data: UXONextRouteResponseData
)
