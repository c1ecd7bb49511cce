/*
 * Builds Retrofit service clients for the checklist, document and ICE endpoints, each pointed at a
 * base URL from the configuration and decoding JSON with one shared Moshi instance. OkHttp clients
 * are created lazily per client type and cached, so every service built here shares one
 * authenticated client and its interceptor chain: retry, auth headers, basic logging, performance
 * logging and network metrics. Each provide call still creates a new Retrofit instance and service
 * proxy.
 */
package com.intuit.android.datax.checklist.network

import com.intuit.android.datax.checklist.config.CompositeConfigInterface
import com.intuit.android.datax.checklist.network.api.ChecklistServiceApi
import com.intuit.android.datax.checklist.network.api.DocServiceApi
import com.intuit.android.datax.checklist.network.api.ImportCustomerExperienceApi
import com.intuit.android.datax.checklist.network.utils.getAuthorizationHeaders
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.uxfabric.performance.network.ObservabilityNetworkMetricInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class ApiFactoryImpl(private val sandbox: ISandbox, private val configuration: CompositeConfigInterface) : ApiFactory {

    /**
     * Holds one built client per type; getOkHttpClient fills it the first time a type is requested
     * and reuses that entry afterward.
     */
    private var okHttpClientProviders: MutableMap<OkHttpClientType, OkHttpClient> = mutableMapOf()
    private fun getOkHttpClient(okHttpClientType: OkHttpClientType): OkHttpClient {
        return okHttpClientProviders[okHttpClientType] ?: provideHttpClient(okHttpClientType).also {
            okHttpClientProviders[okHttpClientType] = it
        }
    }

    private fun provideHttpClient(type: OkHttpClientType): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
        // Added first, so it is the outermost application interceptor and each request it sends on
        // passes through every interceptor added after it.
        clientBuilder.addInterceptor(RetryingInterceptor())

        if (type == OkHttpClientType.INTUIT_AUTHENTICATED) {
            clientBuilder.addInterceptor(
                AuthHeaderInterceptor {
                    // The suspend header lookup is run with runBlocking, which blocks the OkHttp
                    // calling thread until the headers are returned.
                    runBlocking { getAuthorizationHeaders(sandbox.authenticationDelegate) }
                }
            )
        }
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // At BASIC level headers are not printed; the redaction masks the Authorization value if
        // the level is raised to HEADERS or BODY.
        loggingInterceptor.redactHeader("Authorization")
        clientBuilder.addInterceptor(loggingInterceptor)
        clientBuilder.addInterceptor(ApiLoggingInterceptor(sandbox))
        clientBuilder.addInterceptor(ObservabilityNetworkMetricInterceptor)
        return clientBuilder.build()
    }

    enum class OkHttpClientType {
        DEFAULT,
        INTUIT_AUTHENTICATED
    }

    private val moshi: Moshi =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    /**
     * All three provide methods request the INTUIT_AUTHENTICATED client, so they share one cached
     * client and differ only in base URL and service interface.
     */
    override fun provideChecklistServiceApi(): ChecklistServiceApi {
        val builder = Retrofit.Builder()
            .client(
                getOkHttpClient(
                    OkHttpClientType.INTUIT_AUTHENTICATED
                )
            )
            .baseUrl(configuration.urlConfig.taxChecklistUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))

        return builder.build().create(ChecklistServiceApi::class.java)
    }

    override fun provideDocServiceApi(): DocServiceApi {
        val builder = Retrofit.Builder()
            .client(
                getOkHttpClient(
                    OkHttpClientType.INTUIT_AUTHENTICATED
                )
            )
            .baseUrl(configuration.urlConfig.docServiceUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))

        return builder.build().create(DocServiceApi::class.java)
    }

    override fun provideIceServiceApi(): ImportCustomerExperienceApi {
        val builder = Retrofit.Builder()
            .client(
                getOkHttpClient(
                    OkHttpClientType.INTUIT_AUTHENTICATED
                )
            )
            .baseUrl(configuration.urlConfig.iceServiceUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))

        return builder.build().create(ImportCustomerExperienceApi::class.java)
    }

}
