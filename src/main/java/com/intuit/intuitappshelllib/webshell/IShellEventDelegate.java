/*
 * Defines the callback contract through which shell errors, and named widget events carrying a
 * data map and a tracking-context map, reach an implementer.
 */
package com.intuit.intuitappshelllib.webshell;

import com.intuit.appshellwidgetinterface.appshellerror.AppShellError;

import java.util.Map;

public interface IShellEventDelegate {
    public static final String KEY_EVENT_DATA = "event_data";

    public void handleShellError(AppShellError appShellError);

    public void handleShellEvent(String widget, Map<String, Object> data, Map<String, Object> trackingContext);
}
