package com.intuit.assisted.widget.network

/**
 * Callback for the results of network requests.
 */
interface NetworkResponseCallback {

    fun onResponseReceived(data: String)
    fun onNetworkError()
    fun onAuthError()
    fun onNoNetwork()
    /**
     * No path in NetworkProviderImpl calls this; Volley failures arrive as onNetworkError.
     */
    fun onSslError()
}
