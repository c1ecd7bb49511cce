/*
 * Consent strategy whose isShowConsent always answers false.
 */
package com.intuit.smartlook.foundation.meetingconfig.consent.strategies

class DoNotShowConsentStrategy : IConsentStrategy {
    override fun isShowConsent(): Boolean = false
}
