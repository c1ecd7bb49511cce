/*
 * Reports analytics events for the notification tray's overflow menu, forwarding each to the
 * AnalyticsInterface given to the constructor, or to a new Analytics when none is given. Every
 * event uses the SCREEN name. Mark-as-read and delete both log a clicked button and differ only in
 * the detail constant, while contentViewed sends the screen with a null second argument.
 */
package com.intuit.trayandroidlib.tray.viewmodel

import androidx.lifecycle.ViewModel
import com.intuit.trayandroidlib.analytics.Analytics
import com.intuit.trayandroidlib.analytics.AnalyticsInterface

class BottomSheetViewModel(
    private val analytics: AnalyticsInterface = Analytics(),
) : ViewModel() {
    fun contentViewed() {
        analytics.contentViewed(
            SCREEN,
            null
        )
    }

    fun messageMarkedAsRead() {
        analytics.contentEngaged(
            screen = SCREEN,
            uiObjectDetail = MARK_AS_READ,
            uiObject = "button",
            uiAction = "clicked",
            screenObjectState = null
        )
    }

    fun messageDeleted() {
        analytics.contentEngaged(
            screen = SCREEN,
            uiObjectDetail = DELETE,
            uiObject = "button",
            uiAction = "clicked",
            screenObjectState = null
        )
    }

    companion object {
        const val SCREEN = "notification_tray_overflow_menu"
        const val MARK_AS_READ = "mark_as_read"
        const val DELETE = "delete"
    }
}
