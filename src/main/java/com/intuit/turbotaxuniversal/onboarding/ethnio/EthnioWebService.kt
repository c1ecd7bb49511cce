/*
 * Asks the Ethnio web endpoint whether a screener target is active. It builds an is_active URL
 * with a platform=Android query and submits it through HttpRequestBroker. A Response is parsed as
 * JSON into EthnioInviteStep and counts as active only when its id is positive. An exception
 * result, a missing body or a parse failure gives false, and errors are logged through
 * loggingDelegate.
 */
package com.intuit.turbotaxuniversal.onboarding.ethnio

import com.google.gson.GsonBuilder
import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotaxuniversal.appshell.servicebroker.HttpRequestBroker
import com.intuit.turbotaxuniversal.config.Configuration
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response

class EthnioWebService @Inject constructor(private val loggingDelegate: ILoggingDelegate) :
    EthnioService {

    private fun buildUrl(
        queryParameters: MutableMap<String, String>,
        ethnioScreenerTarget: EthnioScreenerTarget
    ): String {
        // With id 73141, this is ethnioBaseUrl followed by is_active/73141, and the query map is
        // then appended to it.
        val baseUrl = Configuration.url.ethnioBaseUrl + "is_active/" + ethnioScreenerTarget.id
        return HttpRequestBroker.appendQueryParameters(baseUrl, queryParameters)
    }

    override suspend fun isEthnioActive(ethnioScreenerTarget: EthnioScreenerTarget): Boolean {
        val paramMap = mutableMapOf<String, String>()
        paramMap["platform"] = "Android"
        val url = buildUrl(paramMap, ethnioScreenerTarget)

        val request = Request.Builder()
            .url(url)
            .build()

        var isActive = false
        // The result is checked as either a Response or an Exception; any other result leaves
        // isActive false.
        val response = HttpRequestBroker.submitRequest(request, LOG_TAG, "query")
        if (response is Response)
            isActive = handleResponse(response)
        else if (response is Exception)
            isActive = handleException(ethnioScreenerTarget, response)

        return isActive
    }

    private fun handleException(
        ethnioScreenerTarget: EthnioScreenerTarget,
        exception: Exception
    ): Boolean {
        val payload = mapOf<String, Any?>(
            "errorMessage" to exception.message,
            LOG_KEY_SCREEN to ethnioScreenerTarget
        )

        loggingDelegate.log(LogLevelType.error, LOG_EVENT_ETHNIO_SERVICE_CALL, payload)
        return false
    }

    private fun handleResponse(response: Response): Boolean {
        // A null body counts as inactive and is not logged.
        val responseString = response.body?.string() ?: return false

        val gson = GsonBuilder().create()
        return try {
            // The info entry is logged before parsing, so it appears even when parsing then fails.
            loggingDelegate.log(LogLevelType.info, LOG_EVENT_ETHNIO_SERVICE_CALL, emptyMap())
            val inviteStep = gson.fromJson(responseString, EthnioInviteStep::class.java)
            // Gson returns null for an empty body, hence the null check; an id of 0 or below also
            // means inactive.
            inviteStep != null && inviteStep.id > 0
        } catch (e: Exception) {
            val payload = mapOf<String, Any?>(
                "errorMessage" to e.message?.toString()
            )
            loggingDelegate.log(LogLevelType.error, LOG_EVENT_ETHNIO_SERVICE_CALL, payload)
            false
        }
    }

    companion object {
        private const val LOG_TAG = "EthnioWebService"
        private const val LOG_EVENT_ETHNIO_SERVICE_CALL = "ethino_service_async_call"
        private const val LOG_KEY_SCREEN = "screen"
    }
}
