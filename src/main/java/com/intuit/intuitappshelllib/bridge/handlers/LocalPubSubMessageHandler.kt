/*
 * Publishes an event from JS to the sandbox's local pub/sub delegate and answers with an empty
 * result once publish returns. Validation needs only a non-empty payload with an "event" entry;
 * "data" is optional. Both values are cast to String, so a non-String value throws, and the catch
 * turns any exception into an error reply.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage

/**
 * Message Handler for "pubsub"
 *
 * - publish
 */
open class LocalPubSubMessageHandler : BaseMessageHandler() {
    override val handlerTag = "LocalPubSubMessageHandler"

    override val category: MessageCategory = MessageCategory.pubsub

    override val commands: List<MessageCommand> = listOf(MessageCommand.publish)

    override fun handleMessage(sandbox: ISandbox, bridgeMessage: BridgeMessage, bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler) {
        try {
            if (!isMessageValid(bridgeMessage)) {
                handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
                return
            }
            Logger.logInfo(handlerTag, " In handleMessage")
            val event: String = bridgeMessage.payload.get("event") as String
            // An absent data entry is published as an empty string, not as null.
            var data = ""
            if(bridgeMessage.payload.get("data") != null){
                data = bridgeMessage.payload.get("data") as String
            }
            sandbox.localPubSubDelegate.publish(event, data, true)
            bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
        } catch (exception: Exception) {
            // As in ExtensionActionMessageHandler, an exception here still sends an error to JS,
            // so the caller always gets a reply.
            Logger.logError(handlerTag, " handleMessage exception ${exception.fillInStackTrace()}")
            //TODO Should we send error msg back to JS layer?
            val appShellError = AppShellError(
                "com.intuit.appshell",
                AppShellErrorCodes.AppShellErrorCode.OperationNotSupported.value,
                exception.fillInStackTrace().toString()
            )
            bridgeResponderCompletionHandler.complete(bridgeMessage, null, appShellError)
        }
    }

    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        // Unlike the data and help handlers, this handler requires no "data" key, so {"event":
        // "x"} is a valid payload.
        if (isActionValid(bridgeMessage)) {
            if (bridgeMessage.payload == null || bridgeMessage.payload.isEmpty()) {
                Logger.logError(handlerTag, " Payload cannot be null")
                return false
            }
            if (bridgeMessage.payload.get("event") == null) {
                Logger.logError(handlerTag, " Bridge Message payload event can not be null")
                return false
            }
            Logger.logInfo(handlerTag," isMessageValid true")
            return true
        }
        return false
    }
}
