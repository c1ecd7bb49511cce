package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

/**
 * Term on the string value of a flatData entry holding a tax year, e.g. "2023"; the dotted key is
 * matched as one literal JSON name, not as a nested path.
 */
data class TermDataTaxYearValue(
    @Json(name = "flatData.value_string") val value: String
)
