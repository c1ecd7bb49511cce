package com.intuit.turbotaxuniversal.appshell.servicebroker

import android.os.Bundle

/**
 * A response reaches the caller through one of three paths: success, error, or no connection.
 */
interface ServiceBrokerCallbacks {
    /*
     * Success callback for random string response
     */
    fun successResponse(data: String, requestID: String, requestTag: String, requestBundle: Bundle)

    /*
     * service call failure callback
     */
    fun errorResponse(errorMessage: Any, requestID: String, requestTag: String)

    /*
    * no network connection callback
    */
    fun noNetworkConnection()
}
