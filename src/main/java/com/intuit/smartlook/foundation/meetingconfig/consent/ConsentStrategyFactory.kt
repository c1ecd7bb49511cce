/*
 * Maps a boolean show flag to a consent strategy whose isShowConsent answer echoes that flag.
 */
package com.intuit.smartlook.foundation.meetingconfig.consent

import com.intuit.smartlook.foundation.meetingconfig.consent.strategies.DoNotShowConsentStrategy
import com.intuit.smartlook.foundation.meetingconfig.consent.strategies.IConsentStrategy
import com.intuit.smartlook.foundation.meetingconfig.consent.strategies.ShowConsentStrategy

class ConsentStrategyFactory {
    companion object {
        fun getConsentStrategy(showConfig: Boolean): IConsentStrategy {
            // Each call builds a new instance, and the when covers both Boolean values, so it
            // needs no else branch.
            return when (showConfig) {
                true -> ShowConsentStrategy()
                false -> DoNotShowConsentStrategy()
            }
        }
    }
}
