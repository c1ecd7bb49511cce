/*
 * Gathers the names of the events the app shell reports, and forwards tracking calls to the
 * analytics delegate of the shared AppShell instance's sandbox. Both methods use safe calls, so
 * when there is no sandbox or no delegate, the event is dropped without an error or exception.
 */
package com.intuit.intuitappshelllib.util

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.intuitappshelllib.AppShell

object AnalyticsHelper {

    /**
     * Each event name is the IntuitAppShell. prefix followed by the event, in camel case.
     */
    const val HYDRATE_WEBSESSION_SUCCESS = "IntuitAppShell.hydrateWebSessionSuccess"

    const val PRELOAD_WIDGET_FAILED: String = "IntuitAppShell.preloadWidgetFailed"
    const val PRELOAD_WIDGET_SUCCESS: String = "IntuitAppShell.preloadWidgetSuccess"

    const val LOAD_WIDGET_SUCCESS: String = "IntuitAppShell.loadWidgetSuccess"

    const val APPSHELL_INITIALIZED: String = "IntuitAppShell.initialized"
    const val APPSHELL_UNINITIALIZED: String = "IntuitAppShell.uninitialized"

    const val LOAD_WIDGET_FAILED: String = "IntuitAppShell.loadWidgetFailed"

    const val PRELOAD_WEBSESSION_SUCCESS = "IntuitAppShell.preloadWebSessionSuccess"
    const val PRELOAD_WEBSESSION_FAILED = "IntuitAppShell.preloadWebSessionFailed"
    const val HYDRATE_WEBSESSION_FAILED = "IntuitAppShell.hydrateWebSessionFailed"

    const val CREATE_WIDGET_SUCCESS: String = "IntuitAppShell.createWidgetSuccess"
    const val CREATE_WIDGET_FAILED: String = "IntuitAppShell.createWidgetFailed"

    /**
     * Sends a free-form event by name, with optional data and context maps passed through
     * unchanged.
     */
    fun trackEvent(eventName: String, eventData: Map<String, Any?>?, context: Map<String, Any?>?) {
        AppShell.getInstance().appSandbox?.analyticsDelegate?.trackEvent(eventName, eventData, context)
    }

    /**
     * Sends a predefined StandardEvent instead of a named one; the context map is passed through
     * as given.
     */
    fun track(event: StandardEvent, context: Map<String, Any?>?){
        AppShell.getInstance().appSandbox?.analyticsDelegate?.track(event, context)
    }
}
