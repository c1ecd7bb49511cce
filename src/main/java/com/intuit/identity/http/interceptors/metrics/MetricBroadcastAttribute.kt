/*
 * Tags a request with its API name and accepted 3xx codes for metrics.
 */
package com.intuit.identity.http.interceptors.metrics

data class MetricBroadcastAttribute(
    val apiName: String,
    val successCodes3xx: List<Int> = listOf()
)
