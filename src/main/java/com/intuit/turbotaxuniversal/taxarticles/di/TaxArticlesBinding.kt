/*
 * Dagger module that injects TaxArticlesConfig wherever TaxArticlesConfigInterface is requested;
 * @Binds relies on TaxArticlesConfig's @Inject constructor.
 */
package com.intuit.turbotaxuniversal.taxarticles.di

import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface
import com.intuit.turbotaxuniversal.taxarticles.TaxArticlesConfig
import dagger.Binds
import dagger.Module

@Module
abstract class TaxArticlesBinding {

    @Binds
    abstract fun bindsTaxArticlesConfig(
        taxArticlesConfig: TaxArticlesConfig
    ): TaxArticlesConfigInterface
}
