package com.intuit.turbotax.mobile.taxarticles.network.model

/**
 * Holds the parsed list of articles returned by a search.
 */
data class SearchResponse (

    /** This is a list of the TaxArticles where each element is a [TaxArticle]. */
    var results: List<TaxArticle>
)
