/*
 * Consent strategy whose isShowConsent always answers true.
 */
package com.intuit.smartlook.foundation.meetingconfig.consent.strategies

class ShowConsentStrategy : IConsentStrategy {
    override fun isShowConsent(): Boolean = true
}
