/*
 * Wraps UXONavigationRequestData as the single data member of the request.
 */
package com.intuit.fullservice.data.network.models

data class UXONavigationRequest(
        val data: UXONavigationRequestData
)
