/*
 * Passes a help showTopic request to the sandbox's help delegate and answers with an empty reply.
 * As in the data handler, the delegate's presence is checked before the message is validated. The
 * reply is sent as soon as showHelp returns, with no callback from the delegate, so JS learns only
 * that the request was handed off.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.Utils

/**
 * Message Handler for "help"
 *
 * - showTopic
 */
open class HelpMessageHandler: BaseMessageHandler() {

    override val handlerTag = "HelpMessageHandler"

    override val category: MessageCategory = MessageCategory.help

    override val commands: List<MessageCommand> = listOf(MessageCommand.showTopic)

    override fun handleMessage(sandbox: ISandbox, bridgeMessage: BridgeMessage, bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler) {

        //validate delegate is available.
        if (sandbox.helpDelegate==null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        Logger.logDebug( handlerTag,"In $handlerTag handleMessage")

        val data:MutableMap<String, Any?>? = mutableMapOf()
        // The payload's "data" value is placed under the key "event_data" in the map given to the
        // delegate.
        data?.set("event_data", bridgeMessage.payload["data"])

        sandbox.helpDelegate.showHelp(data, bridgeMessage.context)
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
    }

    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        val isActionValid = isActionValid(bridgeMessage)

        if (!isActionValid) {
            return false
        }

        if (bridgeMessage.payload==null || bridgeMessage.payload.isEmpty()) {
            Logger.logError( handlerTag, "Payload is null")
            return false
        }

        // The check fails unless the data's string form is non-null and non-empty: a null result
        // compared with false gives true, and so does an empty string, so a payload {"data": ""}
        // is rejected.
        if (Utils.nullSafeToString(bridgeMessage.payload["data"])?.isEmpty()!=false) {
            Logger.logError( handlerTag, "Message doesn't have data")
            return false
        }

        return true
    }
}
