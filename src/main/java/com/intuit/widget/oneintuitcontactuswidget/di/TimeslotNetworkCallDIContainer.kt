/*
 * Picks the network call that fetches available connection time slots, returning the mock when the
 * inherited mockEnabled flag is set and the real call otherwise.
 */
package com.intuit.widget.oneintuitcontactuswidget.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.GetConnectionSlotsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.di.BaseNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.GetConnectionSlotsNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.mock.MockGetConnectionSlotsNetworkCall

internal object TimeslotNetworkCallDIContainer: BaseNetworkCallDIContainer() {

    fun getConnectionSlotsNetworkCall(
        sandbox: ISandbox,
        widgetDataModel: WidgetDataModel,
        requestPayload: GetConnectionSlotsRequestPayload,
        callback: ResponseCallback
    ): GetConnectionSlotsNetworkCall {
        // Unlike the connection factories, this call takes no query parameters; sandbox, data
        // model, payload and callback go straight to the chosen constructor.
        return if (mockEnabled) {
            MockGetConnectionSlotsNetworkCall(sandbox, widgetDataModel, requestPayload, callback)
        } else {
            GetConnectionSlotsNetworkCall(sandbox, widgetDataModel, requestPayload, callback)
        }
    }
}
