package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

/**
 * Class to represent the external content identifiers for a TaxArticle. This is primarily needed
 * to get a [String] that represents the externalContentIdentifier, which is the main identifier
 * within the TaxArticle datamodel
 */
data class TaxArticleIdentifiers (

    @Json(name = "externalContentIdentifier")
    val articleId: String
)
