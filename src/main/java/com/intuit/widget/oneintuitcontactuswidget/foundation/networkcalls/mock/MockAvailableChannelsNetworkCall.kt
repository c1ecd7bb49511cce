/*
 * Subclass of AvailableChannelsNetworkCall whose request never touches the network.
 * BaseMockNetworkCall answers it with the mock JSON for the type held by
 * AvailableChannelsNetworkCallDIContainer, and passes the resulting response to the inherited
 * onHttpResponseReceived.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.mock

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.di.AvailableChannelsNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.AvailableChannelsNetworkCall

class MockAvailableChannelsNetworkCall(
    sandbox: ISandbox,
    widgetDataModel: WidgetDataModel,
    requestPayload: ChannelsRequestPayload,
    callback: ResponseCallback
) : AvailableChannelsNetworkCall(sandbox, widgetDataModel, requestPayload, callback) {

    /**
     * Failures such as a null sandbox or a missing authentication delegate go to the inherited
     * baseCallback under getTag(). If no mock type is set, no response arrives.
     */
    override fun makeRequest(context: Context) {
        BaseMockNetworkCall.makeRequest(
            context,
            baseCallback,
            sandbox,
            getTag(),
            AvailableChannelsNetworkCallDIContainer.getMockType(),
            ::onHttpResponseReceived
        )
    }
}
