/*
 * Builds the network call objects that create, update and cancel a connection, choosing a mock or
 * a real implementation each time a call is requested. Every factory reads mockEnabled, inherited
 * from BaseNetworkCallDIContainer, at the moment it is called, so changing that flag affects only
 * calls built afterward. Each mock class is returned as the real call type, so it must be a
 * subtype of it, and callers receive the same static type either way. All arguments pass unchanged
 * to whichever constructor is chosen.
 */
package com.intuit.widget.oneintuitcontactuswidget.di

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.datamodels.ConnectionRequestParams
import com.intuit.widget.oneintuitcontactuswidget.datamodels.CreateConnectionRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.di.BaseNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.CancelConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.CreateConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.UpdateConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.mock.MockCancelConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.mock.MockCreateConnectionNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.networkcalls.mock.MockUpdateConnectionNetworkCall

internal object ConnectionNetworkCallDIContainer: BaseNetworkCallDIContainer() {

    /**
     * Create takes a CreateConnectionRequestPayload, while update and cancel take a
     * ConnectionPayload; sandbox, data model, query parameters and callback are forwarded as they
     * are.
     */
    fun getCreateConnectionNetworkCall(
        sandbox: ISandbox,
        widgetDataModel: WidgetDataModel,
        requestPayload: CreateConnectionRequestPayload,
        queryParams: ConnectionRequestParams,
        callback: ResponseCallback
    ): CreateConnectionNetworkCall {
        return if (mockEnabled) {
            MockCreateConnectionNetworkCall(sandbox, widgetDataModel, requestPayload, queryParams, callback)
        } else {
            CreateConnectionNetworkCall(sandbox, widgetDataModel, requestPayload, queryParams, callback)
        }
    }

    /**
     * Makes the same mock-or-real choice as the create factory, but is typed for changing an
     * existing connection through a ConnectionPayload.
     */
    fun getUpdateConnectionNetworkCall(
        sandbox: ISandbox,
        widgetDataModel: WidgetDataModel,
        requestPayload: ConnectionPayload,
        queryParams: ConnectionRequestParams,
        callback: ResponseCallback
    ): UpdateConnectionNetworkCall {
        return if (mockEnabled) {
            MockUpdateConnectionNetworkCall(sandbox, widgetDataModel, requestPayload, queryParams, callback)
        } else {
            UpdateConnectionNetworkCall(sandbox, widgetDataModel, requestPayload, queryParams, callback)
        }
    }

    /**
     * Uses the same payload and query parameter types as update; only the call class that gets
     * built differs.
     */
    fun getCancelConnectionNetworkCall(
        sandbox: ISandbox,
        widgetDataModel: WidgetDataModel,
        requestPayload: ConnectionPayload,
        queryParams: ConnectionRequestParams,
        callback: ResponseCallback
    ): CancelConnectionNetworkCall {
        return if (mockEnabled) {
            MockCancelConnectionNetworkCall(sandbox, widgetDataModel, requestPayload, queryParams, callback)
        } else {
            CancelConnectionNetworkCall(sandbox, widgetDataModel, requestPayload, queryParams, callback)
        }
    }
}
