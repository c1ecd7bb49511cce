/*
 * Chooses which implementation of the available-channels network call to build, based on the
 * mockEnabled flag inherited from BaseNetworkCallDIContainer. The sandbox, widget data, request
 * payload and callback are passed unchanged to whichever call is built. Because this is a Kotlin
 * object, the flag applies to the whole process until cleanup resets it.
 */
package com.intuit.widget.oneintuitcontactuswidget.foundation.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.AvailableChannelsNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.mock.MockAvailableChannelsNetworkCall

object AvailableChannelsNetworkCallDIContainer : BaseNetworkCallDIContainer() {

    fun getAvailableChannelsNetworkCall(
        sandbox: ISandbox,
        widgetDataModel: WidgetDataModel,
        requestPayload: ChannelsRequestPayload,
        callback: ResponseCallback
    ): AvailableChannelsNetworkCall =
        if (mockEnabled) {
            // The if expression must produce an AvailableChannelsNetworkCall, so the mock is a
            // subtype that callers use exactly like the real call.
            MockAvailableChannelsNetworkCall(
                sandbox = sandbox,
                widgetDataModel = widgetDataModel,
                requestPayload = requestPayload,
                callback = callback
            )
        } else {
            AvailableChannelsNetworkCall(
                sandbox = sandbox,
                widgetDataModel = widgetDataModel,
                requestPayload = requestPayload,
                callback = callback
            )
        }
}
