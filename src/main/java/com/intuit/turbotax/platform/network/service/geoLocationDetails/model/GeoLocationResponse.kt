package com.intuit.turbotax.platform.network.service.geoLocationDetails.model

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so a response body without metadata still parses.
 */
@JsonClass(generateAdapter = true)
data class GeoLocationResponse(
    var metadata: Metadata? = null
)
