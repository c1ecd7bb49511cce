/*
 * Answers the bridge's getData command by handing the payload's data value to the sandbox's app
 * data delegate and sending its asynchronous result back through the completion handler.
 * handleMessage checks that the delegate exists before it validates the message, so a missing
 * delegate is reported even when the message is malformed. The reply is sent from the delegate's
 * callback, not from handleMessage itself.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.R
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.config.ConfigManager

/**
 * Message Handler for "data"
 * - getData
 */
open class DataMessageHandler: BaseMessageHandler() {

    override val handlerTag = "DataMessageHandler"

    override val category: MessageCategory = MessageCategory.data

    override val commands: List<MessageCommand> = listOf(MessageCommand.getData)

    override fun handleMessage(sandbox: ISandbox, bridgeMessage: BridgeMessage, bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler) {

        //validate delegate is available.
        if (sandbox.appDataDelegate==null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        Logger.logDebug( handlerTag,"In $handlerTag handleMessage")

        // The delegate gets a new map holding only the payload's "data" value under the same key,
        // so other payload entries are not passed on.
        val data:MutableMap<String, Any?>? = mutableMapOf()
        data?.set("data", bridgeMessage.payload["data"])

        sandbox.appDataDelegate.getData(data, bridgeMessage.context, object : ICompletionCallback<Any> {
            override fun onSuccess(result: Any?) {
                bridgeResponderCompletionHandler.complete(bridgeMessage, result, null)
            }

            override fun onFailure(error: AppShellError?) {
                val context = ConfigManager.appContext
                // The delegate's own message and detail text are replaced with the app's localized
                // strings before the error reaches JS; if no app context is set, both become null.
                error?.mMessage = context?.getString(R.string.error_in_data_exchange)
                error?.mDetailMessage = context?.getString(R.string.data_error)
                bridgeResponderCompletionHandler.complete(bridgeMessage, null, error)
            }
        })
    }

    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        val isActionValid = isActionValid(bridgeMessage)

        if (isActionValid) {
            if (bridgeMessage.payload==null || bridgeMessage.payload.isEmpty()) {
                Logger.logError( handlerTag, "Payload cannot be null")
                return false
            }

            // Validation needs a non-empty payload with a non-null "data" entry, so a payload like
            // {"other": 1} passes the empty check but fails here.
            if (bridgeMessage.payload["data"]==null) {
                Logger.logError( handlerTag, "Bridge Message payload data can not be null")
                return false
            }

            return true
        }
        return false
    }
}
