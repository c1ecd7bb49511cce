/*
 * Supplies extra metric attributes to attach to a challenge screen.
 */
package com.intuit.spc.authorization.ui.challenge

import com.intuit.spc.authorization.analytics.MetricsAttributeName

interface ChallengeAnalyticsProvider {
    fun provideAdditionalScreenAttributes(): Map<MetricsAttributeName, String>
}
