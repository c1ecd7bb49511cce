/*
 * Handles bridge messages of category widgetEvent and command handle. After validation, an event
 * named error (any case) becomes an AppShellError passed to the shell's ErrorHandler, and any
 * other event name goes with its data to the sandbox's widget event delegate. A valid message is
 * always completed with no result and no error once dispatched, so error events also report
 * success to the bridge. A missing delegate or an invalid message completes with a MissingDelegate
 * or InvalidMessage error.
 */
package com.intuit.turbotaxuniversal.appshell.unified.handler;

import android.text.TextUtils;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.bridge.BridgeUtils;
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler;
import com.intuit.intuitappshelllib.bridge.MessageCategory;
import com.intuit.intuitappshelllib.bridge.MessageCommand;
import com.intuit.intuitappshelllib.bridge.handlers.WidgetEventMessageHandler;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage;
import com.intuit.intuitappshelllib.config.ConfigManager;
import com.intuit.intuitappshelllib.util.ErrorHandler;
import com.intuit.intuitappshelllib.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class UnifiedShellWidgetEventMessageHandler extends WidgetEventMessageHandler {

    @Override
    public void handleMessage(ISandbox sandbox, BridgeMessage message, IBridgeResponderCompletionHandler completionHandler) {
        if (sandbox != null && sandbox.getWidgetEventDelegate() != null) {
            if (!isMessageValid(message)) {
                AppShellErrorCodes.BridgeErrorCode err = AppShellErrorCodes.BridgeErrorCode.InvalidMessage;
                final AppShellError appshellErr = new AppShellError("com.intuit.IntuitShell.bridge", err.getValue(), "");
                appshellErr.mMessage = "Unable to handle event.";
                appshellErr.mDetailMessage = "The message is invalid. " + Utils.getJsonString(message);
                completionHandler.complete(message, null, appshellErr);
            } else {
                // Validation guarantees a non-empty name here; the data value is wrapped under
                // eventData so the delegate receives a map even when data is null.
                String eventName = Utils.nullSafeToString(message.payload.get("name"));
                Object eventData = message.payload.get("data");
                Map<String, Object> eventDataMap = new HashMap<>();
                eventDataMap.put("eventData", eventData);
                // Error events are never passed to the widget event delegate.
                if (isErrorMessage(eventName)) {
                    processErrorEvent(message);
                } else {
                    sandbox.getWidgetEventDelegate().handleEvent(eventName, eventDataMap, message.context);
                }
                // Completion happens after handleEvent or processErrorEvent returns, with no
                // result and no error.
                completionHandler.complete(message, null, null);
            }
        } else {
            AppShellErrorCodes.BridgeErrorCode err = AppShellErrorCodes.BridgeErrorCode.MissingDelegate;
            AppShellError appshellErr = new AppShellError("com.intuit.IntuitShell.bridge", err.getValue(), "Widget Event Delegate not found");
            completionHandler.complete(message, null, appshellErr);
        }
    }

    /**
     * The compare ignores case, so Error and ERROR also count as error events.
     */
    private boolean isErrorMessage(String eventName) {
        // Explicitly compare it like this so that we don't throw a NullPointerException
        // if eventName happens to be null. We also don't even care if eventName is null,
        // in that case equalsIgnoreCase will return false
        return "error".equalsIgnoreCase(eventName);
    }

    private void processErrorEvent(BridgeMessage message) {
        // The error value is a JSON string parsed into a map; validation has already required it
        // to hold a non-empty message.
        String errorPayload = Utils.nullSafeToString(message.payload.get("error"));
        Map<String, Object> errorMap = BridgeUtils.populateMap(errorPayload);
        // The code defaults to the InvalidMessage value and is replaced only when its text parses
        // as an integer: a code reading 42 gives 42, while abc keeps the default.
        int errorCode = AppShellErrorCodes.BridgeErrorCode.InvalidMessage.getValue();
        if (errorMap.containsKey("code")) {
            try {
                errorCode = Integer.parseInt(Utils.nullSafeToString(errorMap.get("code")));
            } catch (NumberFormatException ex) {
                //no-op
            }
        }
        Map<String, Object> detailsMap = new HashMap<>();
        if (errorMap.containsKey("stackTrace")) {
            detailsMap.put("stackTrace", errorMap.get("stackTrace"));
        }
        if (errorMap.containsKey("message")) {
            detailsMap.put("message", errorMap.get("message"));
        }
        // isMessageValid accepts a null context, so message.context is null-checked here before
        // the widgetId is read.
        if (message.context != null && message.context.containsKey("widgetId")) {
            detailsMap.put("widgetId", message.context.get("widgetId"));
        }
        // The details map's toString becomes the error description, e.g. {message=boom,
        // widgetId=w1}; the order of entries is not fixed in a HashMap.
        ErrorHandler.notify(new AppShellError("com.intuit.IntuitShell.widget", errorCode, detailsMap.toString()), ConfigManager.getInstance().getAppContext());
    }

    @Override
    public boolean isMessageValid(BridgeMessage message) {
        // Checks run in the order null message, category, command, payload, event name; any
        // failure returns false and the caller replies InvalidMessage.
        if (message == null) {
            return false;
        }

        if (!MessageCategory.widgetEvent.name().equals(message.category)) {
            return false;
        }

        if (!MessageCommand.handle.name().equals(message.command)) {
            return false;
        }

        if (message.payload == null) {
            return false;
        }

        String eventName = Utils.nullSafeToString(message.payload.get("name"));
        if (TextUtils.isEmpty(eventName)) {
            return false;
        }

        // Error events need extra content: the error JSON must parse to a non-empty map with a
        // non-empty message, so an error of {"code":"42"} alone is rejected.
        if (isErrorMessage(eventName)) {
            String errorJson = Utils.nullSafeToString(message.payload.get("error"));
            if (TextUtils.isEmpty(errorJson)) {
                return false;
            }
            Map<String, Object> errorMap = BridgeUtils.populateMap(errorJson);
            if (errorMap.isEmpty() || TextUtils.isEmpty(Utils.nullSafeToString(errorMap.get("message")))) {
                return false;
            }
        }

        if (message.context != null && !message.context.isEmpty()) {
            if (!message.context.containsKey("widgetId")) {
                // A missing widgetId is tolerated
            }
        }
        // We don't much care about what we get in the event data
        return true;
    }
}
