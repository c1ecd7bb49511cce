/*
 * Builds Retrofit clients for the commerce API on OkHttp clients that are created lazily and then
 * cached by type for the life of the factory. Every client gets retry, logging and metric
 * interceptors. The authenticated type also adds headers fetched from the sandbox's authentication
 * delegate. Each provide call reuses the one cached authenticated client but builds a new Retrofit
 * instance around it.
 */
package com.intuit.cgcommerce.pricepreview.network

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.cgcommerce.pricepreview.network.api.CgCommerceApi
import com.intuit.cgcommerce.pricepreview.network.api.getAuthorizationHeaders
import com.intuit.uxfabric.performance.network.ObservabilityNetworkMetricInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class CommerceWidgetApiFactoryImpl(
    val sandbox: ISandbox
) : CommerceWidgetApiFactory {

    enum class OkHttpClientType {
        DEFAULT,
        INTUIT_AUTHENTICATED
    }

    /**
     * The map is not synchronized, so getOkHttpClient expects callers on one thread at a time.
     */
    private val okHttpClientProviders = mutableMapOf<OkHttpClientType, OkHttpClient>()

    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    private fun getOkHttpClient(okHttpClientType: OkHttpClientType): OkHttpClient {
        return okHttpClientProviders[okHttpClientType] ?: run {
            provideHttpClient(okHttpClientType).also {
                okHttpClientProviders[okHttpClientType] = it
            }
        }
    }

    private fun provideHttpClient(okHttpClientType: OkHttpClientType): OkHttpClient {
        // Only the connect timeout is set; read and write timeouts keep OkHttp defaults.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)

        // Added first, so each retry re-runs every later interceptor and fetches fresh auth
        // headers.
        okHttpClient.addInterceptor(RetryingInterceptor())

        if (okHttpClientType == OkHttpClientType.INTUIT_AUTHENTICATED) {
            okHttpClient.addInterceptor(
                AuthHeaderInterceptor {
                    // Blocks the OkHttp thread until the header lookup on the IO dispatcher
                    // finishes.
                    runBlocking {
                        withContext(Dispatchers.IO) {
                            getAuthorizationHeaders(sandbox.authenticationDelegate)
                        }
                    }
                }
            )
        }

        // BASIC level logs only request lines and response codes; headers and bodies are not
        // logged, and the Authorization header is redacted.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        logging.redactHeader("Authorization")
        okHttpClient.addInterceptor(logging)

        // Because it comes after the retrying interceptor, it sees each attempt separately.
        okHttpClient.addInterceptor(ObservabilityNetworkMetricInterceptor)

        return okHttpClient.build()
    }

    override fun provideCgCommerceApi(commerceUrl: String): CgCommerceApi {
        // Always the authenticated client.
        val okClient = getOkHttpClient(OkHttpClientType.INTUIT_AUTHENTICATED)
        return Retrofit.Builder()
            .client(okClient)
            .baseUrl(commerceUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(CgCommerceApi::class.java)
    }
}
