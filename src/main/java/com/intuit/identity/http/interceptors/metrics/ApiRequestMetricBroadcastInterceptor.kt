/*
 * Records one API request metric for each request tagged with a MetricBroadcastAttribute, whether
 * the call succeeds, returns an error status or throws. The interceptor lets the rest of the chain
 * run, then builds an attribute map from the request URL, API name, transaction and flow headers,
 * status code and error details. It sends that map to the broadcaster under the asset alias.
 * Failures while broadcasting are logged and swallowed, so they never change the response or the
 * exception that is rethrown.
 */
package com.intuit.identity.http.interceptors.metrics

import com.intuit.identity.AssetAlias
import com.intuit.identity.Logger
import com.intuit.identity.http.interceptors.NetworkResponseException
import com.intuit.identity.telemetry.metrics.MetricsEventBroadcaster
import com.intuit.iip.common.filterNotNull
import com.intuit.networking.InterceptorChain
import com.intuit.networking.NetworkInterceptor
import com.intuit.networking.NetworkRequest
import com.intuit.networking.NetworkResponse
import com.intuit.networking.isSuccessful
import com.intuit.networking.proceed
import com.intuit.spc.authorization.analytics.MetricsAttributeName
import com.intuit.spc.authorization.analytics.MetricsEventName

/**
 * Broadcasts an API request metric event based on a request's outcome.
 * Depends on [MetricBroadcastAttribute] to know API request name;
 * requests without it are passed through unchanged.
 */
internal class ApiRequestMetricBroadcastInterceptor(
    private val assetAlias: AssetAlias,
    private val metricsEventBroadcaster: MetricsEventBroadcaster = MetricsEventBroadcaster,
    private val logger: Logger = Logger,
) : NetworkInterceptor {
    override suspend fun intercept(chain: InterceptorChain): NetworkResponse {
        // Only the first matching attribute is used, and untagged requests skip metrics entirely.
        val attribute = chain.request.attributes.filterIsInstance<MetricBroadcastAttribute>().firstOrNull()
            ?: return chain.proceed()
        return try {
            val response = chain.proceed()
            broadcastApiRequest(chain.request, attribute, response, null)
            response
        } catch (e: Exception) {
            // A NetworkResponseException carries the response, so its status code still reaches
            // the metric; other exceptions report no status.
            broadcastApiRequest(chain.request, attribute, (e as? NetworkResponseException)?.response, e)
            throw e
        }
    }

    private fun broadcastApiRequest(
        request: NetworkRequest,
        attribute: MetricBroadcastAttribute,
        response: NetworkResponse?,
        exception: Exception?,
    ) {
        try {
            val data = mutableMapOf(
                MetricsAttributeName.API_PATH to request.url,
                MetricsAttributeName.API_NAME to attribute.apiName,
                MetricsAttributeName.EVENT_CATEGORY to MetricsEventName.API_REQUEST.value,
                MetricsAttributeName.TRANSACTION_ID to request.headers["intuit_tid"],
                MetricsAttributeName.FLOW_ID to request.headers["intuit_flowid"],
            )
            if (exception != null) {
                data[MetricsAttributeName.ERROR_DESCRIPTION] = exception.message
            }
            if (response != null) {
                data[MetricsAttributeName.HTTP_STATUS_CODE] = response.statusCode.toString()
                // A 3xx code escapes the error code only when it is listed in successCodes3xx. For
                // example, 302 with [302] passes, but with an empty list the outcome rests on
                // isSuccessful alone.
                val is3xxSuccess = response.statusCode in (300..399) && attribute.successCodes3xx.contains(response.statusCode)
                // Any exception marks the call as failed, even when the status looked successful.
                if ((!response.isSuccessful() && !is3xxSuccess) || exception != null) {
                    data[MetricsAttributeName.ERROR_CODE] = response.statusCode.toString()
                }
            }
            metricsEventBroadcaster.broadcastEvent(
                eventName = MetricsEventName.API_REQUEST.value,
                eventAttributes = data.filterNotNull(),
                offeringId = assetAlias.value,
                true,
            )
        } catch (e: Exception) {
            logger.logError("Failed to broadcast API request for ${request.url}")
            logger.log(e)
        }
    }
}
