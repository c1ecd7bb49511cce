/*
 * Describes a GET for the available connection time slots, parsed into
 * GetConnectionSlotsResponsePayload. Unlike the other connection calls, it takes no separate
 * query-parameter object, and the request payload itself is turned into the query string. Errors
 * are never recoverable, and an empty response is not treated as an error.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.GetConnectionSlotsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.datamodels.GetConnectionSlotsResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.GenericNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkRequest

open class GetConnectionSlotsNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: GetConnectionSlotsRequestPayload,
    callback: ResponseCallback
) : GenericNetworkCall<GetConnectionSlotsResponsePayload>(
    sandbox,
    widgetDataModel,
    requestPayload,
    callback,
    GetConnectionSlotsResponsePayload::class.java
) {
    companion object {
        internal const val identifier: String = "CONNECTION_TIME_SLOTS"
    }

    override fun getTag(): String = identifier

    override fun getDevUrl(): String = "http://10.0.2.2:3000/channelfloworchestrator"

    override fun getPreProdUrl(): String = "https://channelfloworchestrator-e2e.api.service.example"

    override fun getProdUrl(): String = "https://channelfloworchestrator.api.service.example"

    override fun getEndPoint(): String = "/v1/connection/time-slots"

    override fun getMethodType(): NetworkRequest.Method {
        return NetworkRequest.Method.GET
    }

    /**
     * Passes 1024 to the base class's debug response printing hook, which decides how the number
     * is used.
     */
    override fun printResponseForDebug(): Int = 1024

    /**
     * All failures are final regardless of HTTP status or error body.
     */
    override fun isRecoverableError(httpCode: Int, errorResponse: ErrorResponsePayload): Boolean {
        return false
    }

    override fun useDefaultErrorClassification(): Boolean {
        return false
    }

    /**
     * Built from the request payload, so a payload field reaches the server only if
     * getAsQueryParam includes it.
     */
    override fun getQueryParams(): String = requestPayload.getAsQueryParam()

    /**
     * An empty response body is not treated as an error.
     */
    override fun considerEmptyResponseAsError(): Boolean {
        return false
    }
}
