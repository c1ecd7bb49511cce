/*
 * Holds an off-by-default flag plus en and es details, each defaulting to a new
 * FullServiceOfferDetails.
 */
package com.intuit.turbotax.platform.config.remote.model

data class FullServiceOfferConfig(
    var enabled: Boolean = false,
    var en: FullServiceOfferDetails = FullServiceOfferDetails(),
    var es: FullServiceOfferDetails = FullServiceOfferDetails()
)
