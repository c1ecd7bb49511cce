package com.intuit.turbotax.mobile.taxarticles.network.model

/**
 * An article's headers, data and identifiers are all non-null, so each must be present in the
 * JSON.
 */
data class TaxArticle (

    /** The [TaxArticleResponseHeader] of a TaxArticle */
    val headers: TaxArticleResponseHeader,

    /** The [TaxArticleResponseData] for a TaxArticle */
    val data: TaxArticleResponseData,

    /** The [TaxArticleIdentifiers] which has the identifying ID of a TaxArticle */
    val identifiers: TaxArticleIdentifiers
)
