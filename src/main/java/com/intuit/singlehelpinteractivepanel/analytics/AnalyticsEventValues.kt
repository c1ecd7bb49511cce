/*
 * Holds the values written into expert card events, including the labels that fill ui_access_point
 * for each card state.
 */
package com.intuit.singlehelpinteractivepanel.analytics

object AnalyticsEventValues {
    const val eventSenderName = "ship_widget"
    const val eventSenderPurpose = "care"
    const val eventScopeArea = "panel"
    const val eventScreen = "help"
    const val eventSenderVersion = "1.0"

    const val eventActionViewed = "viewed"
    /**
     * Clicks are recorded with action engaged, and the word clicked goes to ui_action instead.
     */
    const val eventActionClicked = "engaged"

    const val eventObject = "content"
    const val eventObjectDetails = "expert_card"


    const val eventUIObject = "card"
    const val eventUIActionClicked = "clicked"

    const val eventOnLineCard = "online"
    const val eventOffLineCard = "offline"
    const val eventMaximizedState = "maximized"
    const val eventMinimizedState = "minimized"


}
