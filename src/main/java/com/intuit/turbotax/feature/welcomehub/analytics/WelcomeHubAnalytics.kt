/*
 * Forwards every interface call to the injected IAnalyticsDelegate as a trackEvent named by an
 * EventType name. Page views use VIEWED, while card engagement and button clicks both use ENGAGED.
 */
package com.intuit.turbotax.feature.welcomehub.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants

import javax.inject.Inject

class WelcomeHubAnalytics @Inject constructor(private val analytics: IAnalyticsDelegate):
    WelcomeHubAnalyticsInterface {
    override fun pageViewed(properties: Map<String, String>) {
        analytics.trackEvent(
            BeaconConstants.EventType.VIEWED.name,
            properties
        )
    }

    override fun cardEngaged(cardName: String, properties: Map<String, String>) {
        analytics.trackEvent(
            BeaconConstants.EventType.ENGAGED.name,
            properties.toMutableMap<String, Any>().also { it["page_experience"] = cardName }
        )
    }

    /**
     * Copies properties into a new map and then sets the button keys, overwriting any ui_object or
     * ui_action the caller passed; a null action falls back to the CLICKED value.
     */
    override fun buttonClicked(buttonName: String, action: String?, properties: Map<String, String>) {
        analytics.trackEvent(
            BeaconConstants.EventType.ENGAGED.name,
            properties.toMutableMap<String, Any>().also {
                it["ui_object_detail"] = buttonName
                it["ui_object"] = "button"
                it["ui_action"] = action ?: BeaconConstants.EventType.CLICKED.value
            }
        )
    }
}
