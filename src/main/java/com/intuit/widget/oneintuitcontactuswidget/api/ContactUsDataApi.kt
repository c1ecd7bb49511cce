/*
 * Fetches the support channels available to the host app and returns the connection data found in
 * them through one stored completion callback. getExistingConnections builds a widget data model
 * with a fresh workflow id, stores the completion and calls fetchAvailableChannels. That method
 * builds the request from host app info and starts the network call, with this object as its
 * ResponseCallback. A parsed response goes to getListOfConnections, while each error callback logs
 * and passes only an Error to the completion. Because completionHandler is a single field, a
 * second getExistingConnections call made before the first answers replaces the earlier
 * completion.
 */
package com.intuit.widget.oneintuitcontactuswidget.api

import android.content.Context
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ErrorResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponseCallback
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.ResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.model.WidgetDataModel
import com.intuit.widget.oneintuitcontactuswidget.foundation.common.network.NetworkErrorTypes
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsRequestPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ChannelsResponsePayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.datamodels.ConnectionPayload
import com.intuit.widget.oneintuitcontactuswidget.foundation.di.AvailableChannelsNetworkCallDIContainer
import com.intuit.widget.oneintuitcontactuswidget.foundation.networkcalls.AvailableChannelsNetworkCall
import com.intuit.widget.oneintuitcontactuswidget.foundation.utils.WidgetLogger
import java.util.UUID

/**
 * Both constructor arguments are also held in mSandbox and mContext, which the request code reads;
 * since mContext is nullable, clearing it makes later requests skip sending.
 */
class ContactUsDataApi(val sandbox: ISandbox, val context: Context) : ResponseCallback {

    val mSandbox: ISandbox = sandbox
    var mContext: Context? = context
    /**
     * Kept between calls, so once a request has been made, every later fetch resets the workflow
     * id first.
     */
    var availableChannelNetworkCall: AvailableChannelsNetworkCall? = null
    var completionHandler: ((connections: List<ConnectionPayload>?, errr: Error?) -> Unit)? = null

    fun getExistingConnections(
        sandbox: ISandbox, inputs: Map<String, Any>, query: String?,
        completion: (connections: List<ConnectionPayload>?, error: Error?) -> Unit,
    ) {
        val widgetData: WidgetDataModel = WidgetDataModel()
        widgetData.sandbox = sandbox
        widgetData.workflowId = "DATA_" + UUID.randomUUID().toString().lowercase()
        completionHandler = completion
        fetchAvailableChannels(widgetData, inputs, query)
    }

    override fun onResponseReceived(tag: String, response: ResponsePayload) {
        getListOfConnections(response)
    }

    override fun onEmptyResponseReceived(tag: String) {
        val map = mapOf("errorMessage" to NetworkErrorTypes.EMPTY_RESPONSE.rawValue)
        WidgetLogger.logError("CONTACT_US_DATA_API_ERROR", map)
        completionHandler?.invoke(null, Error(NetworkErrorTypes.EMPTY_RESPONSE.rawValue))
    }

    /**
     * Unlike the other error handlers, this reports AUTH_ERROR whatever the error argument is.
     */
    override fun onAuthError(tag: String, error: NetworkErrorTypes) {
        val map = mapOf("errorMessage" to NetworkErrorTypes.AUTH_ERROR.rawValue)
        WidgetLogger.logError("CONTACT_US_DATA_API_ERROR", map)
        completionHandler?.invoke(null, Error(NetworkErrorTypes.AUTH_ERROR.rawValue))
    }

    override fun onRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?) {
        // A null errorResponse is logged as the text null rather than failing.
        val map = mapOf("errorMessage" to error.rawValue, "errorResponse" to errorResponse.toString())
        WidgetLogger.logError("CONTACT_US_DATA_API_ERROR", map)
        completionHandler?.invoke(null, Error(error.rawValue))
    }

    override fun onNonRecoverableError(tag: String, error: NetworkErrorTypes, errorResponse: ErrorResponsePayload?) {
        val map = mapOf("errorMessage" to error.rawValue, "errorResponse" to errorResponse.toString())
        WidgetLogger.logError("CONTACT_US_DATA_API_ERROR", map)
        completionHandler?.invoke(null, Error(error.rawValue))
    }

    fun fetchAvailableChannels(widgetData: WidgetDataModel, inputs: Map<String, Any>, query: String?) {
        //Get device locale
        val info = mSandbox.contextDelegate?.hostAppInfo
        // Without host app info no request is made, and the completion gets a
        // MISSING_HOST_APP_INFO_IN_CONTEXT_DELEGATE error instead.
        if (info == null) {
            completionHandler?.invoke(null, Error("MISSING_HOST_APP_INFO_IN_CONTEXT_DELEGATE"))
            return
        }
        val lang = info.locale.language

        // For example, a locale of en_US becomes en-us here, while lang above is just en.
        var deviceLocale = info.locale.toString()
        deviceLocale = deviceLocale.lowercase().replace("_", "-")

        //Get app and journey name
        val appName = info.appName
        // A null query is sent as journey unknown.
        val journey = query ?: "unknown"
        val payloadData = ChannelsRequestPayload(appName, lang, deviceLocale, journey, inputs)

        if (availableChannelNetworkCall != null) {
            widgetData.resetWorkflowId()
        }
        availableChannelNetworkCall = AvailableChannelsNetworkCallDIContainer
             .getAvailableChannelsNetworkCall(mSandbox, widgetData, payloadData, this)

        availableChannelNetworkCall?.let {
            // If mContext is null, the call object is still stored but no request is sent, so no
            // callback fires.
            mContext?.let { requestContext -> it.makeRequest(requestContext) }
        }

    }

    fun getListOfConnections(response: ResponsePayload) {
        // Any payload that is not a ChannelsResponsePayload is treated as a parse error.
        val channelsResponse = response as? ChannelsResponsePayload
        var connections : MutableList<ConnectionPayload>
        // With no stored completion, the response is dropped without logging.
        val completion = completionHandler ?: return

        if (channelsResponse != null) {
            if (channelsResponse.channels.isNotEmpty()) {
                // Channels without connection data are dropped; if every channel is dropped, the
                // completion still gets an empty list rather than an error.
                val channels = channelsResponse.channels.filter { channel -> channel.metaData?.connectionData != null }
                connections = mutableListOf()
                channels.forEach {
                    it.metaData?.connectionData?.let { connection -> connections.add(connection) }
                }
                completion.invoke(connections, null)
            } else {
                val map = mapOf("errorMessage" to "NO_CHANNELS_AVAILABLE")
                WidgetLogger.logError("CONTACT_US_DATA_API_ERROR", map)
                completion.invoke(null, Error("NO_CHANNELS_AVAILABLE"))
            }
        } else {
            val map = mapOf("errorMessage" to NetworkErrorTypes.RESPONSE_PARSE_ERROR.rawValue)
            WidgetLogger.logError("CONTACT_US_DATA_API_ERROR", map)
            completion.invoke(null, Error(NetworkErrorTypes.RESPONSE_PARSE_ERROR.rawValue))
        }

    }

}
