/*
 * Describes a PUT to the connection endpoint that updates an existing connection, sending and
 * receiving ConnectionPayload. Query parameters come from the ConnectionRequestParams given at
 * construction. Recoverability follows the same error-code list as the create call. Unlike the
 * cancel call, considerEmptyResponseAsError is not overridden, so empty responses get the base
 * class's default handling.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionRequestParams
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.GenericNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkRequest
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload

open class UpdateConnectionNetworkCall(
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
        internal const val identifier: String = "UPDATE_CONNECTION"
    }

    override fun getQueryParams(): String = queryParams.getAsQueryParam()

    override fun getDevUrl(): String = "http://10.0.2.2:3000/channelfloworchestrator"

    override fun getPreProdUrl(): String = "https://channelfloworchestrator-e2e.api.service.example"

    override fun getProdUrl(): String = "https://channelfloworchestrator.api.service.example"

    override fun getEndPoint(): String = "/v1/connection"

    override fun getTag(): String = identifier

    override fun getMethodType(): NetworkRequest.Method {
        return NetworkRequest.Method.PUT
    }

    /**
     * Call can use this method to define their recoverability criteria.
     *
     * @param httpCode HTTP status code received from the server
     * @param errorResponse The error node data in response
     */
    override fun isRecoverableError(httpCode: Int, errorResponse: ErrorResponsePayload): Boolean {
        // Decided only by whether the error body's code is in cfoRecoverableErrorCodes, and the
        // HTTP status plays no part, so the same code is recoverable whether it came with a 400 or
        // a 500.
        return InternalConstants.cfoRecoverableErrorCodes.contains(errorResponse.code)
    }

    /**
     * Opts out of the base class's default classification, as every call in this package does.
     */
    override fun useDefaultErrorClassification(): Boolean {
        return false
    }
}
