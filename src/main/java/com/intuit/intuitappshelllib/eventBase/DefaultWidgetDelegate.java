/*
 * Widget delegate that forwards both getWidget overloads unchanged to the AppShell singleton's
 * createWidget, with or without a session id.
 */
package com.intuit.intuitappshelllib.eventBase;

import com.intuit.appshellwidgetinterface.callbacks.IWidgetCallback;
import com.intuit.appshellwidgetinterface.sandbox.ISandbox;
import com.intuit.appshellwidgetinterface.sandbox.IWidgetDelegate;
import com.intuit.intuitappshelllib.AppShell;

public class DefaultWidgetDelegate implements IWidgetDelegate {

    @Override
    public void getWidget(String category, ISandbox sandbox, IWidgetCallback widgetCallback) {
        getAppShellInstance().createWidget(category, sandbox, widgetCallback);
    }

    @Override
    public void getWidget(String category, String sessionId, ISandbox sandbox, IWidgetCallback widgetCallback) {
        getAppShellInstance().createWidget(category, sessionId, sandbox, widgetCallback);
    }

    /**
     * Package-private hook used by both calls above. Overriding it within this package changes
     * which AppShell receives them.
     */
    AppShell getAppShellInstance() {
        return AppShell.getInstance();
    }
}
