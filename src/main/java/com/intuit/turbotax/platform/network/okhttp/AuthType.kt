package com.intuit.turbotax.platform.network.okhttp

import com.intuit.appshellwidgetinterface.sandbox.ISandbox

/**
 * Specifies the authentication mechanism for network requests in an OkHttp-based service.
 *
 * @see OkHttpBaseService
 */
sealed class AuthType {
    /**
     * No authentication. Requests are sent without any authentication headers.
     */
    object None : AuthType()

    /**
     * API key authentication. The headers are built from the API key by
     * [com.intuit.turbotax.platform.network.utils.SimpleAuthCredentials].
     *
     * @param apiKey The API key used to build the authentication headers.
     */
    data class SimpleAuth(val apiKey: String) : AuthType()

    /**
     * Intuit authentication. The authentication headers are provided by the
     * authentication delegate of the [com.intuit.appshellwidgetinterface.sandbox.ISandbox].
     *
     * @param sandbox The sandbox instance that provides the authentication delegate.
     */
    data class Intuit(val sandbox: ISandbox) : AuthType()
}
