/*
 * Single-method contract telling callers whether consent should be shown.
 */
package com.intuit.smartlook.foundation.meetingconfig.consent.strategies

interface IConsentStrategy {
    fun isShowConsent(): Boolean
}
