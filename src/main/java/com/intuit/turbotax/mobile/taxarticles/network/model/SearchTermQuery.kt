package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

/**
 * Object to provide a query search term for a keyword parameter of the [SearchRequestBody]
 */
data class SearchTermQuery (

    @Json(name = "query")
    val searchTerm: String
)
