package com.intuit.turbotaxuniversal.feature

/**
 * Represents the feature flag priority key that is defined in the divvy portal
 */
enum class FeatureKey {
    /**
     * Each key should map to exactly one Feature object, because featureFromKey returns the first
     * sealed subclass whose featureKey matches.
     */
    TAX_HOME,
    APP_RATING,
    RACE_MODE,
    NOTIFICATION_TRAY,
    CLEAR_AND_START_OVER,
    DOWNGRADE_TO_FREE,
    REDESIGNED_NAV,
    DOCUMENT_CHECKLIST,
    GTKM,
    SEARCH,
    GEN_UX_CHAT,
    PREVIOUS_YEAR
}
