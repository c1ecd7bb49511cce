package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

/**
 * The JSON "content" field holds the article body as HTML and is read into contentHtml.
 */
data class TaxArticleResponseData (

    /** Represents an extension which contains data like the featured image */
    val extension: TaxArticleResponseDataExtension,

    val categories: TaxArticleResponseDataCategories,

    /** Represents the data content of the Article. */
    @Json(name = "content")
    val contentHtml: String
)
