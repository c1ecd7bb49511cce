package com.intuit.intuitappshelllib.bridge.handlers

import com.intuit.appshellwidgetinterface.sandbox.ISandbox
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage

/**
 * One implementation per message category; handleMessage validates the message itself and answers
 * through the completion handler.
 */
interface IJSMessageHandler {
    /***
     * Validate and handle messages for the category.
     * @param sandbox - Sandbox instance that came along with message.
     * @param bridgeMessage - Received Bridge Message instance.
     * @param bridgeResponderCompletionHandler - Completion handler to send the response/error back to JS.
     */
    fun handleMessage(sandbox: ISandbox,
                      bridgeMessage: BridgeMessage,
                      bridgeResponderCompletionHandler: IBridgeResponderCompletionHandler)

    /*
    Validate received message for this specific Handler
     */
    fun isMessageValid(bridgeMessage: BridgeMessage): Boolean
}
