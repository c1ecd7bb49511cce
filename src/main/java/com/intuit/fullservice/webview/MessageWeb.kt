package com.intuit.fullservice.webview

import java.io.Serializable

/**
 * Simple class to call JS functions.
 */
data class MessageWeb(
    val jsFunctionName: String,
    val data: String,
    val completed: ((String?) -> Unit)? = null,
) : Serializable
