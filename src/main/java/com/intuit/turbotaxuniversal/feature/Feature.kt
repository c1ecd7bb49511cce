package com.intuit.turbotaxuniversal.feature

/**
 * Represents a feature in the app (used for feature flags, AB tests, etc)
 *
 * @param featureKey Used to access the feature's configuration from ConfigurationInterface.
 * Determines if the feature is disabled or enabled.
 * @param hasFeatureFlag If the feature is completely disabled or enabled by a divvy feature flag
 * @param hasABTest If the feature is enabled by an ABtest variate float value
 * @param hasEntitlement If the feature is enabled by a licensing entitlements value
 * @param hasCustomEnablementRules If the feature has more rules that are defined in code
 * @param requiresAuth If the feature requires the user be authed in order for it to be enabled
 */
sealed class Feature(
    val featureKey: FeatureKey,
    val hasFeatureFlag: Boolean,
    val hasABTest: Boolean = false,
    val hasEntitlement: Boolean = false,
    val hasCustomEnablementRules: Boolean = false,
    val requiresAuth: Boolean = true
) {
    // Entitlement. Enabled per user's subscription
    object Search : Feature(
        FeatureKey.SEARCH,
        hasFeatureFlag = true,
        hasEntitlement = true,
        hasCustomEnablementRules = true
    )

    // Entitlement. Enabled per user's subscription. Enablement also determined by user's status after they select their forms
    object ClearAndStartOver : Feature(
        FeatureKey.CLEAR_AND_START_OVER,
        hasFeatureFlag = true,
        hasEntitlement = true,
        hasCustomEnablementRules = true
    )

    // Feature Flag with custom enablement rules. Does not require auth
    object PreviousYear : Feature(
        FeatureKey.PREVIOUS_YEAR,
        hasFeatureFlag = true,
        hasCustomEnablementRules = true,
        requiresAuth = false
    )

    // Feature Flag. Enablement also determined by user's status after they select their forms
    object DowngradeToFree : Feature(
        FeatureKey.DOWNGRADE_TO_FREE,
        hasFeatureFlag = true,
        hasCustomEnablementRules = true
    )

    // Feature Flag + ABTest
    object TaxHome : Feature(FeatureKey.TAX_HOME, hasFeatureFlag = true, hasABTest = true)

    // Feature Flag. Completely enabled or disabled
    object AppRating : Feature(FeatureKey.APP_RATING, hasFeatureFlag = true)

    // Feature Flag + ABTest
    object RedesignedNav : Feature(FeatureKey.REDESIGNED_NAV, hasFeatureFlag = true, hasABTest = true)

    // Feature Flag. Completely enabled or disabled
    object RaceMode : Feature(FeatureKey.RACE_MODE, hasFeatureFlag = true)

    // Feature Flag. Completely enabled or disabled
    object DocumentCheckList : Feature(FeatureKey.DOCUMENT_CHECKLIST, hasFeatureFlag = true)

    // Feature Flag with custom enablement rules
    object NotificationTray : Feature(
        FeatureKey.NOTIFICATION_TRAY,
        hasFeatureFlag = true,
        hasCustomEnablementRules = true
    )

    // Gen UX chat. ABTest + Entitlement
    object GenUxChat : Feature(FeatureKey.GEN_UX_CHAT, hasFeatureFlag = true, hasABTest = true, hasEntitlement = true)

    /**
     * Passes only hasFeatureFlag positionally, so hasABTest, hasEntitlement and
     * hasCustomEnablementRules stay false and requiresAuth stays true by default. The result is a
     * plain flag that still needs the user to be authed.
     */
    object Gtkm: Feature(FeatureKey.GTKM, true)
}
