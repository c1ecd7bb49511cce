/*
 * Routes widgetEvent bridge messages with the handle command to the sandbox's widgetEventDelegate.
 * Events named "error" in any letter case are not sent to that delegate: they are turned into an
 * AppShellError and passed to ErrorHandler.notify with the application context from ConfigManager.
 * Every other event goes to handleEvent with the payload data wrapped under "eventData" plus the
 * message context. After either path, the bridge request completes with no result and no error.
 * The class is open, so subclasses can override its handling.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.BridgeUtils
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.util.ErrorHandler
import com.intuit.intuitappshelllib.util.Utils

/**
 * @suppress
 */
open class WidgetEventMessageHandler: BaseMessageHandler() {

    override val handlerTag: String = "WidgetEventMessageHandler"

    override val category: MessageCategory
        get() = MessageCategory.widgetEvent

    override val commands: List<MessageCommand>
        get() = listOf(MessageCommand.handle)

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        // The delegate is checked before validation, so a missing delegate is reported even for a
        // malformed message.
        if(sandbox.widgetEventDelegate == null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        Logger.logDebug(handlerTag, "In " + handlerTag + " handleMessage")
        val eventName: String = Utils.nullSafeToString(bridgeMessage.payload["name"])
        val eventData: MutableMap<String, Any?> = mutableMapOf()
        eventData["eventData"] = bridgeMessage.payload["data"]

        if(isErrorMessage(eventName))
            processErrorEvent(bridgeMessage)
        else
            sandbox.widgetEventDelegate!!.handleEvent(
                eventName,
                eventData,
                bridgeMessage.context
            )
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
    }

    /**
     * Checks the action, a non-empty payload and the name rules. When the
     * SUPPORT_WEBVIEW_WITH_EMPTY_URL feature flag is enabled, the context checks are skipped
     * entirely. Otherwise the context must be non-empty and must contain a "widgetId" key, whose
     * value may be null or blank, unlike in the UI handler.
     */
    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        if (isActionValid(bridgeMessage)) {
            if (bridgeMessage.payload.isNullOrEmpty()) {
                Logger.logError(handlerTag, "Payload cannot be null")
                return false
            }
            if (!isNameValid(bridgeMessage))
                return false

            if (AppShell.getFeatureFlag().isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL))
                return true

            if (bridgeMessage.context.isNullOrEmpty()) {
                Logger.logError(handlerTag, "context cannot be empty")
                return false
            }

            if(bridgeMessage.context.containsKey("widgetId"))
                return true

            Logger.logError(handlerTag, "widgetId cannot be empty")
        }
        return false
    }

    /**
     * Error events need a non-empty parsed error map with a non-blank message; unlike the web
     * shell handler, no code is required.
     */
    private fun isNameValid(bridgeMessage: BridgeMessage): Boolean {
        val name = Utils.nullSafeToString(bridgeMessage.payload["name"])
        if (name.isNullOrBlank()) {
            Logger.logError(handlerTag, "Name cannot be null")
            return false
        }
        if(isErrorMessage(name)) {
            val errorProperty = Utils.nullSafeToString(bridgeMessage.payload["error"])
            var error: Map<String, Any?>? = null
            if(errorProperty != null) {
                error = BridgeUtils.populateMap(errorProperty)
            }
            error.let {
                if (it.isNullOrEmpty()) {
                    Logger.logError(handlerTag, "payload-error cannot be empty")
                    return false
                }
                val message = Utils.nullSafeToString(it["message"])
                if (message.isNullOrBlank()) {
                    Logger.logError(handlerTag, "payload-error-message cannot be empty")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Case-insensitive, so "Error" and "ERROR" match, while names such as "loadError" go to the
     * delegate as ordinary events.
     */
    private fun isErrorMessage(eventName: String): Boolean {
        return eventName.equals("error", true)
    }

    private fun processErrorEvent(bridgeMessage: BridgeMessage) {
        Logger.logDebug(handlerTag, "processErrorEvent: Error : " + bridgeMessage.payload["error"])
        Logger.logDebug(handlerTag, "processErrorEvent: Context : " + bridgeMessage.context)
        val errorInfo = BridgeUtils.populateMap(Utils.nullSafeToString(bridgeMessage.payload["error"]))
        // Defaults to 0 when the code is absent or not an integer; for example, "42" gives 42 and
        // "abc" gives 0 with a warning.
        var errorCode = 0
        if(errorInfo.containsKey("code")) {
            try {
                errorCode = Utils.nullSafeToString(errorInfo["code"]).toInt()
            } catch (nfe: NumberFormatException) {
                Logger.logWarn(handlerTag, "processErrorEvent: No error code provided over the bridge. Using 0 by default.")
            }
        }
        // The description carries stackTrace, message and widgetId; the code travels separately as
        // the numeric errorCode.
        val data : MutableMap<String, Any?> = LinkedHashMap()
        BridgeUtils.populateErrorInfo("stackTrace", errorInfo, data)
        BridgeUtils.populateErrorInfo("message", errorInfo, data)
        BridgeUtils.populateErrorInfo("widgetId", errorInfo, data)

        ErrorHandler.notify(AppShellError("com.intuit.appshell.widget", errorCode, data.toString()), ConfigManager.appContext);
    }

}
