/*
 * Receives the raw result of an HTTP request: a response, an error response, or no network.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.common.network

interface HttpNetworkResponseCallback {
    fun onHttpResponseReceived(response: StringNetworkResponse)
    fun onHttpErrorResponseReceived(response: StringNetworkResponse)
    fun onNoNetwork()
}
