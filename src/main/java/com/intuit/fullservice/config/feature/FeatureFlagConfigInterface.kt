/*
 * Contract for on/off feature switches, implemented by FeatureFlagConfig from remote and ixp
 * sources.
 */
package com.intuit.fullservice.config.feature

interface FeatureFlagConfigInterface {
    val isTimeZoneBasedSRSRoutingEnabled: Boolean
    val isMyTTEasyExtensionActive: Boolean
    val isSmartLookEnabled: Boolean
    val isEntitlementSDKEnabled: Boolean
    val shouldShowNativeChecklist: Boolean
    val shouldShowDocUpload: Boolean
}
