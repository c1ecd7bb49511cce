/*
 * Defaults the "headers.catalogRef.id" key to a fixed catalog id string.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class MatchData(
    @Json(name = "headers.catalogRef.id")
    val headersCatalogRefId: String = "CTG_MARKETING_TAX_ARTICLES"
)
