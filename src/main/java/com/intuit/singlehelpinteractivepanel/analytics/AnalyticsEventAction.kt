/*
 * Lists the five kinds of action an analytics event can report.
 */
package com.intuit.singlehelpinteractivepanel.analytics

enum class AnalyticsEventAction {
    CLICKED,
    VIEWED,
    ENGAGED,
    FAILED,
    SUCCESS
}
