/*
 * Common base for bridge message handlers. Each subclass declares its category, its accepted
 * commands and a log tag. Subclasses then use isActionValid to check routing, and one of two
 * helpers to reject a message. Both helpers complete the message with a null result and an
 * AppShellError in the "com.intuit.appshell.bridge" domain with the InvalidMessage code; they
 * differ only in their message text.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.R
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.util.Utils

abstract class BaseMessageHandler : IJSMessageHandler {
    abstract val category: MessageCategory

    abstract val commands: List<MessageCommand>

    abstract val handlerTag: String

    fun handleWithInvalidMessageError(
        bridgeMessage: BridgeMessage?,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        val detailMessage: String
        val appShellError: AppShellError

        val context = ConfigManager
            .appContext
        // The message object itself is the format argument, so its toString appears in the text.
        // With no app context, msg is null and the detail text starts with the literal "null",
        // because toString is called on a null string.
        val msg = context?.getString(R.string.unable_to_handle_message, bridgeMessage)
        detailMessage = context?.getString(R.string.invalid_message)
            .toString() + " " + Utils.getJsonString(bridgeMessage)
        appShellError =
            AppShellError(
                "com.intuit.appshell.bridge",
                AppShellErrorCodes.BridgeErrorCode.InvalidMessage.value,
                msg,
                detailMessage
            )
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, appShellError)
    }

    /**
     * The category must map to this handler's category. An empty commands list accepts any
     * non-blank command, while a blank command falls through to the contains check and fails.
     * Otherwise the value from MessageCommand.fromValue must be one of the listed commands; for
     * example, "getRealmInfo" passes for the context handler and "track" does not.
     */
    fun isActionValid(bridgeMessage: BridgeMessage): Boolean {
        val category = bridgeMessage.category

        if (this.category != MessageCategory.fromValue(category)) {
            Logger.logError(handlerTag, "Category: $category is not supported")
            return false
        }

        val commandName = bridgeMessage.command
        if (commands.isEmpty() && !commandName.isNullOrBlank()) {
            return true
        }

        if (!commands.contains(MessageCommand.fromValue(commandName))) {
            Logger.logError(handlerTag, "Command: $commandName is not supported")
            return false
        }

        return true
    }

    /**
     * The text names the handler, for example "ContextMessageHandler delegate is missing", but
     * reuses the InvalidMessage code.
     */
    fun handleWithDelegateMissingError(
        bridgeMessage: BridgeMessage?,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        bridgeResponderCompletionHandler.complete(
            bridgeMessage, null,
            AppShellError(
                "com.intuit.appshell.bridge",
                AppShellErrorCodes.BridgeErrorCode.InvalidMessage.value,
                handlerTag + " delegate is missing"
            )
        )
    }
}
