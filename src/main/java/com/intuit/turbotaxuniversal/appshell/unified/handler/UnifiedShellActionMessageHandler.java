/*
 * Handles bridge messages of category actions and command doAction by passing the payload's action
 * name and data to the sandbox's action delegate and answering the bridge through the completion
 * handler. Each path ends in one complete call. A null sandbox or delegate gets MissingDelegate,
 * and a failed validation or absent action gets InvalidMessage. Otherwise the delegate's callback
 * supplies the result or error.
 */
package com.intuit.turbotaxuniversal.appshell.unified.handler;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler;
import com.intuit.intuitappshelllib.bridge.MessageCategory;
import com.intuit.intuitappshelllib.bridge.MessageCommand;
import com.intuit.intuitappshelllib.bridge.handlers.ActionMessageHandler;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage;
import com.intuit.intuitappshelllib.util.Utils;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.util.HashMap;
import java.util.Map;

public class UnifiedShellActionMessageHandler extends ActionMessageHandler {

    @Override
    public void handleMessage(ISandbox sandbox, final BridgeMessage message, final IBridgeResponderCompletionHandler completionHandler) {
        if (sandbox != null && sandbox.getActionDelegate() != null) {
            // isMessageValid only requires a non-empty payload, so the action key is checked
            // separately here.
            if (!isMessageValid(message) || message.payload.get("action") == null) {
                AppShellErrorCodes.BridgeErrorCode err = AppShellErrorCodes.BridgeErrorCode.InvalidMessage;
                final AppShellError appshellErr = new AppShellError("com.intuit.IntuitShell.bridge", err.getValue(), "");
                appshellErr.mMessage = "Unable to handle event.";
                // The invalid message is serialized into the detail text so the failing payload
                // shows up in the error.
                appshellErr.mDetailMessage = "The message is invalid. " + Utils.getJsonString(message);
                completionHandler.complete(message, null, appshellErr);
            } else {
                // The data value, possibly null, is wrapped under a data key rather than passed
                // directly, so the delegate always receives a map.
                Object actionData = message.payload.get("data");
                Map<String, Object> actionDataMap = new HashMap<>();
                actionDataMap.put("data", actionData);
                // A payload without "action" has already been answered with InvalidMessage above.
                String actionName = message.payload.get("action").toString();
                TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_ACTION, null, "actionName = " + actionName);
                // doAction may complete later; the completion handler is called from whichever
                // callback the delegate fires.
                sandbox.getActionDelegate().doAction(actionName, actionDataMap, message.context, new ICompletionCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        completionHandler.complete(message, result, null);
                    }

                    @Override
                    public void onFailure(AppShellError error) {
                        // A failure keeps the delegate's error code and domain but replaces both
                        // message texts with fixed strings.
                        error.mMessage = "Error in data exchange.";
                        error.mDetailMessage = "Error in action.";
                        completionHandler.complete(message, null, error);
                    }
                });
            }
        } else {
            /** handle error **/
            AppShellErrorCodes.BridgeErrorCode err = AppShellErrorCodes.BridgeErrorCode.MissingDelegate;
            AppShellError appshellErr = new AppShellError("com.intuit.IntuitShell.bridge", err.getValue(), "No action delegate found.");
            completionHandler.complete(message, null, appshellErr);
        }
    }

    @Override
    public boolean isMessageValid(BridgeMessage message) {
        // Checks run in the order null message, empty payload, category, then command; the first
        // failure returns false.
        if (message == null) return false;

        if (message.payload == null || message.payload.isEmpty()) return false;

        if (!MessageCategory.actions.name().equals(message.category)) return false;

        if (!MessageCommand.doAction.name().equals(message.command)) return false;

        return true;
    }
}
