/*
 * Next-route response pairing a type string with UXONextRouteResponseData; both are required.
 */
package com.intuit.fullservice.data.network.models

data class UXONextRouteResponse (
        val type: String,
        val data: UXONextRouteResponseData
)
