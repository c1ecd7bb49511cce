/*
 * Subclasses CreateConnectionNetworkCall, forwarding all five constructor arguments unchanged, and
 * overrides makeRequest to delegate to BaseMockNetworkCall.makeRequest. It also overrides
 * useDefaultErrorClassification. The mock type comes from the same
 * ConnectionNetworkCallDIContainer used by the cancel and update mocks.
 */
package com.intuit.widget.oneintuitcontactuswidget.networkcalls.mock

import android.content.Context

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionRequestParams
import com.intuit.widget.oneintuitcontactuswidget.datamodels.CreateConnectionRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.di.ConnectionNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.mock.BaseMockNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.CreateConnectionNetworkCall

class MockCreateConnectionNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: CreateConnectionRequestPayload,
    queryParams: ConnectionRequestParams,
    callback: ResponseCallback
) : CreateConnectionNetworkCall(
    sandbox,
    widgetDataModel,
    requestPayload,
    queryParams,
    callback

) {

    override fun makeRequest(context: Context) {
        // Unlike the cancel, update and slots mocks, this one hands over onHttpResponseReceived
        // rather than onHttpErrorResponseReceived as the handler reference, bound to this
        // instance. The mock type is fetched from the container on each call.
        BaseMockNetworkCall.makeRequest(
            context,
            baseCallback,
            sandbox,
            getTag(),
            ConnectionNetworkCallDIContainer.getMockType(),
            this::onHttpResponseReceived
        )
    }

    /**
     * Always returns true, whatever the parent class would return; it is the only override here
     * besides makeRequest.
     */
    override fun useDefaultErrorClassification() : Boolean = true
}
