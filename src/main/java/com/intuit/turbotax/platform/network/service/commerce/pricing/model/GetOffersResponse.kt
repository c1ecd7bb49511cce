/*
 * Holds the parsed get-offers result; segments stays null unless set explicitly.
 */
package com.intuit.turbotax.platform.network.service.commerce.pricing.model

data class GetOffersResponse(
    val defaultPricing: Boolean,
    val priorityCode: String,
    val offers: List<OfferPriceInfo>,
    val segments: List<String>? = null
)
