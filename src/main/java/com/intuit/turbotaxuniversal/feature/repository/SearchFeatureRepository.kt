/*
 * Gates Feature.Search on the isSearchWidgetEnabled configuration flag and on the user's
 * entitlement, and it doesn't override the A/B test hook. Both overrides feed
 * FeatureEnablementRepository, which receives the dependencies and the feature key through the
 * constructor.
 */
package com.intuit.turbotaxuniversal.feature.repository

import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.entitlements.isSearchEnabled
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchFeatureRepository @Inject constructor(
    featureDependencies: FeatureDependencies
) : FeatureEnablementRepository(
    featureDependencies, Feature.Search
) {

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        return configurationInterface.featureFlag.isSearchWidgetEnabled
    }

    override suspend fun isEntitled(entitlementInterface: EntitlementSkuManagerInterface): Boolean {
        // isSearchEnabled is an extension function on the entitlement manager, and because this
        // override suspends, callers must be in a coroutine.
        return entitlementInterface.isSearchEnabled()
    }
}
