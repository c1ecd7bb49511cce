/*
 * Passes bridge messages in the actions category with the doAction command to the sandbox's action
 * delegate, and reports the outcome through the responder completion handler. handleMessage first
 * checks that the delegate exists, then validates the message with isMessageValid, which builds on
 * the base class's isActionValid. It then forwards the payload's action name and its data,
 * together with the message context. The delegate answers through a callback: on success the
 * result is passed back unchanged, and on failure the error's texts are replaced with localized
 * strings before completing. Each early exit completes the message with an error and returns.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import android.content.Context
import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShell
import com.intuit.intuitappshelllib.Enum.Feature
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.R
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.MessageCommand.doAction
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.util.Utils

open class ActionMessageHandler : BaseMessageHandler() {

    override val handlerTag: String
        get() = "ActionMessageHandler"

    override val category: MessageCategory
        get() = MessageCategory.actions

    /**
     * Only doAction is listed, so isActionValid rejects any other command name in this category.
     */
    override val commands: List<MessageCommand>
        get() = listOf(doAction)

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        // The delegate check runs before validation, so when there is no delegate a malformed
        // message gets the delegate-missing error rather than the invalid-message error.
        if (sandbox.actionDelegate == null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }
        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }
        Logger.logDebug(handlerTag, "In $handlerTag handleMessage")
        // Only the payload's "data" entry is copied, under the same key, into a fresh ordered map;
        // other payload keys besides "action" are not forwarded to the delegate.
        val data: MutableMap<String, Any?> = LinkedHashMap()
        data["data"] = bridgeMessage.payload["data"]
        val action = Utils.nullSafeToString(bridgeMessage.payload["action"])
        sandbox.actionDelegate.doAction(
            action,
            data,
            bridgeMessage.context,
            object : ICompletionCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    bridgeResponderCompletionHandler.complete(bridgeMessage, result, null)
                }

                // The delegate's own message and detail are overwritten with localized text; with
                // no app context both become null, and a null error is passed on as is with a null
                // result.
                override fun onFailure(error: AppShellError?) {
                    val context: Context? = ConfigManager.appContext
                    error?.mMessage = context?.getString(R.string.error_in_data_exchange)
                    error?.mDetailMessage = context?.getString(R.string.action_error)
                    bridgeResponderCompletionHandler.complete(bridgeMessage, null, error)
                }
            })
    }

    /**
     * A message is valid when it belongs to this handler's category and command, has a non-empty
     * payload, and carries non-null "data" unless the SUPPORT_WEBVIEW_WITH_EMPTY_URL flag is on.
     * For example, a payload holding only "action" passes only while that flag is enabled.
     */
    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        if (isActionValid(bridgeMessage)) {
            if (bridgeMessage.payload.isNullOrEmpty()) {
                Logger.logError(handlerTag, "Payload cannot be null")
                return false
            }

            if (bridgeMessage.payload["data"] == null &&
                !AppShell.getFeatureFlag()
                    .isEnabled(Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL)
            ) {
                Logger.logError(handlerTag, "Bridge Message payload data can not be null")
                return false
            }
            return true
        }
        return false
    }
}
