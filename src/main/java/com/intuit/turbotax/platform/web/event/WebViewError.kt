/*
 * Models WebView failures as exceptions so they can travel inside OnError events, and the SSL
 * detail may be null.
 */
package com.intuit.turbotax.platform.web.event

/**
 * Represents common WebViews errors
 */
sealed class WebViewError : Exception() {

    data class SslError(val error: android.net.http.SslError?): WebViewError()

    data class AuthError(
        val errorCode: Int,
        val description: String,
        val failingUrl: String,
    ): WebViewError()
}
