package com.intuit.turbotax.mobile.driverslicense.analytics

/**
 * To perform Analytics in Drivers UX
 */

interface DriversLicenseAnalyticsInterface {
    /**
     * Track page view
     *
     * @param pageId unique identifier for the page
     */
    fun pageViewed(pageId: String)

    /**
     * Track button clicked
     *
     * @param screenId unique identifier for the page
     * @param beaconElement button identifier to track
     * @param map Optional param map to track additional data
     */
    fun buttonClicked(screenId: String, beaconElement: String, map: MutableMap<String, Any> = LinkedHashMap())
}
