package com.intuit.turbotax.platform.network.service.geoLocationDetails.model

import com.squareup.moshi.JsonClass

/**
 * Callers must allow for a null region code when the field is absent.
 */
@JsonClass(generateAdapter = true)
data class Metadata(
    var regionIsoCode: String? = null
)
