/*
 * Single-method callback taking a Segment Analytics.Builder.
 */
package com.intuit.uxfabric.analytics

import com.segment.analytics.Analytics

interface IAnalyticsResponseBuilder {
    fun onComplete(
        analyticsBuilder: Analytics.Builder
    )
}
