package com.intuit.conversation.v2.chat.pii.network

import com.intuit.conversation.v2.network.HeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the conversation service's headers (authorization, user agent, transaction id) on every
 * wallet request.
 */
internal class PiiWalletHeaderInterceptor(
    private val headerProvider: HeaderProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            headerProvider.getHeaders().forEach { (name, value) -> header(name, value) }
        }.build()
        return chain.proceed(request)
    }
}
