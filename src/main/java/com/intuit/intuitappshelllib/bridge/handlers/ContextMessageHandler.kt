/*
 * Answers context queries from the web for host app info, server info and realm info through the
 * sandbox's context delegate. Host and server info are read synchronously and converted to maps.
 * Realm info is fetched asynchronously, and the message is completed inside the callback. A
 * missing value is answered with an empty map instead of null; a null realm info on success is
 * also reported with an error. Validation only checks category and command, because none of these
 * commands reads the payload.
 */
package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate
import com.intuit.appshellwidgetinterface.sandbox.IContextDelegate.RealmInfo
import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.AppShellErrorCodes
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.MessageCategory
import com.intuit.intuitappshelllib.bridge.MessageCommand
import com.intuit.intuitappshelllib.bridge.MessageCommand.getHostAppInfo
import com.intuit.intuitappshelllib.bridge.MessageCommand.getRealmInfo
import com.intuit.intuitappshelllib.bridge.MessageCommand.getServerInfo
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage

class ContextMessageHandler : BaseMessageHandler() {
    override val handlerTag: String
        get() = "ContextMessageHandler"

    override val category: MessageCategory
        get() = MessageCategory.context

    override val commands: List<MessageCommand>
        get() = listOf(getHostAppInfo, getServerInfo, getRealmInfo)

    override fun handleMessage(
        sandbox: ISandbox,
        bridgeMessage: BridgeMessage,
        bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler
    ) {
        if (sandbox.contextDelegate == null) {
            handleWithDelegateMissingError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        if (!isMessageValid(bridgeMessage)) {
            handleWithInvalidMessageError(bridgeMessage, bridgeResponderCompletionHandler)
            return
        }

        // The command string is compared against each enum name in turn, so exactly one branch
        // runs for a command whose name matches one of the three listed commands.
        if (getHostAppInfo.name == bridgeMessage.command) {
            val contextInfo: IContextDelegate.HostAppInfo? = sandbox.contextDelegate.hostAppInfo
            // A null host info is not an error: the caller receives an empty map and no error.
            bridgeResponderCompletionHandler.complete(
                bridgeMessage,
                contextInfo?.toMap() ?: LinkedHashMap<String, Any>(),
                null
            )
        } else if (getServerInfo.name == bridgeMessage.command) {
            // This holds the server info despite its variable name; a null value is answered with
            // an empty map and no error.
            val realmInfo: IContextDelegate.ServerInfo? = sandbox.contextDelegate.serverInfo
            bridgeResponderCompletionHandler.complete(
                bridgeMessage,
                realmInfo?.toMap() ?: LinkedHashMap<String, Any>(),
                null
            )
        } else if (getRealmInfo.name == bridgeMessage.command) {
            // handleMessage returns before the reply arrives; the message is completed only when
            // the delegate invokes one of the callback methods.
            sandbox.contextDelegate.getRealmInfoAsync(object :
                ICompletionCallback<RealmInfo> {
                override fun onSuccess(realmInfo: RealmInfo?) {
                    // A successful call with no realm info is reported as a MissingDelegate error
                    // in the "com.intuit.appshell" domain, not the bridge domain, together with an
                    // empty map.
                    if (realmInfo == null) {
                        val error = AppShellError(
                            "com.intuit.appshell",
                            AppShellErrorCodes.AppShellErrorCode.MissingDelegate.value,
                            "No realm info returned from IContextDelegate."
                        )
                        bridgeResponderCompletionHandler.complete(
                            bridgeMessage, LinkedHashMap<String, Any>(),
                            error
                        )
                    } else {
                        bridgeResponderCompletionHandler.complete(
                            bridgeMessage,
                            realmInfo.toMap(),
                            null
                        )
                    }
                }

                // The delegate's error is passed on unchanged with an empty map, unlike the action
                // handler, which rewrites the error's texts.
                override fun onFailure(appShellError: AppShellError) {
                    bridgeResponderCompletionHandler.complete(
                        bridgeMessage, LinkedHashMap<String, Any>(),
                        appShellError
                    )
                }
            })
        }
    }

    override fun isMessageValid(bridgeMessage: BridgeMessage): Boolean {
        return isActionValid(bridgeMessage)
    }
}
