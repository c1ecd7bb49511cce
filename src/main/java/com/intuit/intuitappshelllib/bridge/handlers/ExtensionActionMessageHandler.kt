/*
 * Serves the extensionAction category, which has two commands. invokeAction passes a namespaced
 * action to a delegate registered in BridgedExtensionActionManager, and getEmbeddedAppInfo replies
 * at once with Utils.getEmbeddedAppInfo(). handleMessage validates first, then routes by command
 * name, and each path ends in exactly one call to the completion handler: an error reply, the
 * delegate's callback, or the immediate info reply. Both validation and handling catch exceptions,
 * so a bad payload still produces an InvalidMessage error for JS rather than an uncaught throw.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.Logger
import com.intuit.intuitappshelllib.R
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage
import com.intuit.intuitappshelllib.config.ConfigManager
import com.intuit.intuitappshelllib.extensionaction.BridgedAction
import com.intuit.intuitappshelllib.extensionaction.BridgedExtensionActionManager
import com.intuit.intuitappshelllib.util.Utils

/**
 * Message Handler for "extensionAction"
 */
open class ExtensionActionMessageHandler : IJSMessageHandler{
    val TAG = "ExtensionActionMessageHandler"
    override fun handleMessage(sandbox: ISandbox,
                               bridgeMessage: BridgeMessage,
                               bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler){
        // Any exception thrown here is logged and reported to the completion handler as an error.
        try {
            // An invalid message gets an InvalidMessage error whose detail joins the localized
            // invalid-message text, two spaces and the message's JSON; with no app context the
            // prefix is the literal text "null".
            if(!isMessageValid(bridgeMessage)){
                val error = AppShellError(
                    "com.intuit.appshell.bridge",
                    AppShellErrorCodes.BridgeErrorCode.InvalidMessage.value,
                    "")
                val context = ConfigManager.appContext
                error.mMessage = context?.getString(R.string.unable_to_handle_message, bridgeMessage)
                error.mDetailMessage = (context?.getString(R.string.invalid_message)?:"null") + "  " +Utils.getJsonString(bridgeMessage)
                bridgeResponderCompletionHandler.complete(bridgeMessage, null, error)
                return
            }
            Logger.logDebug( TAG,"In $TAG handleMessage")
                // Only these two commands reach this point, because validation rejects every other
                // command before routing.
                if(MessageCommand.invokeAction.name == bridgeMessage.command){
                    // The payload's data and context values are each wrapped again in a one-entry
                    // map under their own key; an absent context gives an empty map, not null.
                    val jsonData=  mutableMapOf<String,Any?>()
                    if(bridgeMessage.payload.get("data")!= null){
                        jsonData["data"] = bridgeMessage.payload.get("data")
                    }
                    val context=  mutableMapOf<String,Any?>()
                    if(bridgeMessage.payload.get("context")!= null){
                        context["context"] = bridgeMessage.payload.get("context")
                    }
                    // Validation already required both keys, so this check only guards again. A
                    // non-String value makes the cast throw, which lands in the catch and sends an
                    // error reply.
                    if(bridgeMessage.payload.get("nameSpace") != null && bridgeMessage.payload.get("action") != null){
                        val nameSpace = bridgeMessage.payload.get("nameSpace") as String
                        val action = bridgeMessage.payload.get("action") as String
                        val bridgedAction = BridgedAction(nameSpace,action,jsonData)
                        // Delegates are looked up by namespace and action joined with no
                        // separator, so namespace "a" with action "bc" and namespace "ab" with
                        // action "c" both give the key "abc".
                        val delegate = BridgedExtensionActionManager.bridgedExtensionDelegateMap[nameSpace+ action]

                        // With no registered delegate, the reply is a MissingDelegate error
                        // carrying the localized unsupported-action text as its message.
                        if(delegate == null){
                            Logger.logDebug(TAG,"In $TAG App doesn't have supported bridgedExtensionDelegate for $nameSpace and $action")
                            val appContext = ConfigManager.appContext
                            bridgeResponderCompletionHandler.complete(bridgeMessage, null, AppShellError("com.intuit.appshell.bridge",AppShellErrorCodes.BridgeErrorCode.MissingDelegate.value,appContext?.getString(R.string.unsupported_bridged_extension_action)))
                        }else{
                            delegate.handleBridgedAction(bridgedAction,context,
                                object : ICompletionCallback<Any?> {
                                    override fun onSuccess(data: Any?) {
                                        Logger.logDebug(
                                            TAG,
                                            "In $TAG handleMessage handleBridgedAction success"
                                        )
                                        bridgeResponderCompletionHandler.complete(
                                            bridgeMessage, data, null
                                        )
                                    }

                                    override fun onFailure(error: AppShellError?) {
                                        Logger.logDebug(
                                            TAG,
                                            "In $TAG handleMessage handleBridgedAction failed"
                                        )
                                        val appContext = ConfigManager.appContext
                                        // As in the data handler, the delegate's error text is
                                        // replaced by localized strings, here with the
                                        // action-specific detail.
                                        error?.mMessage =
                                            appContext?.getString(R.string.error_in_data_exchange)
                                        error?.mDetailMessage =
                                            appContext?.getString(R.string.action_error)
                                        bridgeResponderCompletionHandler.complete(
                                            bridgeMessage,
                                            null,
                                            error
                                        )
                                    }
                                }
                            )
                        }
                    }
                }else if(MessageCommand.getEmbeddedAppInfo.name == bridgeMessage.command){
                    bridgeResponderCompletionHandler.complete(bridgeMessage, Utils.getEmbeddedAppInfo(), null)
                }
        }catch (exception: Exception){
            // Any exception, such as a failed String cast, becomes an InvalidMessage error whose
            // text is the exception's message.
            Logger.logError(TAG,"In $TAG handleMessage exception ${exception.fillInStackTrace()}")
            bridgeResponderCompletionHandler.complete(bridgeMessage, null, AppShellError(
                "com.intuit.appshell.bridge",
                AppShellErrorCodes.BridgeErrorCode.InvalidMessage.value,
                exception.message))
        }
    }
    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        try {
            // getEmbeddedAppInfo is accepted without any payload checks, and invokeAction is
            // handed to isInvokeActionMessageValid. Any exception thrown during these checks is
            // logged and the message is treated as invalid.
            if(MessageCategory.extensionAction.name == bridgeMessage.category){
                if(MessageCommand.getEmbeddedAppInfo.name == bridgeMessage.command ||
                    MessageCommand.invokeAction.name == bridgeMessage.command){
                    return if(MessageCommand.getEmbeddedAppInfo.name == bridgeMessage.command ){
                        Logger.logDebug(TAG,"In $TAG isMessageValid true")
                        true
                    }else{
                        isInvokeActionMessageValid(bridgeMessage)
                    }
                }else{
                    Logger.logError(TAG, "Wrong command")
                }
            }else{
                Logger.logError(TAG, "wrong message category")
            }
        }catch (exception: Exception){
            Logger.logError(TAG,"In $TAG isMessageValid exception ${exception.fillInStackTrace()}")
        }
        return false
    }

    /**
     * Only the presence of data, nameSpace and action is checked here, not their types, so a wrong
     * type shows up later in handleMessage.
     */
    private fun isInvokeActionMessageValid(bridgeMessage: BridgeMessage):Boolean{
        if (bridgeMessage.payload == null || bridgeMessage.payload.isEmpty()) {
            Logger.logError( TAG, "Bridge Message payload can not be null")
            return false
        }

        if (bridgeMessage.payload.get("data")== null) {
            Logger.logError( TAG, "Bridge Message payload data can not be null")
            return false
        }
        if(bridgeMessage.payload.get("nameSpace") == null){
            Logger.logError(TAG,"Bridge extension name space can not be null")
            return false
        }
        if(bridgeMessage.payload.get("action")== null){
            Logger.logError(TAG,"Bridge extension action can not be null")
            return false
        }
        Logger.logDebug(TAG,"In $TAG isMessageValid true")
        return true
    }
}
