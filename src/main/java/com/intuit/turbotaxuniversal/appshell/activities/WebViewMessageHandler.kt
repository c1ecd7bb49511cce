/*
 * Receives each bridge message that MobileShellJavaScriptInterface parses and forwards from the
 * WebView.
 */
package com.intuit.turbotaxuniversal.appshell.activities

import com.intuit.intuitappshelllib.bridge.json.BridgeMessage

interface WebViewMessageHandler {
    fun handleMessage(bridgeMessage: BridgeMessage)
}
