package com.intuit.turbotax.mobile.taxarticles.network.model

import com.squareup.moshi.Json

/**
 * Represents a TaxArticle's categories.
 */
data class TaxArticleResponseDataCategories (

    /** This is a list of ArticleCategories for a TaxArticle */
    @Json(name = "category")
    val categoryList: List<ArticleCategory>
)
