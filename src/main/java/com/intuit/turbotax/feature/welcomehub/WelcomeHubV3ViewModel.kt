/*
 * Sends a click event for the tax experts button, tagged with a fixed action, object, scope area
 * and screen.
 */
package com.intuit.turbotax.feature.welcomehub

import androidx.lifecycle.ViewModel
import com.intuit.turbotax.feature.welcomehub.analytics.WelcomeHubAnalyticsInterface
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class WelcomeHubV3ViewModel @Inject constructor(private val analytics: WelcomeHubAnalyticsInterface): ViewModel() {
    fun addTaxExpertAnalytics() {
        var analyticsData = mapOf(
            "action" to "engaged",
            "object" to "content",
            "scope_area" to SCOPE_AREA_VALUE,
            "screen" to SCREEN_VALUE
        )
        // The event name and the map never vary, so each tap reports identical data.
        analytics.buttonClicked("tax_experts_available", BeaconConstants.EventType.CLICKED.value, analyticsData)
    }
    companion object{
        private const val SCOPE_AREA_VALUE = "welcome"
        private const val SCREEN_VALUE = "new_returning_screen"
    }
}
