/*
 * Turns the manager's feature checks into UI and flow switches. Each one asks isFeatureEnabled or
 * isAnyFeatureEnabled, and many negate the answer, so the switch is on only when the listed
 * entitlements are absent. Only isHelpEnabled also reads entitlementServiceDown. Nothing here
 * caches a result.
 */
package com.intuit.turbotaxuniversal.entitlements

suspend fun EntitlementSkuManagerInterface.isNotificationTrayEnabled(): Boolean = isFeatureEnabled(EntitlementFeatureCode.DELEGATE_PREP).not()

suspend fun EntitlementSkuManagerInterface.isSearchEnabled(): Boolean = isFeatureEnabled(EntitlementFeatureCode.DELEGATE_PREP).not()

/**
 * True only when neither FINAL_REVIEW nor DELEGATE_PREP is granted, so it always matches isDiy,
 * which checks the same list.
 */
suspend fun EntitlementSkuManagerInterface.isLiveMonetizationEnabled() =
    isAnyFeatureEnabled(listOf(EntitlementFeatureCode.FINAL_REVIEW, EntitlementFeatureCode.DELEGATE_PREP)).not()

suspend fun EntitlementSkuManagerInterface.isFSMonetizationEnabled(): Boolean = isFeatureEnabled(EntitlementFeatureCode.FINAL_REVIEW)

suspend fun EntitlementSkuManagerInterface.isClearAndStartOverEnabled(): Boolean = isFeatureEnabled(EntitlementFeatureCode.DELEGATE_PREP).not()

suspend fun EntitlementSkuManagerInterface.isFabEnabled(): Boolean = isFeatureEnabled(EntitlementFeatureCode.FINAL_REVIEW)

/**
 * While the service is flagged down, help stays on without any feature query; otherwise holders of
 * FINAL_REVIEW lose it.
 */
suspend fun EntitlementSkuManagerInterface.isHelpEnabled(): Boolean =
    if (entitlementServiceDown.value) {
        true
    } else {
        isFeatureEnabled(EntitlementFeatureCode.FINAL_REVIEW).not()
    }

suspend fun EntitlementSkuManagerInterface.isRaceModeEnabled(): Boolean =
    isAnyFeatureEnabled(
        listOf(
            EntitlementFeatureCode.DELEGATE_PREP,
            EntitlementFeatureCode.SECOND_PARTY_IMPORT
        )
    ).not()

/**
 * Holding any one of the three codes makes the user ineligible.
 */
suspend fun EntitlementSkuManagerInterface.isGtkmEligible(): Boolean =
    isAnyFeatureEnabled(
        listOf(
            EntitlementFeatureCode.DELEGATE_PREP,
            EntitlementFeatureCode.SECOND_PARTY_IMPORT,
            EntitlementFeatureCode.FINAL_REVIEW
        )
    ).not()

suspend fun EntitlementSkuManagerInterface.hasDelegatePrep(): Boolean =
    isFeatureEnabled(EntitlementFeatureCode.DELEGATE_PREP)

suspend fun EntitlementSkuManagerInterface.hasFinalReview(): Boolean =
    isFeatureEnabled(EntitlementFeatureCode.FINAL_REVIEW)

suspend fun EntitlementSkuManagerInterface.isDiy() =
    isAnyFeatureEnabled(listOf(EntitlementFeatureCode.FINAL_REVIEW, EntitlementFeatureCode.DELEGATE_PREP)).not()

/**
 * Exactly the negation of isDiy for the same entitlements.
 */
suspend fun EntitlementSkuManagerInterface.hasDelegateOrFinalReview() =
    isAnyFeatureEnabled(listOf(EntitlementFeatureCode.FINAL_REVIEW, EntitlementFeatureCode.DELEGATE_PREP))
