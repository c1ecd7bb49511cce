/*
 * Decides whether the GenUx chat feature is available by overriding three checks of
 * FeatureEnablementRepository for Feature.GenUxChat: a remote configuration flag, an A/B test
 * assignment and an entitlement lookup. The class is a singleton with no state of its own, and the
 * base class receives the dependencies and the feature key.
 */
package com.intuit.turbotaxuniversal.feature.repository

import com.intuit.turbotax.platform.common.extension.TAG
import com.intuit.turbotax.platform.config.ConfigurationInterface
import com.intuit.turbotaxuniversal.abtest.ABTestInterface
import com.intuit.turbotaxuniversal.entitlements.EntitlementFeatureCode
import com.intuit.turbotaxuniversal.entitlements.EntitlementSkuManagerInterface
import com.intuit.turbotaxuniversal.feature.Feature
import com.intuit.turbotaxuniversal.feature.FeatureDependencies
import com.intuit.turbotaxuniversal.feature.enablement.FeatureEnablementRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenUxChatFeatureRepository @Inject constructor(featureDependencies: FeatureDependencies) : FeatureEnablementRepository(
    featureDependencies, Feature.GenUxChat
) {

    override fun isFeatureFlagEnabled(configurationInterface: ConfigurationInterface): Boolean {
        return configurationInterface.triton.genUXChatEnabled
    }

    override fun shouldShowInTest(abTestInterface: ABTestInterface): Boolean {
        // The experiment call may return null, and the elvis operator turns that into false.
        return abTestInterface.genUxChatTest(TAG(this)) ?: false
    }

    override suspend fun isEntitled(entitlementInterface: EntitlementSkuManagerInterface): Boolean {
        // Entitlement comes from the FINAL_REVIEW feature code, and this override suspends, so it
        // must be called from a coroutine.
        return entitlementInterface.isFeatureEnabled(EntitlementFeatureCode.FINAL_REVIEW)
    }
}
