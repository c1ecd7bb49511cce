/*
 * Holds one billing price as strings, with an optional strikethrough price.
 */
package com.intuit.turbotax.feature.skuselector.model.fbp

data class FBPBillingPrice(
    val standardPrice: String,
    val strikeThroughPrice: String?
)
