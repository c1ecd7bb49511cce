/*
 * Builds analytics events for the checklist screen through two factory functions, one for views
 * and one for clicks. Each factory creates the matching subclass, copies its arguments onto the
 * StandardEvent fields, sets object to "content" and a fixed name, and returns the event typed as
 * the sealed base.
 */
package com.intuit.android.datax.checklist.models

import com.intuit.appshellwidgetinterface.Analytics.StandardEvent

sealed class CheckListAnalyticEvent : StandardEvent() {
    companion object {
        /**
         * Viewed events default to action "viewed" with no UI action, object or detail; every
         * argument can be overridden, but object and name are fixed.
         */
        fun getViewEvent(action: String = "viewed", scopeArea: String? = "checklist", screen: String = "document_checklist",
                         uiAction : String? = null, uiObject: String? = null, uiObjectDetail: String? = null): CheckListAnalyticEvent {
            val event = Viewed()
            event.action = action
            event.`object` = "content"
            event.scopeArea = scopeArea
            event.screen = screen
            event.uiAction = uiAction
            event.uiObject = uiObject
            event.uiObjectDetail = uiObjectDetail
            event.name = "VIEWED"
            return event
        }

        /**
         * uiObjectDetail is required here and names what was clicked; the defaults describe an
         * engaged button click on document_checklist with name ENGAGED.
         */
        fun getClickedEvent(action: String = "engaged", scopeArea: String? = "checklist", screen: String = "document_checklist",
                            uiAction : String? = "clicked", uiObject: String? = "button", uiObjectDetail: String): CheckListAnalyticEvent {
            val event = Clicked()
            event.action = action
            event.`object` = "content"
            event.scopeArea = scopeArea
            event.screen = screen
            event.uiAction = uiAction
            event.uiObject = uiObject
            event.uiObjectDetail = uiObjectDetail
            event.name = "ENGAGED"
            return event
        }
    }

    /**
     * These empty subclasses let callers tell a view from a click by type.
     */
    class Viewed : CheckListAnalyticEvent()
    class Clicked: CheckListAnalyticEvent()
}
