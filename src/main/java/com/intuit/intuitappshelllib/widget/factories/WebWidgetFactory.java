/*
 * Creates a web widget asynchronously. After checking the descriptor, it asks the
 * WebSessionManager for a WebSession, and once one arrives it wraps descriptor and session in a
 * WebWidgetProxy. The proxy is initialized with the sandbox and a null context, then passed to the
 * caller's callback. Outcomes are reported through the widget callback rather than by a return
 * value or exception, and session failures are logged at debug level and forwarded unchanged.
 */
package com.intuit.intuitappshelllib.widget.factories;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;
import com.intuit.appshellwidgetinterface.callbacks.ICompletionCallback;
import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.widget.IWidget;
import com.intuit.appshellwidgetinterface.widget.json.IWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WebWidgetDescriptor;
import com.intuit.appshellwidgetinterface.widget.json.WidgetDescriptor;
import com.intuit.intuitappshelllib.AppShellErrorCodes;
import com.intuit.intuitappshelllib.Logger;
import com.intuit.intuitappshelllib.hydration.WebSession;
import com.intuit.intuitappshelllib.hydration.WebSessionManager;
import com.intuit.intuitappshelllib.widget.WebWidgetProxy;

public class WebWidgetFactory {

    private static final String TAG = "WebWidgetFactory";

    public static void createWidgetFromSpec(final IWidgetDescriptor widgetDescriptor, WebSessionManager webSessionManager, final ISandbox sandbox, final IWidgetCallback widgetCallback) {
        // Rejects a null descriptor, or a WidgetDescriptor or WebWidgetDescriptor whose
        // platformConfiguration is null; other IWidgetDescriptor implementations reach the session
        // manager without this check.
        if (widgetDescriptor == null || ((widgetDescriptor instanceof WidgetDescriptor) && ((WidgetDescriptor)widgetDescriptor).platformConfiguration == null) || (widgetDescriptor instanceof WebWidgetDescriptor) && ((WebWidgetDescriptor)widgetDescriptor).platformConfiguration == null) {
            widgetCallback.onFailure(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.InvalidDescriptor.getValue(), "WidgetDescriptor must be valid with context and a web section"));
        } else {
            webSessionManager.getWebSession(widgetDescriptor, new ICompletionCallback<WebSession>() {
                @Override
                public void onSuccess(WebSession webSession) {
                    if (webSession != null) {
                        IWidget webWidget = new WebWidgetProxy(widgetDescriptor, webSession);
                        webWidget.initialize(null, sandbox);
                        widgetCallback.onSuccess(webWidget);
                    } else {
                        // A null session is routed through this callback's own onFailure, so it is
                        // logged the same way as a session manager failure before it reaches the
                        // caller.
                        onFailure(new AppShellError("com.intuit.appshell.widget", AppShellErrorCodes.WidgetErrorCode.loadFailed.getValue(), "getWebSession returned an object that was not a WebSession: " + webSession));
                    }
                }

                @Override
                public void onFailure(AppShellError error) {
                    Logger.logDebug(TAG, error.toString());
                    widgetCallback.onFailure(error);
                }
            });
        }
    }

}
