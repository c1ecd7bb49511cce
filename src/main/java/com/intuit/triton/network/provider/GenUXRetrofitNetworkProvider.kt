/*
 * Configures the shared Retrofit setup for the GenUX service by telling the base class which
 * interface to build, which host to target in each environment, and that no extra interceptors are
 * added. The base class initializer calls all three overrides, so they return only constants.
 */
package com.intuit.triton.network.provider

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.network.NetworkResponseLoggingHandler
import com.intuit.triton.network.api.GenUXApi
import com.intuit.triton.network.api.RetrofitAPI
import com.intuit.triton.utilities.TritonWidgetLogger
import okhttp3.Interceptor

class GenUXRetrofitNetworkProvider(
    context: Context,
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler,
    logger: TritonWidgetLogger
) :
    RetrofitNetworkProvider(context, sandbox, responseLoggingHandler, logger) {
    @Suppress("UNCHECKED_CAST")
    override fun getAPIClass(): Class<RetrofitAPI> {
        // The unchecked cast lets the generic base class hold the proxy. Callers cast api back to
        // GenUXApi to reach its methods.
        return GenUXApi::class.java as Class<RetrofitAPI>
    }

    override fun getBaseUrl(environment: Environment): String {
        return when (environment) {
            Environment.PROD -> GEN_OS_PROD_URL
            Environment.E2E -> GEN_OS_E2E_URL
            else -> "http://10.0.2.2:3000"
        }
    }

    override fun getAdditionalInterceptors(): List<Interceptor> {
        return listOf()
    }

    companion object {
        private const val GEN_OS_PROD_URL = "https://genosuxsvc.api.example"
        private const val GEN_OS_E2E_URL = "https://genosuxsvc-e2e.api.example"
    }
}
