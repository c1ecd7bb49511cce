/*
 * Maps the JSON key "flatData.value_string" onto an ArticleCategory through Moshi.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class  TermDataCategoryValue(
    @Json(name = "flatData.value_string") val value: ArticleCategory
)
