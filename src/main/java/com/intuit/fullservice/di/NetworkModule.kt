/*
 * Exposes each network API interface as an injectable type by delegating to an ApiFactory built
 * from the sandbox and the composite configuration. Because provideApiFactory is unscoped, each
 * API provider call builds its own ApiFactoryImpl before asking it for the API. Whether the
 * returned API objects are shared depends on the factory. Dagger matches these providers by return
 * type, not by method name.
 */
package com.intuit.fullservice.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.network.ApiFactory
import com.intuit.fullservice.data.network.ApiFactoryImpl
import com.intuit.fullservice.data.network.api.ConsumerOnboardingApi
import com.intuit.fullservice.data.network.api.ConsumerTaxDocumentsApi
import com.intuit.fullservice.data.network.api.ConversationApi
import com.intuit.fullservice.data.network.api.InterviewServiceApi
import com.intuit.fullservice.data.network.api.SRSPreviewApi
import com.intuit.fullservice.data.network.api.TaxFilingApi
import com.intuit.fullservice.data.network.api.UXOApi
import com.intuit.fullservice.data.network.api.UserApi
import com.intuit.fullservice.data.network.api.XperienceOrchestratorApi
import com.intuit.triton.network.api.TritonApi

import dagger.Module
import dagger.Provides

@Module
class NetworkModule {

    /**
     * The CompositeConfigInterface here is the one ConfigModule builds over the configuration
     * repository.
     */
    @Provides
    fun provideApiFactory(sandbox: ISandbox, configuration: CompositeConfigInterface): ApiFactory {
        return ApiFactoryImpl(sandbox, configuration)
    }

    @Provides
    fun providesSrsApi(apiFactory: ApiFactory): SRSPreviewApi {
        return apiFactory.provideSRSPreviewApi()
    }

    /**
     * The method is named for next steps but is bound to InterviewServiceApi, and injection sites
     * ask for that type.
     */
    @Provides
    fun providesNextStepApi(apiFactory: ApiFactory): InterviewServiceApi {
        return apiFactory.provideInterviewServiceApi()
    }

    @Provides
    fun providesUserApi(apiFactory: ApiFactory): UserApi {
        return apiFactory.provideUserApi()
    }

    @Provides
    fun providesUxoApi(apiFactory: ApiFactory): UXOApi {
        return apiFactory.provideUxoApi()
    }

    @Provides
    fun providesConsumerTaxDocumentsApi(apiFactory: ApiFactory): ConsumerTaxDocumentsApi {
        return apiFactory.provideConsumerTaxDocumentsApi()
    }

    /**
     * Returns the factory's tax filing status API under the TaxFilingApi type.
     */
    @Provides
    fun providesTaxFilingApi(apiFactory: ApiFactory): TaxFilingApi {
        return apiFactory.provideTaxFilingStatusApi()
    }

    @Provides
    fun provideXperienceOrchestratorApi(apiFactory: ApiFactory): XperienceOrchestratorApi {
        return apiFactory.provideXperienceOrchestratorApi()
    }

    @Provides
    fun provideConversationApi(apiFactory: ApiFactory): ConversationApi {
        return apiFactory.provideConversationApi()
    }

    /**
     * TritonApi comes from a separate network library package, yet the same factory creates it
     * along with the app's own APIs.
     */
    @Provides
    fun provideTritonApi(apiFactory: ApiFactory): TritonApi {
        return apiFactory.provideTritonApi()
    }

    @Provides
    fun provideConsumerOnboardingApi(apiFactory: ApiFactory): ConsumerOnboardingApi {
        return apiFactory.provideConsumerOnboardingApi()
    }
}
