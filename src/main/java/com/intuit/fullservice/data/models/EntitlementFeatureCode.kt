/*
 * Maps entitlement feature constants to their lowercase string codes.
 */
package com.intuit.fullservice.data.models

enum class EntitlementFeatureCode(val value: String) {
    DELEGATE_PREP("delegateprep"),
    FINAL_REVIEW("finalreview"),
    SECOND_PARTY_IMPORT("secondpartyimport")
}
