/*
 * Declares the analytics contract for page views and click events. Each has a full form with an
 * optional page experience and a default form that forwards with pageExperience set to null.
 */
package com.intuit.turbotaxuniversal.analytics

interface AnalyticsInterface {

    /**
     * A call such as pageViewed("home") fits both overloads, and Kotlin picks this one because it
     * leaves fewer defaulted parameters unspecified (one here, two in the full form).
     */
    fun pageViewed(pageName: String, args: Map<String, String> = emptyMap()) {
        pageViewed(pageName, args, pageExperience = null)
    }

    fun pageViewed(pageName: String,
                   args: Map<String, String> = emptyMap(),
                   pageExperience: String? = null)

    /**
     * trackClickEvent(page, text) resolves here by the same rule and reaches the full form with
     * pageExperience set to null.
     */
    fun trackClickEvent(pageName: String,
                        elementText: String,
                        extraProperties: Map<String, String> = emptyMap()) {
        trackClickEvent(pageName, elementText, extraProperties, pageExperience = null)
    }

    // Use this method to track button taps and navigation flow
    fun trackClickEvent(pageName: String,
                        elementText: String,
                        extraProperties: Map<String, String> = emptyMap(),
                        pageExperience: String? = null)
}
