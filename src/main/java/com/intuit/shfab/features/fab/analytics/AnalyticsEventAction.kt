/*
 * Names the event actions; each lowercase constant's name is sent as-is.
 */
package com.intuit.shfab.features.fab.analytics

internal enum class AnalyticsEventAction {
    clicked, viewed, engaged, failed, success
}
