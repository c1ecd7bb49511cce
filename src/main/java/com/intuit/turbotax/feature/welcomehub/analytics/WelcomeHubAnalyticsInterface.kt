/*
 * Declares page-view, engagement and button-click calls; action defaults to null, which
 * WelcomeHubAnalytics turns into CLICKED.
 */
package com.intuit.turbotax.feature.welcomehub.analytics

interface WelcomeHubAnalyticsInterface {

    // On page view/screen impression
    fun pageViewed(properties: Map<String, String> = emptyMap())

    fun cardEngaged(cardName: String, properties: Map<String, String>)

    fun buttonClicked(buttonName: String, action: String? = null, properties: Map<String, String>)

}
