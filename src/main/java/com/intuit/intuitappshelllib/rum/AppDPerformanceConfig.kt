package com.intuit.intuitappshelllib.rum

import java.io.Serializable

/**
 * Properties required for AppD RUM integration.
 * @param publishURL The endpoint for AppD event stream
 * @param apiKey API Key for Event stream authorization
 * @param apiAccountName Account name of AppD
 * @param appKey An app identifier passed to appD
 */
data class AppDPerformanceConfig(
    val publishURL: String,
    val apiKey: String,
    val apiAccountName: String,
    val appKey: String) : Serializable
