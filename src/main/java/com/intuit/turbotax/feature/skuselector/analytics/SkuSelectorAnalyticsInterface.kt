package com.intuit.turbotax.feature.skuselector.analytics

/**
 * Optional arguments default to null, and null ones are left out of the event.
 */
interface SkuSelectorAnalyticsInterface {
    /**
     * Logs a page view event when navigating to a page
     */
    fun pageViewed(pageName: String, pageExperience: String? = null)

    /**
     * Logs an action by the customer
     */
    fun contentEngaged(
        pageName: String,
        uiObject: String,
        uiObjectDetail: String? = null,
        pageExperience: String? = null,
        uiAccessPoint: String? = null,
        uiAction: String? = null,
        screenObjectState: String? = null
    )

    /**
     * A null argument is written as the text "null", so convertToAnalyticsString("Deluxe", null)
     * gives "Deluxe|null".
     */
    fun convertToAnalyticsString(name: String? = null, price: String? = null): String {
        var formattedString = ""
        formattedString += "$name|$price"
        return formattedString
    }
}
