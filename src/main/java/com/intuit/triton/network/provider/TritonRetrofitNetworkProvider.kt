/*
 * Points the shared Retrofit setup at the Triton API by building the TritonApi interface against a
 * production or E2E host. Any other environment falls back to a local plain-HTTP endpoint. No
 * interceptors are added beyond the base chain.
 */
package com.intuit.triton.network.provider

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.Environment
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.triton.network.NetworkResponseLoggingHandler
import com.intuit.triton.network.api.RetrofitAPI
import com.intuit.triton.network.api.TritonApi
import com.intuit.triton.utilities.TritonWidgetLogger
import okhttp3.Interceptor

class TritonRetrofitNetworkProvider(
    context: Context,
    sandbox: ISandbox,
    responseLoggingHandler: NetworkResponseLoggingHandler,
    logger : TritonWidgetLogger
) : RetrofitNetworkProvider(context, sandbox, responseLoggingHandler, logger) {
    @Suppress("UNCHECKED_CAST")
    override fun getAPIClass(): Class<RetrofitAPI> {
        // The unchecked cast lets the base class hold the proxy, and callers cast api back to
        // TritonApi to use it.
        return TritonApi::class.java as Class<RetrofitAPI>
    }

    override fun getBaseUrl(environment: Environment): String {
        return when (environment) {
            Environment.PROD -> "https://triton.api.example"
            Environment.E2E -> "https://triton-e2e.api.example"
            else -> "http://10.0.2.2:3000"
        }
    }

    override fun getAdditionalInterceptors(): List<Interceptor> {
        return listOf()
    }
}
