/*
 * Handles the service broker's end-session responses by logging each outcome under one fixed tag:
 * no network, success or error. It changes no state.
 */
package com.intuit.turbotaxuniversal.appshell.servicebroker.handler

import android.os.Bundle
import com.intuit.turbotaxuniversal.appshell.servicebroker.ServiceBrokerCallbacks
import com.intuit.turbotaxuniversal.logging.ServiceBrokerResponseLoggerUtil

class EndSessionCallbackHandler: ServiceBrokerCallbacks {

    override fun noNetworkConnection() {
        ServiceBrokerResponseLoggerUtil().logNetworkErrorResponse("tag_tto_end_session")
    }

    /**
     * The response body, request IDs and bundle are ignored, and only the fact that the call
     * succeeded is logged.
     */
    override fun successResponse(response: String, requestID: String, requestTag: String, requestBundle: Bundle) {
        ServiceBrokerResponseLoggerUtil().logSuccessResponse("tag_tto_end_session")
    }

    override fun errorResponse(errorMessage: Any, requestID: String, requestTag: String) {
        // The error message is passed through untyped, so the logger decides how to render it.
        ServiceBrokerResponseLoggerUtil().logErrorResponse(errorMessage,"tag_tto_end_session")
    }

}
