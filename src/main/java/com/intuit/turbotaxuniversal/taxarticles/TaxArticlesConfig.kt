/*
 * Supplies tax-article years by reading the app configuration on every access instead of caching,
 * so any change there appears on the next read.
 */
package com.intuit.turbotaxuniversal.taxarticles

import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface
import com.intuit.turbotax.platform.config.feature.interfaces.AppConfigInterface
import javax.inject.Inject

class TaxArticlesConfig @Inject constructor(
    private val appConfiguration: AppConfigInterface
) : TaxArticlesConfigInterface {
    override val taxArticlesTaxYears: List<String>
        get() = appConfiguration.taxArticlesTaxYears
}
