/*
 * Relays JavaScript messages from a WebView to native code. msgToNative parses each non-empty
 * string with BridgeUtils and passes any message that parses to the WebViewMessageHandler. It
 * returns true for every input.
 */
package com.intuit.turbotaxuniversal.appshell.activities

import android.webkit.JavascriptInterface
import com.intuit.intuitappshelllib.bridge.BridgeUtils

class MobileShellJavaScriptInterface(private val handler: WebViewMessageHandler) {

    @JavascriptInterface
    fun msgToNative(msg: String): Boolean {
        if (!msg.isNullOrEmpty()) {
            val bridgeMessage = BridgeUtils.parseBridgeMessage(msg)
            if (bridgeMessage != null) {
                val mossBridgeMessage = BridgeUtils.populateBridgeMessage(bridgeMessage)
                handler.handleMessage(mossBridgeMessage)
            }
        }
        return true
    }
}
