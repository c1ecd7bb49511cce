package com.intuit.turbotax.mobile.taxarticles.network.model

/**
 * This represents an extension. Contains the SEO article path, the featured image of the
 * article as well as a list of related articles.
 */
data class TaxArticleResponseDataExtension (

    val seoArticlePath: String,

    val featuredImage: FeatureImage,

    val relatedArticles: List<RelatedArticle>
)
