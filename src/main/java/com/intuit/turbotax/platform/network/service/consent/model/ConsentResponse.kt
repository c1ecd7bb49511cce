/*
 * Splits the service's answer into failed and successful ConsentData lists, plus a response code.
 */
package com.intuit.turbotax.platform.network.service.consent.model

data class ConsentResponse(
    val failed: List<ConsentData>,
    val responseCode: String,
    val success: List<ConsentData>
)
