/*
 * Bundles a required query with paging fields that default to offset 0 and size 1000.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

data class SearchRequestBody(
    val from: Int = 0,
    val size: Int = 1000,
    val query: SearchQuery
)
