/*
 * Builds Full Service analytics events on top of StandardEvent. The sealed subclasses mark the
 * kind: getViewEvent returns a Viewed and getEngagedEvent a Clicked. Both fill the same event
 * fields and default scope area to "fullservice" and screen to the Full Service topic identifier.
 */
package com.intuit.fullservice.data.models

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent
import com.intuit.fullservice.appshell.models.Topic

sealed class FullServiceAnalyticEvent : StandardEvent() {

    class Viewed: FullServiceAnalyticEvent()

    class Clicked: FullServiceAnalyticEvent()

    companion object {

        /**
         * These values serve as parameter defaults for both builders below.
         */
        val default_scoped_area = "fullservice"
        val default_screen = Topic.FULL_SERVICE.identifier

        fun getViewEvent(
            action: String = "VIEWED",
            scopeArea: String? = default_scoped_area,
            screen: String = default_screen,
            screenObject: String = "",
            uiAction: String = AnalyticActionType.CLICKED.value,
            uiObject: String? = "",
            uiObjectDetail: String? = null
        ) : FullServiceAnalyticEvent {
            val event = Viewed()
            event.action = action
            // The name repeats the action, the object is always "content", and the caller's
            // screenObject lands in objectDetail.
            event.name = action
            event.`object` = "content"
            event.objectDetail = screenObject
            event.scopeArea = scopeArea
            event.screen = screen
            event.uiAction = uiAction
            event.uiObject = uiObject
            event.uiObjectDetail = uiObjectDetail
            return event
        }

        /**
         * Unlike getViewEvent, uiObjectDetail has no default and cannot be null, and uiObject
         * defaults to "button".
         */
        fun getEngagedEvent(
            action: String = "ENGAGED",
            scopeArea: String? = default_scoped_area,
            screen: String = default_screen,
            screenObject: String = "",
            uiAction: String? = AnalyticActionType.CLICKED.value,
            uiObject: String? = "button",
            uiObjectDetail: String
        ) : FullServiceAnalyticEvent {
            // Same field mapping as getViewEvent; only the returned subclass and the defaults
            // differ.
            val event = Clicked()
            event.action = action
            event.name = action
            event.`object` = "content"
            event.objectDetail = screenObject
            event.scopeArea = scopeArea
            event.screen = screen
            event.uiAction = uiAction
            event.uiObject = uiObject
            event.uiObjectDetail = uiObjectDetail
            return event
        }

    }
}
