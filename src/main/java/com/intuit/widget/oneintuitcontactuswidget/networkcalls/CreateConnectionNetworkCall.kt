/*
 * Describes the request that creates a connection at the same endpoint as the cancel and update
 * calls, with a CreateConnectionRequestPayload body and a ConnectionPayload response. The HTTP
 * method is not overridden, so the base class's default applies. Query parameters come from the
 * separate ConnectionRequestParams. Recoverability is decided by the error body's code alone, and
 * the call's log details carry the requested queue and channel type.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionRequestParams
import com.intuit.widget.oneintuitcontactuswidget.datamodels.CreateConnectionRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.GenericNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.constants.InternalConstants
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload

open class CreateConnectionNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: CreateConnectionRequestPayload,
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
        internal const val identifier: String = "CREATE_CONNECTION"
    }

    override fun getQueryParams(): String = queryParams.getAsQueryParam()

    override fun getDevUrl(): String = "http://10.0.2.2:3000/channelfloworchestrator"

    override fun getPreProdUrl(): String = "https://channelfloworchestrator-e2e.api.service.example"

    override fun getProdUrl(): String = "https://channelfloworchestrator.api.service.example"

    override fun getEndPoint(): String = "/v1/connection"

    override fun getTag(): String = identifier

    /**
     * Call can use this method to define their recoverability criteria.
     *
     * @param httpCode HTTP status code received from the server
     * @param errorResponse The error node data in response
     */
    override fun isRecoverableError(httpCode: Int, errorResponse: ErrorResponsePayload): Boolean {
        // Only the code field of the error body counts and httpCode is ignored, so a 503 whose
        // code is absent from cfoRecoverableErrorCodes is still non-recoverable.
        return InternalConstants.cfoRecoverableErrorCodes.contains(errorResponse.code)
    }

    /**
     * Extends the parent's log map rather than replacing it, so the default attributes survive
     * alongside queue and channelType.
     */
    override fun addAdditionalInfoForLog(additionalInfo: MutableMap<String, Any>): MutableMap<String, Any> {
        // First call from parent to get the default info
        val attrMap = super.addAdditionalInfoForLog(additionalInfo)

        // Now, add some call-specific data
        val tempPayload = this.requestPayload
        // The payload is type-checked before queue is read, and a payload of any other type gives
        // null here.
        val createReq =
            if (tempPayload is CreateConnectionRequestPayload)
                tempPayload
            else
                null
        // Missing values are logged as empty strings, so both keys are always present; for
        // example, a null queue logs "queue" -> "".
        attrMap.put("queue", createReq?.queue ?: "")
        attrMap.put("channelType", (this.queryParams as? ConnectionRequestParams)?.channelType ?: "")
        return attrMap
    }

    override fun useDefaultErrorClassification(): Boolean {
        return false
    }

}
