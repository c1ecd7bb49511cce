package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

/**
 * Term on the key of a flatData entry (for example "data.categories.taxYear"); the dotted key is
 * matched as one literal JSON name, not as a nested path.
 */
data class TermDataKey(
    @Json(name = "flatData.key") val key: String
)
