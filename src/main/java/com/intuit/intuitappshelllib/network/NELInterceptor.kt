package com.intuit.intuitappshelllib.network

import com.google.gson.Gson
import com.intuit.appshellwidgetinterface.network.NetworkInterceptor
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.intuitappshelllib.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network error logging (NEL) for the shell's OkHttp clients: a request that fails with an I/O
 * error, or gets an HTTP error status (4xx or 5xx), is reported as a NEL network error report
 * through the app sandbox's logging delegate. The response or the error reaches the caller
 * unchanged.
 */
object NELInterceptor : NetworkInterceptor, Interceptor {

    private const val TAG = "NELInterceptor"
    private const val NETWORK_ERROR_EVENT = "network-error"
    private val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            report(NetworkReportGenerator.generateNetworkErrorReport(null, request, e))
            throw e
        }
        if (response.code >= 400) {
            report(NetworkReportGenerator.generateNetworkErrorReport(response, request, null))
        }
        return response
    }

    private fun report(report: NetworkErrorReport) {
        Logger.logWithAppSandbox(TAG, LogLevelType.error, NETWORK_ERROR_EVENT, mapOf("report" to gson.toJson(report)))
    }
}
