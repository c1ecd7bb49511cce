/*
 * Builds an ApiFactory from the sandbox and the composite configuration. It then exposes
 * ChecklistServiceApi, DocServiceApi and ImportCustomerExperienceApi by asking that factory for
 * each one. The API interfaces depend on the factory, so any change to how ApiFactoryImpl is built
 * affects all three APIs.
 */
package com.intuit.android.datax.checklist.di

import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.android.datax.checklist.network.ApiFactory
import com.intuit.android.datax.checklist.network.ApiFactoryImpl
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi
import com.intuit.android.datax.checklist.network.api.DocServiceApi
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import dagger.Module
import dagger.Provides

@Module
internal class NetworkModule {

    /**
     * This provider is unscoped, so each API provider below receives its own ApiFactoryImpl
     * instance.
     */
    @Provides
    fun provideApiFactory(
        sandbox: ISandbox,
        configuration: CompositeConfigInterface
    ): ApiFactory {
        return ApiFactoryImpl(sandbox, configuration)
    }

    @Provides
    fun provideChecklistServiceApi(apiFactory: ApiFactory): ChecklistServiceApi {
        return apiFactory.provideChecklistServiceApi()
    }

    @Provides
    fun provideDocServiceApi(apiFactory: ApiFactory): DocServiceApi {
        return apiFactory.provideDocServiceApi()
    }

    @Provides
    fun provideIceServiceApi(apiFactory: ApiFactory): ImportCustomerExperienceApi {
        return apiFactory.provideIceServiceApi()
    }
}
