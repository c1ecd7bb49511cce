/*
 * Dagger module that supplies the Tax Articles service, the repository built on it, and a
 * qualified preferences store. The service is made from the application context, sandbox and
 * config through the ServiceFactory extension, and the repository is then built from whichever
 * service Dagger supplies. The preferences store is fetched under the TaxArticles realm name.
 */
package com.intuit.turbotax.mobile.taxarticles.di

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.turbotax.mobile.taxarticles.config.TaxArticlesConfigInterface
import com.intuit.turbotax.mobile.taxarticles.network.TaxArticlesServiceInterface
import com.intuit.turbotax.mobile.taxarticles.network.taxArticlesService
import com.intuit.turbotax.mobile.taxarticles.repository.TaxArticlesRepository
import com.intuit.turbotax.platform.network.ServiceFactory
import com.intuit.turbotax.platform.preferences.PreferencesStore
import com.intuit.turbotax.platform.preferences.PreferencesStoreInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class TaxArticlesModule{

    /**
     * This provider is unscoped, so Dagger calls it each time a TaxArticlesServiceInterface is
     * requested, and every requester gets its own instance.
     */
    @Provides
    fun providesTaxArticlesService(
        @ApplicationContext context: Context, sandbox: ISandbox, taxArticlesConfig: TaxArticlesConfigInterface
    ): TaxArticlesServiceInterface {
        return ServiceFactory.taxArticlesService(
            context = context,
            sandbox = sandbox,
            taxArticlesConfig = taxArticlesConfig
        )
    }

    /**
     * Singleton scope means all injection points share one repository and the single service it
     * was given when first created.
     */
    @Provides
    @Singleton
    fun providesTaxArticlesRepository(taxArticlesService: TaxArticlesServiceInterface): TaxArticlesRepository {
        return TaxArticlesRepository(
            taxArticlesService
        )
    }

    /**
     * The qualifier keeps this binding apart from any other PreferencesStoreInterface binding, so
     * consumers must use the same annotation to receive it.
     */
    @Provides
    @TaxArticlesPreferencesStore
    fun providesTaxArticlesPreferencesStore(): PreferencesStoreInterface{
        return PreferencesStore.get(Preferences.Realm.TAX_ARTICLES)
    }


}
