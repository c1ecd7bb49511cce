/*
 * Groups the string values carried by the widget's analytics events into nested enums of screen
 * names, event types and UI object types, each read through value.
 */
package com.intuit.se.response_history_android.utils

/**
 * Values of the response history widget's analytics events.
 */
class AnalyticsConstants {

    enum class ScreenName(val value: String) {
        MESSAGE_LIST("response history"),
        MESSAGE_DETAIL("response history message")
    }

    enum class EventType(val value: String) {
        VIEWED("content:viewed"),
        PAGE_VIEW("page:viewed"),
        CLICKED("content:engaged")
    }

    enum class UiObjectType(val value: String) {
        MESSAGE("message")
    }
}
