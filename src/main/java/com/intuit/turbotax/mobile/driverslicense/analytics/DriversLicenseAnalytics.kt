package com.intuit.turbotax.mobile.driverslicense.analytics

import com.intuit.appshellwidgetinterface.sandbox.IAnalyticsDelegate
import com.intuit.turbotax.platform.analytics.BeaconConstants

/**
 * Beacon track implementation for DL and state ID analytics
 */
class DriversLicenseAnalytics(val analytics: IAnalyticsDelegate) : DriversLicenseAnalyticsInterface {
    /**
     * Track page view
     *
     * @param pageId unique identifier for the page
     */
    override fun pageViewed(pageId: String) {
        // A LinkedHashMap keeps the keys in insertion order.
        val trackingData = LinkedHashMap<String, Any>()
        trackingData["screen"] = pageId
        // The page id fills both screen and page_experience.
        trackingData["page_experience"] = pageId
        trackingData["sub_scope_area"] = SUB_SCOPE_AREA_VALUE
        trackingData["scope_area"] = SCOPE_AREA_VALUE

        analytics.trackEvent(BeaconConstants.EventType.VIEWED.name, trackingData)
    }

    /**
     * Track button clicked
     *
     * @param screenId unique identifier for the page
     * @param beaconElement button identifier to track
     * @param map Optional param map to track additional data
     */
    override fun buttonClicked(
        screenId: String, beaconElement: String, map: MutableMap<String, Any>
    ) {
        // The caller's map is changed in place, and these keys overwrite any caller values of the
        // same name.
        map["ui_object_detail"] = beaconElement
        map["screen"] = screenId
        map["sub_scope_area"] = SUB_SCOPE_AREA_VALUE
        map["scope_area"] = SCOPE_AREA_VALUE
        analytics.trackEvent(BeaconConstants.EventType.CLICKED.name, map)
    }

    companion object {
        /**
         * Every event from this class is tagged with these two scope values.
         */
        const val SCOPE_AREA_VALUE = "driver_license"
        const val SUB_SCOPE_AREA_VALUE = "new"
    }
}
