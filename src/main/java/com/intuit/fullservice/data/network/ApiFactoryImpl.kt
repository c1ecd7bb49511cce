/*
 * Builds Retrofit service clients for each backend, backed by one lazily created OkHttp client per
 * client type. Each provide method gets a client from getOkHttpClient. That method returns the
 * cached instance, or has provideHttpClient build one and stores it. The provide method then wires
 * the client with a base URL from configuration and the shared Moshi converter. Clients live as
 * long as this object, but every provide call creates a new Retrofit instance and service proxy.
 */
package com.intuit.fullservice.data.network

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.fullservice.config.CompositeConfigInterface
import com.intuit.fullservice.data.network.api.ConsumerOnboardingApi
import com.intuit.fullservice.data.network.api.ConsumerTaxDocumentsApi
import com.intuit.fullservice.data.network.api.ConversationApi
import com.intuit.fullservice.data.network.api.InterviewServiceApi
import com.intuit.fullservice.data.network.api.SRSPreviewApi
import com.intuit.fullservice.data.network.api.TaxFilingApi
import com.intuit.fullservice.data.network.api.UXOApi
import com.intuit.fullservice.data.network.api.UserApi
import com.intuit.fullservice.data.network.api.XperienceOrchestratorApi
import com.intuit.fullservice.utils.getAuthorizationHeaders
import com.intuit.triton.network.api.TritonApi
import com.intuit.uxfabric.performance.network.ObservabilityNetworkMetricInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class ApiFactoryImpl(private val sandbox: ISandbox, private val configuration: CompositeConfigInterface): ApiFactory {
    /**
     * Built clients keyed by type. Entries are added on first use and never removed, so all
     * services of one type share a connection pool and interceptor chain.
     */
    private var okHttpClientProviders: MutableMap<OkHttpClientType, OkHttpClient> = mutableMapOf()

    /**
     * The return inside run exits this method right after storing the new client, so later calls
     * with the same type get that same instance.
     */
    private fun getOkHttpClient(okHttpClientType: OkHttpClientType): OkHttpClient {
        return okHttpClientProviders[okHttpClientType] ?: run {
            val httpClient = provideHttpClient(okHttpClientType)
            okHttpClientProviders[okHttpClientType] = httpClient
            return httpClient
        }
    }

    private fun provideHttpClient(type: OkHttpClientType): OkHttpClient {
        // Only the connect timeout is raised to 60 seconds; read and write timeouts keep the
        // OkHttp defaults.
        val builder = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)

        // Application interceptors run in the order they are added, each inside the previous one's
        // proceed call, so this one wraps the auth, logging, timing and metrics steps that follow.
        builder.addInterceptor(RetryingInterceptor())

        if (type == OkHttpClientType.INTUIT_AUTHENTICATED) {
            // runBlocking bridges the header lambda to the coroutine-based lookup, blocking the
            // thread running the call until the headers are returned.
            builder.addInterceptor(AuthHeaderInterceptor {
                runBlocking {
                    getAuthorizationHeaders(sandbox.authenticationDelegate)
                }
            })
        }

        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.d(message)
            }
        })
        // BODY level logs request lines, headers and full bodies. The auth interceptor runs
        // earlier, so the logged request carries the Authorization header, which is why its value
        // is redacted.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        loggingInterceptor.redactHeader("Authorization")

        builder.addInterceptor(loggingInterceptor)

        // Times each call as a customer interaction and logs its outcome, nested inside the retry,
        // auth and logging interceptors above.
        builder.addInterceptor(ApiLoggingInterceptor(sandbox))

        builder.addInterceptor(ObservabilityNetworkMetricInterceptor)

        return builder.build()
    }

    /**
     * Selects which interceptor chain a client gets; the authenticated type adds authorization
     * headers, and each type maps to at most one cached client.
     */
    enum class OkHttpClientType {
        DEFAULT,
        INTUIT_AUTHENTICATED
    }

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honoring constructor
     * defaults and nullability. Though declared below the methods, it is initialized during
     * construction, before any provide call.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Every provide method follows this pattern over the shared authenticated client. Retrofit
     * rejects a base URL that cannot be parsed or does not end in a slash, so a bad configuration
     * value surfaces here as an IllegalArgumentException.
     */
    override fun provideSRSPreviewApi(): SRSPreviewApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.srs.host)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        // create returns a dynamic proxy whose methods are validated lazily on first use, so
        // annotation errors in the interface appear at call time, not here.
        return retrofit.create(SRSPreviewApi::class.java)
    }

    override fun provideInterviewServiceApi(): InterviewServiceApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.interviewServiceUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(InterviewServiceApi::class.java)

    }

    override fun provideUserApi(): UserApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.identityWebServerUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(UserApi::class.java)
    }

    override fun provideUxoApi(): UXOApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.uxoNavigationHost)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(UXOApi::class.java)

    }

    override fun provideConsumerTaxDocumentsApi(): ConsumerTaxDocumentsApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.taxDocumentHost)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(ConsumerTaxDocumentsApi::class.java)
    }

    override fun provideTaxFilingStatusApi(): TaxFilingApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.taxFilingHost)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(TaxFilingApi::class.java)

    }

    override fun provideXperienceOrchestratorApi(): XperienceOrchestratorApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.XPERIENCE_ORCHESTRATOR)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(XperienceOrchestratorApi::class.java)
    }
    override fun provideConversationApi(): ConversationApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.conversationUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(ConversationApi::class.java)
    }

    override fun provideTritonApi(): TritonApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.tritonUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(TritonApi::class.java)
    }

    /**
     * Each call builds a fresh Retrofit instance even though the OkHttp client is reused, so
     * callers can keep the returned proxy rather than calling again.
     */
    override fun provideConsumerOnboardingApi(): ConsumerOnboardingApi {
        val okHttpClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(configuration.url.consumerOnboardingUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        return retrofit.create(ConsumerOnboardingApi::class.java)
    }
}
