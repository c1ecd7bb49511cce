/*
 * Request body envelope whose single data field holds the navigation parameters.
 */
package com.intuit.turbotax.platform.network.service.uxo.model

data class UXONavigationRequest(

    val data: UXONavigationRequestData
)
