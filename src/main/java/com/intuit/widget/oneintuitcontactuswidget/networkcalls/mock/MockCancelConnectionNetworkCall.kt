/*
 * Subclasses CancelConnectionNetworkCall and overrides only makeRequest, delegating to
 * BaseMockNetworkCall.makeRequest instead of the parent's own request logic. The constructor
 * forwards all five arguments unchanged to the parent, so the payload, query parameters and
 * callback are held there. Tag, base callback and sandbox also come from the parent.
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
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.CancelConnectionNetworkCall

class MockCancelConnectionNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: ConnectionPayload,
    queryParams: ConnectionRequestParams,
    callback: ResponseCallback

) : CancelConnectionNetworkCall(
    sandbox,
    widgetDataModel,
    requestPayload,
    queryParams,
    callback
) {
    override fun makeRequest(context: Context) {
        // getMockType is read from ConnectionNetworkCallDIContainer on every call rather than
        // stored, so each request uses whatever mock type the container reports at that moment.
        // The handler passed in is the parent's onHttpErrorResponseReceived, bound to this
        // instance.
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
