/*
 * Points the shared Retrofit setup at the FAB service: it picks a host by sandbox environment,
 * names the API interface Retrofit implements, and adds nothing to the base interceptor chain.
 */
package com.intuit.shfab.features.fab.network.provider

import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.shfab.features.fab.network.NetworkResponseLoggingHandler
import com.intuit.shfab.features.fab.network.api.FabApi
import com.intuit.shfab.features.fab.network.api.RetrofitAPI
import okhttp3.Interceptor

internal class FabRetrofitNetworkProvider(
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler
) :
    RetrofitNetworkProvider(sandbox, responseLoggingHandler) {
    override val additionalInterceptors: List<Interceptor>
       get() = emptyList()

    /**
     * Only PROD and E2E have their own hosts, and every other environment falls through to the
     * same plain-HTTP fallback.
     */
    override fun getBaseUrl(environment: Environment): String = when (environment) {
        Environment.PROD -> "https://spout.api.example"

        Environment.E2E -> "https://spout-e2e.api.example"

        else -> {
            "http://10.0.2.2:3000"
        }
    }

    /**
     * The unchecked cast is needed because Class<T> is invariant, and nothing verifies it at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAPIClass(): Class<RetrofitAPI> =
        FabApi::class.java as Class<RetrofitAPI>
}
