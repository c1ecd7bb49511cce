/*
 * Sends dashboard analytics events at info level through an ILoggingDelegate. Each method builds a
 * map of event-specific keys and then appends logMap, so every event carries the widget id. Events
 * are named either "ui_viewed" or "ui_clicked", and the elementName value tells apart what was
 * viewed or tapped.
 */
package com.intuit.turbotax.mobile.dashboard.mobileShell

import com.intuit.appshellwidgetinterface.sandbox.ILoggingDelegate
import com.intuit.appshellwidgetinterface.sandbox.LogLevelType
import com.intuit.turbotax.mobile.dashboard.model.ButtonAction
import com.intuit.turbotax.mobile.dashboard.model.DashboardStageType

class DashboardLogger(private val widgetId: String,
                      private val loggingDelegate: ILoggingDelegate):
        DashboardLoggerInterface {

    companion object {
        private const val LOG_EVENT_UI_VIEWED = "ui_viewed"
        private const val LOG_EVENT_UI_CLICKED = "ui_clicked"
        private const val LOG_KEY_WIDGET_ID = "widgetId"
        private const val LOG_KEY_ACTION = "action"
        private const val LOG_KEY_SECTION = "section"
        private const val LOG_KEY_ELEMENT_NAME = "elementName"
    }

    /**
     * Built once from the constructor's widgetId. It is added last with +, so if a key ever
     * clashes, its value wins.
     */
    private val logMap = mapOf(LOG_KEY_WIDGET_ID to widgetId)

    override fun taxReturnAndDocumentsTapped() {
        loggingDelegate.log(LogLevelType.info,
                LOG_EVENT_UI_CLICKED,
                mapOf(LOG_KEY_ELEMENT_NAME to "timeline") + logMap)
    }

    override fun dashboardViewed() {
        loggingDelegate.log(LogLevelType.info,
                LOG_EVENT_UI_VIEWED,
                mapOf(LOG_KEY_ELEMENT_NAME to "native_dashboard") + logMap)
    }

    /**
     * The action is logged by its enum name, but the section gets the DashboardStageType object
     * itself, which widens the map's value type to Any.
     */
    override fun sectionButtonTapped(stageType: DashboardStageType, action: ButtonAction) {
        loggingDelegate.log(LogLevelType.info,
                LOG_EVENT_UI_CLICKED,
                mapOf(LOG_KEY_ACTION to action.name, LOG_KEY_SECTION to stageType, LOG_KEY_ELEMENT_NAME to "section_button") + logMap)
    }
}
