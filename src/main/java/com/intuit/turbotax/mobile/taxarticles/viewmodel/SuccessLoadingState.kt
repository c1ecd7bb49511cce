/*
 * Main page loaded: holds the featured article and each category's articles; equality with other
 * success states ignores both.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

import com.intuit.turbotax.mobile.taxarticles.network.model.ArticleCategory
import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle

class SuccessLoadingState(val loadedFeaturedArticle: TaxArticle, val categoryToArticlesMap: Map<ArticleCategory, List<TaxArticle>>) :
    MainPageState()
