/*
 * Reads a related article's id from "externalContentId" and its title unchanged.
 */
package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

data class RelatedArticle(
    @Json(name = "externalContentId")
    val relatedArticleId: String,
    val title: String,
)
