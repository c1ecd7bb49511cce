/*
 * Pairs a SearchQuery with the path it targets, which defaults to "flatData".
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

data class NestedRequestBody(
    val path: String = "flatData",
    val query: SearchQuery,
)
