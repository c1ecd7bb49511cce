/*
 * Contract for reporting tray content being viewed or engaged; Analytics implements it.
 */
package com.intuit.trayandroidlib.analytics

interface AnalyticsInterface {

    fun contentViewed(screen: String, screenObjectState: ScreenObjectState?)

    fun contentEngaged(
        screen: String, uiObjectDetail: String, uiObject: String, uiAction: String, screenObjectState: ScreenObjectState?
    )
}
