/*
 * Records the URL and method that identify one outgoing network request.
 */
package com.intuit.o11yrumandroid.performance.model

data class RequestNetworkMetric (
    val url : String,
    val method : String
)
