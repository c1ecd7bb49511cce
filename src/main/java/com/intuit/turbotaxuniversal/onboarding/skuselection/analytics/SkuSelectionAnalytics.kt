/*
 * Reports a page view for the sku selector screen, passing its screen id as the page name and
 * again as the scope_area and screen properties.
 */
package com.intuit.turbotaxuniversal.onboarding.skuselection.analytics

import com.intuit.turbotaxuniversal.analytics.AnalyticsInterface

import java.util.HashMap

/**
 * Analytics for the sku selection flow
 */
class SkuSelectionAnalytics(private val analytics:AnalyticsInterface) {
    /**
     * Page view tracking for the sku selection screen
     *
     */
    fun pageViewed() {
        analytics.pageViewed(SCREEN_ID,createAnalyticProperties())
    }

    /**
     * Builds a new map on each call, so every page view gets its own two-entry property map.
     */
    private fun createAnalyticProperties(): Map<String, String> {
        val analyticsProperties = HashMap<String,String>()
        analyticsProperties.put("scope_area", SCREEN_ID)
        analyticsProperties.put("screen", SCREEN_ID)
        return analyticsProperties
    }

    private companion object {
        const val SCREEN_ID = "sku_selector"
    }
}
