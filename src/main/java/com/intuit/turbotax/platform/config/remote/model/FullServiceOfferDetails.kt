/*
 * Holds two banner texts with their links; each defaults to an empty string.
 */
package com.intuit.turbotax.platform.config.remote.model

import androidx.annotation.Keep

@Keep
data class FullServiceOfferDetails(
    var banner: String = "",
    var bannerLink: String = "",
    var moreDetailsBanner: String = "",
    var moreDetailsBannerLink: String = "",
)
