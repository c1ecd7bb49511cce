/*
 * Puts the search term under the literal, unnested key "headers.title".
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class KeywordParameterContents(
    @Json(name = "headers.title")
    val searchTermQuery: SearchTermQuery
)
