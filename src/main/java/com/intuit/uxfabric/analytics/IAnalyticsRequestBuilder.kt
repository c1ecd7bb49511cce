/*
 * Single-method callback taking a Segment Analytics.Builder and an IAnalyticsResponseBuilder.
 */
package com.intuit.uxfabric.analytics

import com.segment.analytics.Analytics

interface IAnalyticsRequestBuilder {
    fun onComplete(
        analyticsBuilder: Analytics.Builder,
        analyticsResponseBuilder: IAnalyticsResponseBuilder
    )
}
