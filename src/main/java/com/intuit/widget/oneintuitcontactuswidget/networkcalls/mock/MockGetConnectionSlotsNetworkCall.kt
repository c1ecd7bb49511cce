/*
 * Subclasses GetConnectionSlotsNetworkCall and overrides makeRequest to delegate to
 * BaseMockNetworkCall.makeRequest. The constructor takes no query parameters and forwards its four
 * arguments unchanged to the parent. The mock type is read from TimeslotNetworkCallDIContainer
 * rather than the connection container used by the other mocks.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls.mock

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.GetConnectionSlotsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.di.TimeslotNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.mock.BaseMockNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.GetConnectionSlotsNetworkCall

class MockGetConnectionSlotsNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: GetConnectionSlotsRequestPayload,
    callback: ResponseCallback
) : GetConnectionSlotsNetworkCall(
    sandbox,
    widgetDataModel,
    requestPayload,
    callback
) {

    override fun makeRequest(context: Context) {
        // getMockType is called on every request rather than cached. The parent's
        // onHttpErrorResponseReceived is passed as a reference bound to this instance.
        BaseMockNetworkCall.makeRequest(
            context,
            baseCallback,
            sandbox,
            getTag(),
            TimeslotNetworkCallDIContainer.getMockType(),
            this::onHttpErrorResponseReceived
        )
    }
}
