/*
 * Subclasses UpdateConnectionNetworkCall, forwarding all five constructor arguments unchanged so
 * the parent holds the payload, query parameters and callback. makeRequest is the only override
 * and delegates to BaseMockNetworkCall.makeRequest. Its arguments match the cancel mock's exactly.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls.mock

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionRequestParams
import com.intuit.widget.oneintuitcontactuswidget.di.ConnectionNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.mock.BaseMockNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.UpdateConnectionNetworkCall

class MockUpdateConnectionNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: ConnectionPayload,
    queryParams: ConnectionRequestParams,
    callback: ResponseCallback
) : UpdateConnectionNetworkCall(
    sandbox,
    widgetDataModel,
    requestPayload,
    queryParams,
    callback
) {
    override fun makeRequest(context: Context) {
        // The mock type is fetched from ConnectionNetworkCallDIContainer at each call, so it
        // reflects the container's current value. The parent's onHttpErrorResponseReceived is
        // passed as the handler, bound to this instance.
        BaseMockNetworkCall.makeRequest(
            context,
            baseCallback,
            sandbox,
            getTag(),
            ConnectionNetworkCallDIContainer.getMockType(),
            this::onHttpErrorResponseReceived
        )
    }
}
