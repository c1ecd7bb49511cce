/*
 * Turns event names sent by the Unified Shell into app-side effects. Each event is first recorded
 * as a startup event. The ready signal then sets a flag on the shared UnifiedShellData singleton,
 * and the three navigation events are forwarded to it as named actions. Unknown names are recorded
 * but otherwise ignored.
 */
package com.intuit.turbotaxuniversal.appshell.unified.delegate;

import com.intuit.appshellwidgetinterface.sandbox.IWidgetEventDelegate;
import com.intuit.turbotaxuniversal.TurboTaxUniversalApp;
import com.intuit.turbotaxuniversal.appshell.unified.model.UnifiedShellData;
import com.intuit.turbotaxuniversal.startup.StartupEvents;

import java.util.Map;

/**
 * Handle for events dispatched from Unified Shell.
 */

public class UnifiedWidgetEventDelegate implements IWidgetEventDelegate{
    /**
     * Matched exactly, including the "[TTU] " prefix on the ready event.
     */
    private static final String WIDGET_EVENT_MOBILE_SHELL_READY = "[TTU] MOBILE_SHELL_READY";
    private static final String WIDGET_EVENT_ACCOUNT_SETTINGS = "ACCOUNT_SETTINGS";
    private static final String WIDGET_EVENT_LAUNCH_MY_EXPERT = "LAUNCH_MY_EXPERT";
    private static final String WIDGET_EVENT_LAUNCH_MY_DOCS = "LAUNCH_MY_DOCS";

    @Override
    public void handleEvent(String eventName, Map<String, Object> params,  Map<String, Object> extra){
        TurboTaxUniversalApp.getInstance().addEventRecord(StartupEvents.StartUpEventType.UNIFIED_SHELL_EVENT,
                null, "eventName = " + eventName);

        // eventName must not be null, since switching on a null String throws
        // NullPointerException.
        switch (eventName){
            case WIDGET_EVENT_MOBILE_SHELL_READY:
                UnifiedShellData.getInstance().setIsMobileShellReady(true);
                break;
            case WIDGET_EVENT_ACCOUNT_SETTINGS:
                // Shell event names map to different action names here, e.g. ACCOUNT_SETTINGS
                // becomes OPEN_ACCOUNT_SETTINGS, and both extra arguments are null.
                UnifiedShellData.getInstance().triggerOnActionEvent("OPEN_ACCOUNT_SETTINGS", null, null);
                break;
            case WIDGET_EVENT_LAUNCH_MY_DOCS:
                UnifiedShellData.getInstance().triggerOnActionEvent("EVENT_LAUNCH_MY_DOCS", null, null);
                break;
            case WIDGET_EVENT_LAUNCH_MY_EXPERT:
                UnifiedShellData.getInstance().triggerOnActionEvent("EVENT_LAUNCH_MY_EXPERT", null, null);
                break;
            default:
                break;
        }
    }
}
