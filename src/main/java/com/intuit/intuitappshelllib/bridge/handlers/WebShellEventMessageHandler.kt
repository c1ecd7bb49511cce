/*
 * Forwards webShellEvent bridge messages with the handle command to the IShellEventDelegate given
 * at construction. After validation, the payload "name" chooses the path. "error", "loadError" and
 * "networkRequestError" become an AppShellError passed to handleShellError. Any other name goes to
 * handleShellEvent with the payload data and the message context. In both cases the bridge request
 * is then completed with no result and no error. No sandbox delegate is consulted, and the context
 * is not validated.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.bridge.BridgeUtils
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.util.Utils
import com.intuit.intuitappshelllib.webshell.IShellEventDelegate

/**
 * @suppress
 */
class WebShellEventMessageHandler(private val delegate: IShellEventDelegate): BaseMessageHandler() {
    override val handlerTag: String = "WebShellEventMessageHandler"

    override val category: MessageCategory
        get() = MessageCategory.webShellEvent

    override val commands: List<MessageCommand>
        get() = listOf(MessageCommand.handle)

    override fun handleMessage(sandbox: ISandbox, bridgeMessage: BridgeMessage, bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler) {
        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }
        Logger.logDebug(handlerTag, "In " + handlerTag + " handleMessage")
        val eventName = Utils.nullSafeToString(bridgeMessage.payload["name"])
        // The delegate receives the payload's data under the key "event_data", not under the
        // payload's own "data" key.
        val eventData = mutableMapOf<String, Any?>()
        eventData["event_data"] = bridgeMessage.payload["data"]

        if(isErrorMessage(eventName))
            processErrorEvent(bridgeMessage)
        else
            delegate.handleShellEvent(
                eventName,
                eventData,
                bridgeMessage.context
            )
        // Error events also complete without an error: the bridge request itself succeeds, and the
        // error reaches only the delegate.
        bridgeResponderCompletionHandler.complete(bridgeMessage, null, null)
    }

    /**
     * Exact, case-sensitive match on three names; for example, "LoadError" is treated as an
     * ordinary event.
     */
    private fun isErrorMessage(eventName: String): Boolean {
        return eventName == "error" || eventName == "loadError" || eventName == "networkRequestError"
    }

    /**
     * Checks the action, then that the payload is non-empty, then the name rules; unlike the UI
     * handler, nothing in the context is required.
     */
    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        if (isActionValid(bridgeMessage)) {
            if (bridgeMessage.payload.isNullOrEmpty()) {
                Logger.logError(handlerTag, "Payload cannot be null")
                return false
            }
            if (isNameValid(bridgeMessage))
                return true
        }
        return false
    }

    /**
     * Any non-blank name passes, but for error names the payload "error" must parse through
     * BridgeUtils.populateMap into a non-empty map with non-blank message and code; for example, a
     * loadError without a code is rejected.
     */
    private fun isNameValid(bridgeMessage: BridgeMessage): Boolean {
        val name = Utils.nullSafeToString(bridgeMessage.payload["name"])
        if (name.isNullOrBlank()) {
            Logger.logError(handlerTag, "Name cannot be null")
            return false
        }
        if (isErrorMessage(name)) {
            val errorProperty = Utils.nullSafeToString(bridgeMessage.payload["error"])
            var error: Map<String, Any?>? = null
            if (errorProperty != null) {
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

                val code = Utils.nullSafeToString(it["code"])
                if (code.isNullOrBlank()) {
                    Logger.logError(handlerTag, "payload-error-code cannot be empty")
                    return false
                }
            }
        }
        return true
    }

    /**
     * Copies stackTrace, message, code and widgetId into an insertion-ordered map, so the error
     * description lists them in that order.
     */
    private fun processErrorEvent(bridgeMessage: BridgeMessage) {
        Logger.logDebug(handlerTag, "processErrorEvent: Error : " + bridgeMessage.payload["error"])
        Logger.logDebug(handlerTag, "processErrorEvent: Context : " + bridgeMessage.context)
        val errorData: Map<String, Any?> = BridgeUtils.populateMap(Utils.nullSafeToString(bridgeMessage.payload["error"]))
        val errorInfo: MutableMap<String, Any?> = LinkedHashMap()
        BridgeUtils.populateErrorInfo("stackTrace", errorData, errorInfo)
        BridgeUtils.populateErrorInfo("message", errorData, errorInfo)
        BridgeUtils.populateErrorInfo("code", errorData, errorInfo)
        BridgeUtils.populateErrorInfo("widgetId", errorData, errorInfo)
        val eventName = Utils.nullSafeToString(bridgeMessage.payload["name"])
        // loadError maps to WebShellLoadFailed, and "error" maps to WebShellError. A
        // networkRequestError maps to UnAuthorizedError when the stored code equals the string
        // "401", and to NetworkRequestError otherwise.
        val errorCode = when (eventName) {
            "loadError" -> AppShellErrorCodes.AppShellErrorCode.WebShellLoadFailed.value
            "networkRequestError" -> {
                when (errorInfo["code"]) {
                    "401" -> AppShellErrorCodes.AppShellErrorCode.UnAuthorizedError.value
                    else -> AppShellErrorCodes.AppShellErrorCode.NetworkRequestError.value
                }
            }
            else -> AppShellErrorCodes.AppShellErrorCode.WebShellError.value
        }
        // The description is the map's toString, for example {message=Forbidden, code=401}, under
        // the "com.intuit.appshell" domain rather than the widget one.
        val error = AppShellError("com.intuit.appshell", errorCode, errorInfo.toString())
        delegate.handleShellError(error)
    }
}
