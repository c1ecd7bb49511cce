/*
 * Holds in-memory on/off switches per Feature, seeded with defaults at construction and changed
 * through enable and disable. Each instance keeps its own map, so flags set on one instance are
 * not seen by another.
 */
package com.intuit.intuitappshelllib.util

import com.intuit.intuitappshelllib.Enum.Feature

class FeatureFlag {
    private val featureFlagMap: MutableMap<Feature, Boolean> = mutableMapOf()
    init {
        featureFlagMap[Feature.SHELL_INTERNAL_TIMING] = true
        featureFlagMap[Feature.HYDRATE_WEBSESSION_ASYNC] = false
        featureFlagMap[Feature.INSESSION_CUSTOMER_ENGAGEMENT] = false
        featureFlagMap[Feature.SUPPORT_WEBVIEW_WITH_EMPTY_URL] = false
        featureFlagMap[Feature.MONETIZATION_SERVICES_EXPERIENCES] = false
        featureFlagMap[Feature.SMART_LOOK_EXPERIENCES] = false
        featureFlagMap[Feature.REDIRECT_URL_FOR_WEBAPP] = false
        featureFlagMap[Feature.ADD_LOGS_INTO_THE_FILE_SYSTEM] = false
        featureFlagMap[Feature.READ_AND_STORE_DATA_WHEN_VIEW_COMPONENTS_RECREATES] = false
        featureFlagMap[Feature.DATABASE_ENCRYPTION_FOR_RELIABLE_TRANSMISSION] = true
    }
    fun enable(feature: Feature) {
        featureFlagMap[feature] = true
    }

    fun disable(feature: Feature) {
        featureFlagMap[feature] = false
    }

    fun isEnabled(feature: Feature): Boolean {
        // Features absent from the map read as disabled, the same result as an explicit false.
        return featureFlagMap[feature] ?: false
    }
}
