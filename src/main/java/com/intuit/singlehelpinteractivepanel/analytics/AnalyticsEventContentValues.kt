/*
 * Holds the two event names passed to trackEvent for views and engagements.
 */
package com.intuit.singlehelpinteractivepanel.analytics

public object AnalyticsEventContentValues {
    const val contentViewed = "content:viewed"
    const val contentEngaged = "content:engaged"
}
