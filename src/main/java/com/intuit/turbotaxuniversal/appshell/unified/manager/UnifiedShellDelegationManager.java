/*
 * Routes bridge messages from the app shell to a handler chosen by the message's category. Callers
 * register the action, data and widget-event handlers and set the sandbox, then call
 * handleMessage, which passes the sandbox, message and completion handler to the matching handler.
 * Analytics messages go to the event publisher instead, and categories without a case are ignored.
 * cleanup clears all four references, so the handlers must be registered again before more
 * messages are routed.
 */
package com.intuit.turbotaxuniversal.appshell.unified.manager;

import android.content.Context;

import com.intuit.intuitappshelllib.AppSandbox;
import com.intuit.intuitappshelllib.bridge.IBridgeResponderCompletionHandler;
import com.intuit.intuitappshelllib.bridge.MessageCategory;
import com.intuit.intuitappshelllib.bridge.handlers.ActionMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.DataMessageHandler;
import com.intuit.intuitappshelllib.bridge.handlers.WidgetEventMessageHandler;
import com.intuit.intuitappshelllib.bridge.json.BridgeMessage;
import com.intuit.turbotaxuniversal.appshell.analytics.EventPublisher;

public class UnifiedShellDelegationManager {

    /**
     * Passed to every handler call, so it is still null there if setSandbox was never called.
     */
    private AppSandbox mSandbox;
    private ActionMessageHandler mActionMessageHandler;
    private DataMessageHandler mDataMessageHandler;
    private WidgetEventMessageHandler mWidgetEventMessageHandler;

    /**
     * Registration hook for ActionMessageHandler
     *
     * @param handler ActionMessageHandler
     */
    public void registerActionMessageHandler(final ActionMessageHandler handler) {
        mActionMessageHandler = handler;
    }

    /**
     * Registration hook for DataMessageHandler
     *
     * @param handler DataMessageHandler
     */
    public void registerDataMessageHandler(final DataMessageHandler handler) {
        mDataMessageHandler = handler;
    }

    /**
     * Registration hook for WidgetEventMessageHandler
     *
     * @param handler WidgetEventMessageHandler
     */
    public void registerWidgetEventMessageHandler(final WidgetEventMessageHandler handler) {
        mWidgetEventMessageHandler = handler;
    }

    /**
     * Sets the sandbox passed to the message handlers
     *
     * @param sandbox AppSandbox
     */
    public void setSandbox(final AppSandbox sandbox) {
        mSandbox = sandbox;
    }

    /**
     * Releases the handlers and the sandbox; routing action, data or widget-event messages
     * afterwards needs the handlers registered again.
     */
    public void cleanup() {
        mActionMessageHandler = null;
        mDataMessageHandler = null;
        mWidgetEventMessageHandler = null;
        mSandbox = null;
    }

    /**
     * The category string is converted to the enum before the switch, and the handler for that
     * category must already be registered because it is called directly.
     */
    public void handleMessage(Context context, BridgeMessage bridgeMessage, IBridgeResponderCompletionHandler completionHandler) {

        String cmd = bridgeMessage.command;

        // Enum switch: Category
        MessageCategory messageCategory = MessageCategory.fromValue(bridgeMessage.category);
        switch (messageCategory) {

            case actions:
                mActionMessageHandler.handleMessage(mSandbox, bridgeMessage, completionHandler);
                break;
            case data:
                mDataMessageHandler.handleMessage(mSandbox, bridgeMessage, completionHandler);
                break;
            case widgetEvent:
                mWidgetEventMessageHandler.handleMessage(mSandbox, bridgeMessage, completionHandler);
                break;
            // Analytics messages are not delegated: the payload is sent to the event publisher
            // only for the commands track or analytics, in any letter case, and any other command
            // is dropped.
            case analytics:
                if (cmd.equalsIgnoreCase("track") || cmd.equalsIgnoreCase("analytics")) {
                    EventPublisher.trackWebEvent(bridgeMessage.payload);
                }
                break;
            default:
                break;
        }

    }

}
