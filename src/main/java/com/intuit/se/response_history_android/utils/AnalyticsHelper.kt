package com.intuit.se.response_history_android.utils

/**
 * Properties shared by the widget's events: the screen, the widget as scope area and, for a page
 * view, the page's name.
 */
fun createAnalyticsProperties(screen: String, isPageView: Boolean): HashMap<String, Any> {
    val properties = HashMap<String, Any>()
    properties["screen"] = screen
    properties["scope_area"] = Constants.RHW_WIDGET_ID
    if (isPageView) {
        properties["page_name"] = screen
    }
    return properties
}
