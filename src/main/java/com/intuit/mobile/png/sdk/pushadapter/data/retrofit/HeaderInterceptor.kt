package com.intuit.mobile.png.sdk.pushadapter.data.retrofit

import com.intuit.mobile.png.sdk.pushadapter.main.PushAdapterSdk
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the push adapter's headers to every call: JSON content, the app id and, once a user is
 * set, the user's authorization, all read from the current adapter configuration.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .header("Content-Type", "application/json")
        PushAdapterSdk.pushAdapterConfig?.let { config ->
            builder.header("intuit_appid", config.intuitAppId)
            config.authorization?.takeIf { it.isNotBlank() }?.let { builder.header("Authorization", it) }
        }
        return chain.proceed(builder.build())
    }
}
