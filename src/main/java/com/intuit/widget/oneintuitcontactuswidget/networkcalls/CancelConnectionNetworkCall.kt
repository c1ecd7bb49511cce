/*
 * Configures a DELETE on the connection endpoint that cancels a connection, with ConnectionPayload
 * as both the request body type and the parsed response type. It builds on GenericNetworkCall, and
 * this subclass only supplies the base URL for each environment, the path, the method, the tag and
 * a query string built from the separate ConnectionRequestParams. No error is ever recoverable,
 * and an empty response body is not treated as an error.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionRequestParams
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.GenericNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkRequest
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload

open class CancelConnectionNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: ConnectionPayload,
    private val queryParams: ConnectionRequestParams,
    callback: ResponseCallback
) : GenericNetworkCall<ConnectionPayload>(
    sandbox,
    widgetDataModel,
    requestPayload,
    callback,
    ConnectionPayload::class.java
) {

    companion object {
        internal const val identifier: String = "CANCEL_CONNECTION"
    }

    override fun useDefaultErrorClassification(): Boolean {
        return false
    }

    /**
     * Non-recoverable for every HTTP code and error body, unlike the create and update calls,
     * which check the error code.
     */
    override fun isRecoverableError(httpCode: Int, errorResponse: ErrorResponsePayload): Boolean {
        return false
    }

    /**
     * The dev host is the Android emulator's alias for the development machine's loopback, so dev
     * builds reach a local server on port 3000.
     */
    override fun getDevUrl(): String = "http://10.0.2.2:3000/channelfloworchestrator"

    override fun getPreProdUrl(): String = "https://channelfloworchestrator-e2e.api.service.example"

    override fun getProdUrl(): String = "https://channelfloworchestrator.api.service.example"

    override fun getEndPoint(): String = "/v1/connection"

    override fun getTag(): String = identifier

    override fun getMethodType(): NetworkRequest.Method {
        return NetworkRequest.Method.DELETE
    }


    override fun getQueryParams(): String = queryParams.getAsQueryParam()


    override fun considerEmptyResponseAsError(): Boolean {
        return false
    }
}
