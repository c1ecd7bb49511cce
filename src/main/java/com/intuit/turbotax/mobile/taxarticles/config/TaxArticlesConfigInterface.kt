package com.intuit.turbotax.mobile.taxarticles.config

/**
 * The interface defining the shape of the config required by the Tax Articles library
 */
interface TaxArticlesConfigInterface {

    /**
     * A list of the tax years supported for featured tax articles
     */
    val taxArticlesTaxYears: List<String>
}
