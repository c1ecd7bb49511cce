/*
 * Holds the property keys under which card events store their values in the maps sent to the
 * analytics delegate.
 */
package com.intuit.singlehelpinteractivepanel.analytics

object AnalyticsEventKeys {
    // common
    const val keyEventSenderName = "event_sender_name"
    const val keyEventSenderPurpose = "event_sender_purpose"
    const val keyEventScopeArea = "scope_area"
    const val keyEventScreen = "screen"
    const val keyEventAction = "action"
    const val keyEventSenderVersion = "event_sender_version"

    const val keyEventObject = "object"
    const val keyEventObjectDetail = "object_detail"

    /**
     * The ui_ keys describe the on-screen element the user touched.
     */
    const val keyEventUIObject = "ui_object"
    const val keyEventUIAction = "ui_action"
    const val keyEventUIObjectDetails = "ui_object_detail"
    const val keyEventUIAccessPoint = "ui_access_point"

}
