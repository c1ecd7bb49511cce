/*
 * Settles web promises from bridge messages by passing the payload's promiseCallbackID and result
 * to WebPromiseHelper. A command of exactly "resolve" resolves the promise, and any other command
 * rejects it. Validation requires a non-empty payload and a non-blank callbackID on the message
 * itself. The responder is completed with no result after settling.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.WebPromiseHelper
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.Utils

class PromiseMessageHandler : BaseMessageHandler() {

    override val category = MessageCategory.promise
    override val commands = listOf<MessageCommand>()
    override val handlerTag = "PromiseMessageHandler"

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }
        // The promise is looked up by the payload's promiseCallbackID. This is a different field
        // from the message-level callbackID checked in isMessageValid.
        val callbackID = Utils.nullSafeToString(bridgeMessage.payload["promiseCallbackID"])
        // The result may be absent; it is passed on as is, including null.
        val data = bridgeMessage.payload["result"]
        // Any command other than exact "resolve", including an unknown or misspelled one, rejects
        // the promise.
        if (bridgeMessage.command == "resolve") {
            WebPromiseHelper.resolve(callbackID, data)
        } else {
            WebPromiseHelper.reject(callbackID, data)
        }
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
    }

    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        return if (!isActionValid(bridgeMessage)) {
            false
        } else if (bridgeMessage.payload.isNullOrEmpty()) {
            Logger.logError(handlerTag, "Payload cannot be null")
            false
        } else if (bridgeMessage.callbackID.isNullOrBlank()) {
            Logger.logError(handlerTag, "callbackID empty")
            false
        } else
            true
    }
}
