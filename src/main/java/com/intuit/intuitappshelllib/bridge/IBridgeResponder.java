package com.intuit.intuitappshelllib.bridge;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage;

/**
 *  An Interface that should be implemented by internal classes that wish to
 *  receive BridgeMessages from the embedded widget(s).
 */
public interface IBridgeResponder {

    /**
     * Responders will be called here if the message is handled
     */
    void handleMessage(BridgeMessage bridgeMessage, IBridgeResponderCompletionHandler completionHandler);

    /**
     * Called with an error to be handled by the responder.
     */
    void handleError(AppShellError appShellError);
}
