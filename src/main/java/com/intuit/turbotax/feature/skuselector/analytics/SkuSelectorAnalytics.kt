/*
 * Sends welcome-area analytics beacons through the injected delegate: pageViewed reports a VIEWED
 * event and contentEngaged reports a CLICKED event. Each call builds a fresh map with fixed scope,
 * scope_area and object values plus the screen name. It then adds each optional field only when
 * its argument is non-null, so a missing value leaves its key out rather than storing null.
 */
package com.intuit.turbotax.feature.skuselector.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants
import javax.inject.Inject

class SkuSelectorAnalytics @Inject constructor(
    private val analytics: IAnalyticsDelegate
): SkuSelectorAnalyticsInterface {
    override fun pageViewed(pageName: String, pageExperience: String?) {
        val data = mutableMapOf<String, String>()
        data["scope"] = "turbotax"
        data["scope_area"] = "welcome"
        data["object"] = "content"
        data["screen"] = pageName

        pageExperience?.let {
            data["page_experience"] = it
        }
        // toMap copies the entries into a read-only map, and its type arguments widen the String
        // values to Any for trackEvent.
        analytics.trackEvent(BeaconConstants.EventType.VIEWED.name, data.toMap<String, Any>())
    }

    override fun contentEngaged(
        pageName: String,
        uiObject: String,
        uiObjectDetail: String?,
        pageExperience: String?,
        uiAccessPoint: String?,
        uiAction: String?,
        screenObjectState: String?
    ) {
        val data = mutableMapOf<String, String?>()
        data["scope"] = "turbotax"
        data["scope_area"] = "welcome"
        data["object"] = "content"
        // Only engagement events carry an action key; page views leave it out.
        data["action"] = "engaged"
        data["screen"] = pageName
        data["ui_object"] = uiObject

        pageExperience?.let {
            data["page_experience"] = it
        }
        uiObjectDetail?.let {
            data["ui_object_detail"] = it
        }
        uiAccessPoint?.let {
            data["ui_access_point"] = it
        }
        uiAction?.let {
            data["ui_action"] = it
        }
        screenObjectState?.let {
            data["screen_object_state"] = it
        }
        // The map is built with nullable values, so this cast does not check its values; every
        // nullable argument is written only when it has a value.
        @Suppress("UNCHECKED_CAST")
        analytics.trackEvent(BeaconConstants.EventType.CLICKED.name, data as Map<String, Any>)
    }
}
