/*
 * Defines which article categories start selected and lists every category except Unsupported; the
 * map builder joins the two, so Unsupported never appears in it.
 */
package com.intuit.turbotax.mobile.taxarticles.ui

import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory

object ArticleCategoryDefaults {
    val DefaultCategories =
        setOf(
            ArticleCategory.TaxRelief,
            ArticleCategory.Unemployment,
            ArticleCategory.IRSTaxReturn,
            ArticleCategory.Family,
            ArticleCategory.TaxRefund,
            ArticleCategory.TaxDeductionsAndCredits
        )

    /**
     * Maps each valid category to true only when it is in DefaultCategories, so Family gives true
     * and Military false.
     */
    fun getDefaultCategoriesMap(): Map<ArticleCategory, Boolean> {
        return getAllValidCategories()
            .associateBy(
                keySelector = { category -> category },
                valueTransform = { category -> category in DefaultCategories }
            ).toMutableMap()
    }

    fun getAllValidCategories(): List<ArticleCategory> {
        return ArticleCategory.values()
            .filterNot { it == ArticleCategory.Unsupported }
            .toList()
    }

    const val NO_IMAGE = 0
}
