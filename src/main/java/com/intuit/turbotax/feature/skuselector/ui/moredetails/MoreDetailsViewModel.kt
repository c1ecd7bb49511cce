/*
 * Forwards analytics events to the injected SkuSelectorAnalyticsInterface as page views and
 * content engagements, and keeps no state of its own.
 */
package com.intuit.turbotax.feature.skuselector.ui.moredetails

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.feature.skuselector.analytics.SkuSelectorAnalyticsInterface
import javax.inject.Inject

class MoreDetailsViewModel @Inject constructor(
    private val skuSelectorAnalytics: SkuSelectorAnalyticsInterface
): ViewModel() {

    fun onPageViewed(screenName: String) {
        skuSelectorAnalytics.pageViewed(pageName = screenName)
    }

    fun contentEngaged(screenName: String, uiObjectDetail: String) {
        // Every engagement is reported with uiObject fixed to "button", so only the detail text
        // differs between events.
        skuSelectorAnalytics.contentEngaged(pageName = screenName, uiObject = "button", uiObjectDetail = uiObjectDetail)
    }
}
