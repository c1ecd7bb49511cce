/*
 * Holds only the status code returned for one network response.
 */
package com.intuit.o11yrumandroid.performance.model

data class ResponseNetworkMetric (
    val statusCode : Int
)
