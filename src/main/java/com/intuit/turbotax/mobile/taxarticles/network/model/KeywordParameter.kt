/*
 * Wraps the title search contents under the JSON key "common".
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class KeywordParameter(
    @Json(name = "common")
    val contents: KeywordParameterContents
)
