/*
 * Configures the available-channels request for GenericNetworkCall, which is given the
 * ChannelsResponsePayload class to parse replies into. Each override only supplies data: a tag,
 * base URLs for each environment, the endpoint path and error-handling choices. The class is open
 * so a mock subclass can stand in for it.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.GenericNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsResponsePayload

open class AvailableChannelsNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: ChannelsRequestPayload,
    callback: ResponseCallback
) : GenericNetworkCall<ChannelsResponsePayload>(
    sandbox, widgetDataModel, requestPayload, callback, ChannelsResponsePayload::class.java
) {

    override fun getTag() = identifier

    override fun getProdUrl() = "https://spout.api.intuit.com"

    override fun getPreProdUrl() = "https://spout-e2e.api.intuit.com"

    override fun getDevUrl() = "http://10.0.2.2:3000/spout"

    override fun getEndPoint() = "/v1/flowable/channels"

    override fun useDefaultErrorClassification() = false

    /**
     * Every HTTP code and error payload yields false, so no failure of this call is treated as
     * recoverable.
     */
    override fun isRecoverableError(httpCode: Int, errorResponse: ErrorResponsePayload) = false

    companion object {
        const val identifier = "AVAILABLE_CHANNELS"
    }
}
