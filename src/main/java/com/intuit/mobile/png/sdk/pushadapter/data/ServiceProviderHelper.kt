/*
 * Lazily builds and caches two service providers plus one HTTP client provider that both share.
 * Callers must run initRegistrationServiceProvider or initPushActivityServiceProvide before the
 * matching getter, which otherwise throws IllegalStateException. cleanUp drops the cached
 * registration provider and client provider, so the next registration init builds new ones.
 */
package com.intuit.mobile.png.sdk.pushadapter.data

import com.intuit.mobile.png.sdk.pushadapter.data.retrofit.HeaderInterceptor
import com.intuit.mobile.png.sdk.pushadapter.data.retrofit.OkHttpClientProvider
import com.intuit.mobile.png.sdk.pushadapter.helper.URLHelper
import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import okhttp3.logging.HttpLoggingInterceptor

internal object ServiceProviderHelper {
    private var _registrationServiceProvider: RegistrationServiceProvider? = null
    private var _pushActivityServiceProvider: PushActivityServiceProvider? = null
    private var _okHttpClientProvider: OkHttpClientProvider? = null
    /**
     * The environment only matters on the first call. Once a provider is cached, a later call with
     * another environment still returns the provider built with the first base URL.
     */
    fun initRegistrationServiceProvider(environment: PushAdapterSdk.EnvironmentType): RegistrationServiceProvider{
        if(_registrationServiceProvider == null)
            _registrationServiceProvider = RegistrationServiceProvider(URLHelper.getBaseUrl(environment),initOkHttpClientProvider())
        return _registrationServiceProvider!!
    }
    fun initPushActivityServiceProvide(environment: PushAdapterSdk.EnvironmentType): PushActivityServiceProvider{
        if(_pushActivityServiceProvider == null)
            // Uses the event-bus base URL rather than the registration base URL, but the same
            // client provider.
            _pushActivityServiceProvider = PushActivityServiceProvider(URLHelper.getEventbusBaseURL(environment),initOkHttpClientProvider())

        return _pushActivityServiceProvider!!
    }

    private fun initOkHttpClientProvider(): OkHttpClientProvider {
        // Created once and passed to both providers, so they share its interceptors.
        if(_okHttpClientProvider == null) {
            // NONE level keeps request and response bodies and headers out of the log.
            _okHttpClientProvider = OkHttpClientProvider(HeaderInterceptor(),HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
        }
        return _okHttpClientProvider!!
    }
    fun getRegistrationServiceProvider(): RegistrationServiceProvider{
        if(_registrationServiceProvider == null)
            throw IllegalStateException("must initServiceProvider() first")
        return _registrationServiceProvider!!
    }
    fun getPushActivityServiceProvider(): PushActivityServiceProvider{
        if(_pushActivityServiceProvider == null)
            throw IllegalStateException("must initServiceProvider() first")
        return _pushActivityServiceProvider!!
    }
    fun cleanUp(){
        _registrationServiceProvider = null
        _okHttpClientProvider = null
    }
}
