package com.intuit.intuitappshelllib.bridge;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage;

/**
 * Handles the completion for IBridgeResponders.
 * 
 */
public interface IBridgeResponderCompletionHandler {

    /**
     * @param bridgeMessage message to be processed
     * @param payload payload data that we have to send to call back
     * @param error error of type AppShellError
     */
    void complete(BridgeMessage bridgeMessage, Object payload, AppShellError error);
}
