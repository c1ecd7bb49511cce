/*
 * Adds the marketing cloud visitor ID to each analytics event. It copies eventData and, under the
 * extended options key, puts a map from the ADOBE_ANALYTICS integration name to
 * {marketingCloudVisitorId: id}. It returns a new AnalyticsData with the same event name and
 * context. A null visitor ID becomes ECS.NoValueProvided, and a null eventData stays null with
 * nothing added.
 */
package com.intuit.uxfabric.analytics

import com.intuit.appshellwidgetinterface.Analytics.ECS
import com.intuit.appshellwidgetinterface.sandbox.ISandbox

/**
 * The Integration Filter to populate marketingCloudVisitorId into an AnalyticsData object
 *
 * @param adobeAnalyticsCallback accepts a callback to get marketingCloudVisitorId
 */
open class AdobeIntegrationFilter(
    var adobeAnalyticsCallback: IAdobeAnalyticsCallback
) : IAnalyticsFilter {

    override fun evaluateEvent(analyticsData: AnalyticsData, sandbox: ISandbox?): AnalyticsData {
        // toMutableMap makes a copy, so the input AnalyticsData is not modified. Any options entry
        // already in eventData is replaced, not merged.
        val eventData = analyticsData.eventData?.toMutableMap()
        // The callback is read on every event, so a visitor ID that becomes available later
        // appears in later events.
        val adobeOptions = mutableMapOf(ECS.Field.AdobeAnalytics.marketingCloudVisitorId.value to (adobeAnalyticsCallback.adobeVisitorID ?: ECS.NoValueProvided))
        val integrationOptions = mutableMapOf(ECS.Integration.ADOBE_ANALYTICS.value to adobeOptions)
        eventData?.put(ECS.Field.Extended.options.value, integrationOptions)
        return AnalyticsData(analyticsData.eventName, eventData, analyticsData.context)
    }
}
