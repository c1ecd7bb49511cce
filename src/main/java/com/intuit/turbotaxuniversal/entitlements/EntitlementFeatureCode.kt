/*
 * Pairs each entitlement feature with the lowercase string code held in value.
 */
package com.intuit.turbotaxuniversal.entitlements

enum class EntitlementFeatureCode(val value: String) {
    DELEGATE_PREP("delegateprep"),
    FINAL_REVIEW("finalreview"),
    SECOND_PARTY_IMPORT("secondpartyimport")
}
