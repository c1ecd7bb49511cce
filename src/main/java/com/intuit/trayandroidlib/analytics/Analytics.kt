/*
 * Turns tray view and engagement calls into event objects and sends them through the sandbox's
 * analytics delegate, with an empty extra-properties map. The sandbox defaults to the one held by
 * NotificationTrayManager, read each time an instance is built, and can be replaced through the
 * constructor.
 */
package com.intuit.trayandroidlib.analytics

import com.intuit.trayandroidlib.analytics.events.TrayContentEngagedEvent
import com.intuit.trayandroidlib.analytics.events.TrayContentViewedEvent
import com.intuit.trayandroidlib.main.NotificationTrayManager
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

class Analytics(private val sandbox: ISandbox = NotificationTrayManager.iSandbox) : AnalyticsInterface {
    override fun contentViewed(screen: String, screenObjectState: ScreenObjectState?) {
        sandbox.analyticsDelegate.track(TrayContentViewedEvent(screen, screenObjectState), emptyMap())
    }

    override fun contentEngaged(
        screen: String,
        uiObjectDetail: String,
        uiObject: String,
        uiAction: String,
        screenObjectState: ScreenObjectState?
    ) {
        sandbox.analyticsDelegate.track(TrayContentEngagedEvent(screen, uiObjectDetail, uiObject, uiAction, screenObjectState), emptyMap())
    }
}
