/*
 * Request payload with tax year and locale; category and flag have defaults.
 */
package com.intuit.turbotax.platform.network.service.cjs.request

data class JourneyRequest(
    val taxYear: String,
    val locale: String,
    val taxReturnCategory: String = "INDIVIDUAL",
    val tsiEnabled: Boolean = true,
)
