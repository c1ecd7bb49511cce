/*
 * Finished detail load holding the article; equality compares loadedArticle.
 */
package com.intuit.turbotax.mobile.taxarticles.viewmodel

import com.intuit.turbotax.mobile.taxarticles.network.model.TaxArticle

class ArticleDetailSuccessLoadingState(val loadedArticle: TaxArticle) : ArticleDetailLoadingState()
