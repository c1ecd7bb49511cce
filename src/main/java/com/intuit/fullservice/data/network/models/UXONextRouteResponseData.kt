/*
 * Pairs a route string with the context object that accompanies it.
 */
package com.intuit.fullservice.data.network.models

data class UXONextRouteResponseData(
    val route: String,
    val context: UXONextRouteResponseContext
)
