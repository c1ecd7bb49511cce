/*
 * Supplies the conversation service's settings to the shared Retrofit setup: a host chosen by
 * sandbox environment, the API interface for Retrofit to implement, and no interceptors beyond the
 * base ones.
 */
package com.intuit.shfab.features.fab.network.provider

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.features.fab.network.NetworkResponseLoggingHandler
import com.intuit.shfab.features.fab.network.api.ConversationApi
import com.intuit.shfab.features.fab.network.api.RetrofitAPI
import okhttp3.Interceptor

internal class ConversationRetrofitNetworkProvider(
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler
) :
    RetrofitNetworkProvider(sandbox, responseLoggingHandler) {
    /**
     * This is a getter with no backing field because the base class reads it inside its own init
     * block, before any field of this class would be set.
     */
    override val additionalInterceptors: List<Interceptor>
       get() = emptyList()

    override fun getBaseUrl(environment: Environment): String = when (environment) {
        Environment.PROD -> "https://contactconversations.api.example"

        Environment.E2E -> "https://contactconversations-e2e.api.example"

        else -> {
            "http://10.0.2.2:3000"
        }
    }

    /**
     * Class<T> is invariant, so the class object is cast to fit the base signature, and erasure
     * means the cast is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAPIClass(): Class<RetrofitAPI> =
        ConversationApi::class.java as Class<RetrofitAPI>
}
