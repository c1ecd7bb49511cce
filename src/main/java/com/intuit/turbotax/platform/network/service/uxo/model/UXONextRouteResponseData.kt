/*
 * Pairs the returned route string with its context.
 */
package com.intuit.turbotax.platform.network.service.uxo.model

data class UXONextRouteResponseData(
    val route : String,
    val context: UXONextRouteResponseContext
)
